/*
 * Backs the location picker. A query string drives a stop or point-of-interest search through
 * StopRepo, and the returned resource is turned into a loading flag, filtered and sorted rows, and
 * an empty-state flag. The "use my location" path checks fine-location permission. It then either
 * starts a one-shot location request that reports back to locationChanged, or emits a
 * permission-request event. Both a location fix and a list selection end in the single-shot
 * resultFound event.
 */
package com.obtavo.basetrams.core.ui.journeyplanner.locationpicker

import android.Manifest
import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obtavo.basetrams.R
import com.obtavo.basetrams.core.ui.common.ScopedViewModel
import com.obtavo.common.vo.Status
import com.obtavo.livedata.SingleLiveEvent
import com.obtavo.livedata_ktx.map
import com.obtavo.livedata_ktx.switchMap
import com.obtavo.livedata_ktx.zip
import com.obtavo.location.LocationHelper
import com.obtavo.location.ObtavoLocationListener
import com.obtavo.permission.PermissionHelper
import com.obtavo.galdalix.stopsearch.StopRepo
import com.obtavo.galdalix.stopsearch.database.table.JourneyPoint
import com.obtavo.galdalix.stopsearch.models.Address
import com.obtavo.galdalix.stopsearch.models.ISearchResult
import com.obtavo.viewmodel_ktx.getString

class StopSearchViewModel(application: Application) : ScopedViewModel(application), ObtavoLocationListener {
    val forDestination = MutableLiveData<Boolean>()

    val searchIsLocation = MutableLiveData<Boolean>()
    val query = MutableLiveData<String>()
    /**
     * switchMap swaps in a fresh repository LiveData for each new query, so results from an
     * earlier query stop reaching the mapped values below.
     */
    private val source = query.switchMap { StopRepo.findStopOrPointOfInterest(application, this, it) }
    val loading = source.map { it.status == Status.LOADING }

    /**
     * Rows whose id equals this are dropped when results are mapped, so it must be set before
     * results arrive to take effect.
     */
    var excludeId: String? = null

    val resultsUnsorted = source.map {
        (it.data ?: emptyList()).filter { item -> item.id != excludeId }.mapNotNull {
            return@mapNotNull when (it) {
                is Address -> {
                    // The flag is posted once per mapped item, so with mixed results the last
                    // value posted decides it.
                    searchIsLocation.postValue(true)
                    // Address ids are cut to characters 3 to 8, so an id shorter than 9 characters
                    // throws here; selectLocation matches against the same slice.
                    StopSearchViewModels.AddressResult(it.id.substring(3, 9), it.position, it.name)
                }
                is JourneyPoint -> {
                    searchIsLocation.postValue(false)
                    StopSearchViewModels.TramStopResult(it.id, it.position, it.name, it.zones)
                }
                else -> return@mapNotNull null
            }
        }
    }

    /**
     * Rows are sorted ascending by position; sortedBy is stable, so equal positions keep the
     * repository's order.
     */
    val results = resultsUnsorted.map { it.sortedBy { it.position } }

    /**
     * While loading the empty state is always false; otherwise a null list counts as empty.
     */
    val emptyState = results.zip(loading).map { if (it.second == true) false else it.first?.isEmpty() ?: true }

    init {
        query.postValue(null)
    }

    val searchLabel =
        forDestination.map { if (it == true) getString(R.string.journey_planner_location_to_hint) else getString(R.string.journey_planner_location_from_hint) }


    val searchingForLocation = MutableLiveData<Boolean>()

    val resultFound = SingleLiveEvent<LocationResult>()
    val requestPermission = SingleLiveEvent<String>()
    val locationError = SingleLiveEvent<String>()

    /**
     * Location and error are checked independently, so one call can fire both events.
     */
    override fun locationChanged(location: Location?, error: Exception?) {
        if (location != null) {
            resultFound.value = LocationResult(getApplication(), location)
        }

        if (error != null) {
            locationError.value = error.message
        }
    }

    fun searchForLocation() {
        if (PermissionHelper.hasPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            searchingForLocation.value = true
            // The request is one-shot and not bound to a lifecycle, and it reports to this
            // listener.
            LocationHelper.Builder(getApplication())
                .continuous(false)
                .observeLifeCycle(false)
                .build(this)
        }
        else {
            // Only the permission name is emitted; nothing here retries the search after it is
            // granted.
            requestPermission.value = Manifest.permission.ACCESS_FINE_LOCATION
        }
    }


    fun selectLocation(itemId: Int) {
        // Ids below 10000 match the whole result id; larger ones match the numeric part of the id
        if (itemId < 10000)
            // If no match is found, or an id is non-numeric or too short, the exception is printed
            // and no event is sent. In the large-id branch, excludeId is compared against the 3..8
            // slice rather than the full id.
            try {
                val result =
                    (source.value?.data ?: emptyList()).filter { it.id != excludeId }.first { it.id.toInt() == itemId }

                resultFound.value = LocationResult(result)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        else
            try {
                val result =
                    (source.value?.data
                        ?: emptyList()).filter { it.id.substring(3, 9) != excludeId }
                        .first { it.id.substring(3, 9).toInt() == itemId }

                resultFound.value = LocationResult(result)
            } catch (e: Exception) {
                e.printStackTrace()
            }


    }

    fun clearSearch() {
        // An empty string, not null, is set, so switchMap runs a fresh search for "".
        query.value = ""
    }
}
