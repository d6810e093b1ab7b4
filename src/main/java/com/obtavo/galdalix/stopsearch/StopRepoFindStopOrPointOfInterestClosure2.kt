/*
 * Picks which LiveData a search should observe, based on an earlier resource: the stop-filter
 * stream or the fallback liveData.
 */
package com.obtavo.galdalix.stopsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.obtavo.common.vo.Resource
import com.obtavo.common.vo.Status
import com.obtavo.livedata_ktx.map
import com.obtavo.galdalix.stopsearch.models.ISearchResult

internal class StopRepoFindStopOrPointOfInterestClosure2 constructor(
        private val allStopsFilters: LiveData<Resource<List<ISearchResult>>>,
        private val liveData: MutableLiveData<Resource<List<ISearchResult>>>)
    : (Resource<out List<ISearchResult>>) -> LiveData<Resource<List<ISearchResult>>> {

    override fun invoke(it: Resource<out List<ISearchResult>>): LiveData<Resource<List<ISearchResult>>> =
            if (it.status == Status.LOADING || it.status == Status.SUCCESS && it.data?.isNotEmpty() == true) {
                allStopsFilters.map { it }
            } else {
                liveData
            }
}
