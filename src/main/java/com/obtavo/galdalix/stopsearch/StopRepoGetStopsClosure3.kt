/*
 * Loads all journey points as a network-bound resource that reads StopRepo's stored stops and
 * writes fetched stops back through StopRepo.update. createCall adapts the coroutine fetch into
 * LiveData of ApiResponse, starting at loading and setting the outcome on the main thread.
 */
package com.obtavo.galdalix.stopsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.obtavo.galdalix.stopsearch.database.table.JourneyPoint
import com.obtavo.galdalix.stopsearch.util.ApiResponse
import com.obtavo.galdalix.stopsearch.util.NetworkBoundResource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StopRepoGetStopsClosure3 internal constructor(private val coroutineScope: CoroutineScope)
    : NetworkBoundResource<List<JourneyPoint>>(coroutineScope) {

    override fun saveCallResult(item: List<JourneyPoint>) {
        // An empty fetch result leaves the stored stops untouched instead of clearing them.
        if (item.isNotEmpty()) StopRepo.update(item)
    }

    /**
     * Returns true whatever is stored, so a fetch is requested even when the database already has
     * stops.
     */
    override fun shouldFetch(data: List<JourneyPoint>?): Boolean = true

    override fun loadFromDb(): LiveData<List<JourneyPoint>> = StopRepo.getAll()

    override fun createCall(): LiveData<ApiResponse<List<JourneyPoint>>> {
        val data = MutableLiveData<ApiResponse<List<JourneyPoint>>>()
        // setValue is synchronous, so createCall must be called on the main thread.
        data.value = ApiResponse.loading()
        coroutineScope.launch {
            var failure: java.lang.Exception? = null
            try {
                StopRepo
                        .fetchStopsAsync(coroutineScope)
                        .await()
                        .also { withContext(Dispatchers.Main) { data.value = ApiResponse.create(it) } }
            } catch (e: java.lang.Exception) {
                failure = e
            }
            // The failure is set after the catch, so an exception raised while setting the success
            // value is reported here as well.
            if (failure != null)
                withContext(Dispatchers.Main) { data.value = ApiResponse.create(failure) }
        }
        return data
    }

}
