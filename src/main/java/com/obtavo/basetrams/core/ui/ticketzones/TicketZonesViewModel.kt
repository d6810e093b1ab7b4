package com.obtavo.basetrams.core.ui.ticketzones

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.core.ui.common.ScopedViewModel
import com.obtavo.basetrams.core.ui.ticketzones.TicketZoneListAdapterViewModel.TicketZonesFilterWidgetViewModel
import com.obtavo.common.vo.Resource
import com.obtavo.livedata.SingleLiveEvent
import com.obtavo.livedata_ktx.map
import com.obtavo.livedata_ktx.postValueIfMutable
import com.obtavo.livedata_ktx.switchMap
import com.obtavo.livedata_ktx.zip
import com.obtavo.viewmodel_ktx.getString
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class TicketZonesViewModel(application: Application): ScopedViewModel(application) {
    val selectedStations = mutableListOf<SimpleStation>()

    val selectedStationsLiveData = MutableLiveData<List<SimpleStation>>()

    val showTicketPeriodsForSingleCategoryEvent = SingleLiveEvent<Int?>()

    val showStationSelectorEvent = SingleLiveEvent<Int?>()

    private val ticketCategoryId = MutableLiveData<Int>()

    val zonalMapDownloadedEvent = SingleLiveEvent<Resource<File>>()

    val ticketZonesViewModels: LiveData<List<TicketZoneListAdapterViewModel.TicketZoneViewModel>> = ticketCategoryId.switchMap { ticketCategoryId ->
        Autogen.ticketCategoryRepo.getAllLowerLevelByCategoryIdLiveData(ticketCategoryId)
            .map { ticketCategories ->
                ticketCategories.map { ticketCategory ->
                    TicketZoneListAdapterViewModel.TicketZoneViewModel(ticketCategory, ::onTicketCategoryClick)
                }
            }
    }

    val filteredZonesViewModels: LiveData<List<TicketZoneListAdapterViewModel>> = ticketZonesViewModels.zip(selectedStationsLiveData).map { (ticketZoneVMs, selStations) ->
        mutableListOf<TicketZoneListAdapterViewModel>().apply {
            Log.d("zonalInfo", "$selStations")
            if (selStations.isNullOrEmpty()) {
                add(TicketZonesFilterWidgetViewModel(999999,-1, "Select Stations", null,
                    this@TicketZonesViewModel::onFilterZonesButtonClick, this@TicketZonesViewModel::onViewZonalMapButtonClick))
                ticketZoneVMs?.let { addAll(it) }
            } else {
                add(TicketZonesFilterWidgetViewModel(999999,-1, "Clear", selStations,
                    this@TicketZonesViewModel::onFilterZonesButtonClick, this@TicketZonesViewModel::onViewZonalMapButtonClick))
                ticketZoneVMs?.filter { !it.isZonal }?.let { addAll(it) }
                val flattenedStationZones = getFlattedAndUniqueStationZones(selStations)
                val exactMatchZonalTicket = ticketZoneVMs?.filter { it.zones == flattenedStationZones }
                val match = if (!exactMatchZonalTicket.isNullOrEmpty()) {
                    //we have an exact match ticket so we show this one (and possible the non-zonal
                    exactMatchZonalTicket
                } else {
                    ticketZoneVMs?.filter { ticketZone -> ticketZone.zones?.containsAll(flattenedStationZones) == true }
                }
                match?.let { addAll(it) }
            }
        }
    }


    private fun getFlattedAndUniqueStationZones(selectedStations: List<SimpleStation>?): List<Int> {
        val zones = mutableListOf<MutableList<Int>>()
        selectedStations?.sortedByDescending { it.position }?.forEach { station ->
            station.zones?.let { zones.add(it.toMutableList()) }
        }
        //if first or last station has more than 1 zone then the customer must be getting off at this station
        //so we don't need to consider this station's zones so we remove it
        //This resources in the most zonal ticket possible to get us to our destination and no more
        //If a ticket covers a particular zone then any zones less than that is covered by the same rules that apply for zone 1

        //need to filter from 1st as could have same station more than once on route
        //Like Gloustershire/Marylebone for a service from Oxford to High Wycombe
        //Not sure which is correct zones for route because could call at either station
        //Don't add other end zones for ticket, thus, treat as Oxford to (new) High Wycombe
        //Assumes will be same zones for all stations in the route
        zones.firstOrNull()?.run {
            if(this.size > 1){
                zones.first().removeFirst()
            }
        }
        zones.lastOrNull()?.run {
            if(this.size > 1){
                zones.last().removeLast()
            }
        }

        return zones.flatten().distinct()
    }

    val loading = MutableLiveData<Boolean>()

    val errorWarning = SingleLiveEvent<String>()

    init {
        loadData()
    }

    fun setTicketCategoryId(categoryId: Int) {
        ticketCategoryId.postValue(categoryId)
    }

    fun loadData(){
        loading.postValue(true)
        launch {
            val response =  withContext(Dispatchers.IO){
                Autogen.ticketCategoryRepo.fetchLatestTickets()
            }
            if (response.success.not()){
                errorWarning.postValue(response.error?.message ?: getString(R.string.generic_error_unknown_error))
            }
            loading.postValue(false)
        }
    }

    internal fun onTicketCategoryClick(id: Int) {
        showTicketPeriodsForSingleCategoryEvent.postValue(id)
    }

    internal fun onFilterZonesButtonClick() {
        if (selectedStations.isEmpty()) showStationSelectorEvent.call() else {
            selectedStations.clear()
            selectedStationsLiveData.postValueIfMutable(selectedStations)
        }
    }

    internal fun onViewZonalMapButtonClick() {
        launch {
            val response = withContext(Dispatchers.IO) {
                fetchZonalMap()
            }
            if (!response.success) {
                zonalMapDownloadedEvent.postValueIfMutable(Resource.error(
                    Exception(getString(R.string.generic_error_unknown_error)))
                )
                response.data?.delete()
            } else
                zonalMapDownloadedEvent.postValueIfMutable(Resource.success(response.data))
        }
    }
}
