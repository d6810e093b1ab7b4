/*
 * Runs a journey search for the results screen: findTrams fires an event that switchMap turns into
 * a repository request, whose Resource stream yields a loading flag and the Result, null unless
 * the status is SUCCESS.
 */
package com.obtavo.basetrams.core.ui.journeyplanner.results

import android.app.Application
import androidx.lifecycle.LiveData
import com.obtavo.basetrams.core.ui.common.ScopedViewModel
import com.obtavo.basetrams.journeyplanner.models.Result
import com.obtavo.basetrams.journeyplanner.models.flatten
import com.obtavo.basetrams.journeyplanner.repository.JourneyPlannerRepo
import com.obtavo.common.vo.Resource
import com.obtavo.common.vo.Status
import com.obtavo.livedata.SingleLiveEvent
import com.obtavo.livedata_ktx.map
import com.obtavo.livedata_ktx.switchMap
import org.joda.time.DateTime

class JourneyPlannerResultsViewModel(application: Application) : ScopedViewModel(application) {

    private val requestJourney = SingleLiveEvent<Unit>()

    var origin = Pair(0.0, 0.0)
    var destination = Pair(0.0, 0.0)
    var requestTime = DateTime.now()

    val journeyPlannerRequest: LiveData<Resource<Result>> = requestJourney.switchMap {
        // Origin, destination and requestTime are read when the event fires, so set them before
        // findTrams; the search time is two minutes after requestTime.
        JourneyPlannerRepo.getJourney(origin.flatten(), destination.flatten(), requestTime.plusMinutes(2))
    }

    val loading = journeyPlannerRequest.map { it.status == Status.LOADING }

    val response = journeyPlannerRequest.map { if (it.status == Status.SUCCESS) it.data else null }


    fun findTrams() = requestJourney.call()
}
