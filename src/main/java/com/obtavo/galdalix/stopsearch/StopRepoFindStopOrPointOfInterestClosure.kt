/*
 * Geocodes a free-text query, limited to the UK, into at most one address search result and passes
 * the list to a continuation launched on the main dispatcher. It runs as a suspending block inside
 * a caller-supplied coroutine scope. Any exception is reported through the shared LiveData as an
 * error resource.
 */
package com.obtavo.galdalix.stopsearch

import android.content.Context
import android.location.Geocoder
import android.location.Location

import androidx.lifecycle.MutableLiveData

import com.obtavo.common.vo.Resource
import com.obtavo.galdalix.stopsearch.models.ISearchResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class StopRepoFindStopOrPointOfInterestClosure constructor(
        private val context: Context,
        private val query: String,
        private val liveData: MutableLiveData<Resource<List<ISearchResult>>>)
    : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Appending ",UK" turns "Leeds" into "Leeds,UK". Only one match is requested, and a
            // null geocoder result becomes an empty list.
            val locatedName = Geocoder(context).getFromLocationName("$query,UK", 1).orEmpty()
                    // Drop results that only resolve to the country itself
                    .filter { nonNullLocation ->
                        return@filter nonNullLocation.getAddressLine(0) != "United Kingdom"
                    }
                    .map { address ->
                        com.obtavo.galdalix.stopsearch.models.Address(
                                address.getAddressLine(0),
                                0,
                                Location("").apply {
                                    latitude = address.latitude
                                    longitude = address.longitude
                                })
                    }
            // The list, which may be empty after filtering, is launched as a child of the given
            // scope on the main dispatcher.
            scope.launch(Dispatchers.Main, block = StopRepoFindStopOrPointOfInterestClosure1x1(liveData, locatedName))
        } catch (e: Exception) {
            // postValue is used because this block may run off the main thread; geocoder I/O
            // failures land here too.
            liveData.postValue(Resource.error(e))
        }
    }
}
