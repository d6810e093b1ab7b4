/*
 * LiveData operations as extensions: pairing two sources, mapping and switch-mapping through
 * Transformations, and writing only when the LiveData is mutable.
 */
package com.obtavo.livedata_ktx

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

/**
 * Emits on each change of either source, so a side that has not emitted yet arrives as null.
 */
infix fun <A, B> LiveData<A>.zip(b: LiveData<B>): LiveData<Pair<A, B>> = zipLiveData(this, b)

fun <A, B> LiveData<A>.map(function: (A) -> B): LiveData<B> = Transformations.map(this, function)

fun <A, B> LiveData<A>.switchMap(function: (A) -> LiveData<B>): LiveData<B> =
    Transformations.switchMap(this, function)

fun <T> LiveData<T>.setValueIfMutable(o: T) {
    this.asMutableLiveData()?.value = o
}

fun <T> LiveData<T>.postValueIfMutable(o: T) {
    this.asMutableLiveData()?.postValue(o)
}

/**
 * Read-only instances give null, so the two writers above then do nothing.
 */
fun <T> LiveData<T>.asMutableLiveData(): MutableLiveData<T>? {
    return if (this is MutableLiveData<T>)
        this as MutableLiveData<T>
    else
        null
}

// The same operations in call form, as some callers write them.

@JvmName("zipOf")
fun <A, B> zip(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A, B>> = a.zip(b)

/**
 * A receiver compiles to a first parameter, so without these JVM names each call form would clash
 * with its extension.
 */
@JvmName("mapOf")
fun <A, B> map(source: LiveData<A>, function: (A) -> B): LiveData<B> = source.map(function)

@JvmName("switchMapOf")
fun <A, B> switchMap(source: LiveData<A>, function: (A) -> LiveData<B>): LiveData<B> = source.switchMap(function)

@JvmName("postValueIfMutableOf")
fun <T> postValueIfMutable(liveData: LiveData<T>, o: T) = liveData.postValueIfMutable(o)

@JvmName("asMutableLiveDataOf")
fun <T> asMutableLiveData(liveData: LiveData<T>): MutableLiveData<T>? = liveData.asMutableLiveData()
