/*
 * A LiveData that also acts as a Retrofit callback, mapping each response body through transform
 * into its value. start() raises the shared loading flag, and the response or failure lowers it
 * and reports errors through the shared exception LiveData.
 */
package com.obtavo.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Deprecated(message = "Use LiveData<Resource>")
class CallbackLiveData<I, O>(
        private val loading: MutableLiveData<Boolean>,
        private val exception: MutableLiveData<Exception>,
        private val clearOnNull: Boolean = false,
        private val transform: (I) -> O)
    : LiveData<O>(), Callback<I> {

    init {
        postValue(null)
    }

    fun start(): CallbackLiveData<I, O> {
        loading.postValue(true)
        return this
    }

    override fun onResponse(call: Call<I>, response: Response<I>?) {
        loading.value = false
        // A missing body keeps the previous value, or nulls it when clearOnNull is set.
        value = response?.body()?.let(transform) ?: if (clearOnNull) null else value
        if (response != null && !response.isSuccessful) exception.value = Exception("HTTP ${response.code()} ${response.message()}")
    }

    override fun onFailure(call: Call<I>, t: Throwable) {
        if (clearOnNull) value = null
        exception.value = t as? Exception ?: Exception(t)
        loading.value = false
    }

}
