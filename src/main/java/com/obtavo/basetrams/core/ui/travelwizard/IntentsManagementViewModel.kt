package com.obtavo.basetrams.core.ui.travelwizard

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.core.ui.common.ScopedViewModel
import com.obtavo.basetrams.core.ui.travelwizard.IntentsViewModel.Heading
import com.obtavo.basetrams.core.ui.travelwizard.IntentsViewModel.TravelIntentViewModel
import com.obtavo.livedata.SingleLiveEvent
import com.obtavo.livedata_ktx.map
import com.obtavo.livedata_ktx.postValueIfMutable
import com.obtavo.livedata_ktx.zip
import com.obtavo.galdalix.stopsearch.StopRepo
import com.obtavo.galdalix.stopsearch.database.table.JourneyPoint
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class IntentsManagementViewModel(application: Application) : ScopedViewModel(application) {
    val showIntentEditScreenEvent = SingleLiveEvent<Int>()
    val popBackStackEvent = SingleLiveEvent<Unit>()

    val journeyPoints = StopRepo.getAll()
    val timeSlots = Autogen.timeSlotRepo.allTimeSlotsLiveData
    val stops = MutableLiveData<List<JourneyPoint>>()

    private val intents = map(
        zip(
            zip(
                Autogen.travelIntentRepo.allIntentsLiveData,
                stops
            ),
            timeSlots
        )
    ) {
        it.first?.first?.map { intent ->
            TravelIntentViewModel(
                travelIntent = intent,
                editIntentAction = ::showIntentEditScreen,
                alightPointName = it.first?.second?.firstOrNull { it.id == intent.alightStationId }?.name
                    ?: "Alight",
                boardPointName = it.first?.second?.firstOrNull { it.id == intent.boardStationId }?.name
                    ?: "Board",
                timeSlotName = it.second?.firstOrNull { it.id == intent.timeSlotId }?.name ?: ""
            )
        }
    }

    val intentsEmpty: LiveData<Boolean?> = map(intents) { it != null && it.isEmpty() }

    private val dateHeaders: LiveData<List<DateHeader>?> = map(intents) {
        it?.map { travelIntentVM -> DateHeader(travelIntentVM.intentDate) }
            ?.sortedBy { dateHeader -> DateTime.parse(dateHeader.date) }
    }
    val dateHeaderToIntentPairs = map(zip(dateHeaders, intents)) {
        val distinctValidDates = it.first?.distinct()
        val data = it.second
        val mergedData = mutableListOf<Pair<DateHeader, List<TravelIntentViewModel>?>>()
        distinctValidDates?.forEach { date ->
            val matchingIntents =
                data?.filter { intent -> intent.intentDate == date.date }
                    ?.sortedBy { intent -> intent.timeSlotId }
            mergedData.add(Pair(date, matchingIntents))
        }
        mergedData
    }

    val intentsViewModels = map(dateHeaderToIntentPairs) {
        val list = mutableListOf<List<IntentsViewModel>>()
        it.forEach { pair ->
            list.add(
                generateList(
                    Pair(
                        pair.first.showIntents.value,
                        pair.second
                    ), pair.first.date, ::toggleIntents
                )
            )
        }
        list.toTypedArray()
    }

    val data: LiveData<List<IntentsViewModel>> = map(intentsViewModels) { list ->
        val resultList = mutableListOf<IntentsViewModel>()
        list.forEach {
            resultList.addAll(it ?: emptyList())
        }
        resultList
    }


    fun refreshTicket() {
        launch {
            refreshTicket()
        }
    }

    private fun generateList(
        it: Pair<Boolean?, List<TravelIntentViewModel>?>,
        resource: String,
        toggle: (String) -> Unit
    ): List<IntentsViewModel> {
        val showIntentList = it.first
        val intents = it.second
        val heading = Heading(
            resource,
            intents?.size ?: 0,
            !(intents ?: emptyList()).isNullOrEmpty() && showIntentList != false,
            toggle
        )
        if (showIntentList == true) {
            val list = mutableListOf<IntentsViewModel>()
            list.add(heading)
            it.second?.let { list.addAll(it) }
            return list
        }
        return listOf(heading)
    }

    internal fun toggleIntents(headerDate: String) {
        val headerIndex = dateHeaderToIntentPairs.value?.indexOfFirst {
            it.first.date == headerDate
        }
        headerIndex?.run {
            dateHeaderToIntentPairs.value?.get(headerIndex)?.first?.showIntents?.run {
                value = value != true
            }
        }
        dateHeaderToIntentPairs.value?.run { postValueIfMutable(dateHeaderToIntentPairs, this) }
    }


    internal fun showIntentEditScreen(intentId: Int) {
        showIntentEditScreenEvent.postValue(intentId)
    }

    fun noTravelPlansButtonClick() {
        popBackStackEvent.call()
    }


}
