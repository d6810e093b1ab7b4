/*
 * Sets a live data to a success resource holding an address list when it runs as a coroutine
 * block.
 */
package com.obtavo.galdalix.stopsearch

import androidx.lifecycle.MutableLiveData
import com.obtavo.common.vo.Resource
import com.obtavo.galdalix.stopsearch.models.Address
import com.obtavo.galdalix.stopsearch.models.ISearchResult
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes the search results to the live data.
 */
internal class StopRepoFindStopOrPointOfInterestClosure1x1(
	private val liveData: MutableLiveData<Resource<List<ISearchResult>>>,
	private val resultsMapped: List<Address>
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		// A direct assignment, which LiveData only permits on the main thread, so the invoking
		// scope must run there.
		liveData.value = Resource.success(resultsMapped)
	}
}
