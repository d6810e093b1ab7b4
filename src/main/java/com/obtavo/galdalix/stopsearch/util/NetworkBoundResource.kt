/*
 * Gives a resource from the database, refreshed from the network when shouldFetch says so: the
 * stored data is shown while loading, the fetched data is saved and then read back from the database.
 */
package com.obtavo.galdalix.stopsearch.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.obtavo.common.vo.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Subclasses supply the four abstract steps. scope launches the save after a successful fetch, so
 * if it is cancelled first, the fetched result may never be saved or reported.
 */
abstract class NetworkBoundResource<ResultType>(private val scope: CoroutineScope) {

    private val result = MediatorLiveData<Resource<ResultType>>()

    init {
        result.value = Resource.loading()
        val dbSource = loadFromDb()
        // The first database value only decides whether to fetch. The source is removed at once so
        // this runs a single time, then re-added with a listener that reports loading or success.
        result.addSource(dbSource) { data ->
            result.removeSource(dbSource)
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource)
            } else {
                result.addSource(dbSource) { newData -> setValue(Resource.success(newData)) }
            }
        }
    }

    private fun setValue(newValue: Resource<ResultType>) {
        // An equal Resource is not set again, so observers are not told twice about unchanged
        // data.
        if (result.value != newValue) {
            result.value = newValue
        }
    }

    private fun fetchFromNetwork(dbSource: LiveData<ResultType>) {
        val apiResponse = createCall()
        // Shows the stored data while the call runs
        result.addSource(dbSource) { newData -> setValue(Resource.loading(newData)) }
        result.addSource(apiResponse) { response ->
            when (response) {
                is ApiLoadingResponse -> Unit
                is ApiSuccessResponse -> {
                    result.removeSource(apiResponse)
                    result.removeSource(dbSource)
                    // The save runs on IO, and the database is read again back on Main, where
                    // MediatorLiveData.addSource has to be called.
                    scope.launch(Dispatchers.IO) {
                        saveCallResult(response.body)
                        withContext(Dispatchers.Main) {
                            // A fresh loadFromDb source is added so that the saved rows are what
                            // gets reported as success.
                            result.addSource(loadFromDb()) { newData -> setValue(Resource.success(newData)) }
                        }
                    }
                }
                is ApiEmptyResponse -> {
                    result.removeSource(apiResponse)
                    result.removeSource(dbSource)
                    // An empty answer saves nothing and reports what the database already holds as
                    // success.
                    result.addSource(loadFromDb()) { newData -> setValue(Resource.success(newData)) }
                }
                is ApiErrorResponse -> {
                    result.removeSource(apiResponse)
                    result.removeSource(dbSource)
                    // On error the stored data still reaches observers, carried inside the error
                    // Resource.
                    result.addSource(dbSource) { newData ->
                        setValue(Resource.error(Exception(response.errorMessage), newData))
                    }
                }
            }
        }
    }

    fun asLiveData(): LiveData<Resource<ResultType>> = result

    protected abstract fun saveCallResult(item: ResultType)

    protected abstract fun shouldFetch(data: ResultType?): Boolean

    protected abstract fun loadFromDb(): LiveData<ResultType>

    protected abstract fun createCall(): LiveData<ApiResponse<ResultType>>
}
