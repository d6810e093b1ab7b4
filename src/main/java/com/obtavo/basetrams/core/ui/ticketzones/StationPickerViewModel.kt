/*
 * Keeps the user's picked stations and turns the repository's stops plus that selection into list
 * rows. A row tap calls onListItemSelected, which toggles the station in selectedStations and
 * posts the list to selectedStationsLiveData. That post drives both resultsFiltered, whose rows
 * are rebuilt with selection flags, and viewResultsEnabled. Clicking view results fires
 * viewResultsEvent.
 */
package com.obtavo.basetrams.core.ui.ticketzones

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.obtavo.basetrams.core.ui.common.ScopedViewModel
import com.obtavo.livedata.SingleLiveEvent
import com.obtavo.livedata_ktx.map
import com.obtavo.livedata_ktx.postValueIfMutable
import com.obtavo.livedata_ktx.zip
import com.obtavo.galdalix.stopsearch.StopRepo

class StationPickerViewModel(application: Application) : ScopedViewModel(application) {

    val selectedStations: MutableList<SimpleStation> = ArrayList()
    val selectedStationsLiveData : MutableLiveData<List<SimpleStation>> = MutableLiveData()

    val viewResultsEvent = SingleLiveEvent<Unit>()
    /**
     * True only with at least two selections, e.g. one station gives false and two give true.
     */
    val viewResultsEnabled = selectedStationsLiveData.map {
        it.size >= 2
    }

    val results = StopRepo.getAll()

    val resultsFiltered = results.zip(selectedStationsLiveData).map {

        val stops = it.first
        val selected = it.second
        // The descending sort followed by reversed leaves stops in ascending position order, e.g.
        // positions 3,1,2 become 1,2,3.
        val stopList: List<StationViewModels>? = stops?.sortedByDescending { it.position }?.reversed()?.map {

            // Each row is flagged selected when its id matches a selected station's id, so a null
            // selection flags none.
            StationViewModels.TramStopResult(it.id, it.position, it.name, it.zones, ::onListItemSelected, it.id in (selected?.map { station -> station.id } ?: emptySet()))
        }

        stopList
    }



    private fun onListItemSelected(id : String, name : String, zones: List<Int>?, position: Int){
        val station = SimpleStation(id, name, zones, position)
        // Membership uses SimpleStation equality, so a second tap on the same stop removes it.
        if(station in selectedStations){
            selectedStations.remove(station)
        }else {
            selectedStations.add(station)
        }
        selectedStationsLiveData.postValueIfMutable(selectedStations)
    }

    fun onViewResultsClicked(){
        viewResultsEvent.call()
    }

}
