package com.obtavo.livedata_ktx

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <A, B> zipLiveData(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> {
    val data = MediatorLiveData<Pair<A, B>>()
    var lastA: A? = null
    var lastB: B? = null

    // Emits the latest pair, even if one side has not emitted yet
    fun update() {
        @Suppress("UNCHECKED_CAST")
        data.value = Pair(lastA as A, lastB as B)
    }

    data.addSource(a) {
        lastA = it
        update()
    }
    data.addSource(b) {
        lastB = it
        update()
    }
    return data
}

private inline fun <reified T> zipLiveData(datas: Array<LiveData<T>>): LiveData<Array<T?>> {
    val data = MediatorLiveData<Array<T?>>()
    val lastUpdates: Array<T?> = arrayOfNulls(datas.size)

    datas.forEachIndexed { index, liveData ->
        data.addSource(liveData) {
            lastUpdates[index] = it
            data.value = lastUpdates
        }
    }
    return data
}

private inline fun <reified O> zip(vararg datas: LiveData<O>): LiveData<Array<O?>> {
    val data = MediatorLiveData<Array<O?>>()
    val os: Array<O?> = arrayOfNulls(datas.size)

    datas.forEachIndexed { i, liveData ->
        data.addSource(liveData) {
            os[i] = it
            data.value = os
        }
    }
    return data
}

/** Combines the latest values of all the sources, in their order; a source that has not emitted gives null. */
@Suppress("UNCHECKED_CAST")
fun <T> List<LiveData<T>>.zip(): LiveData<Array<T?>> =
    zipLiveData((this as List<LiveData<Any?>>).toTypedArray()) as LiveData<Array<T?>>
