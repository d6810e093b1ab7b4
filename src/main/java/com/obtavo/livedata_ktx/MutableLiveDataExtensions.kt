/*
 * These MutableLiveData overloads win over the LiveData versions and write without the mutability
 * check.
 */
package com.obtavo.livedata_ktx

import androidx.lifecycle.MutableLiveData

@Deprecated("Use postValue()", ReplaceWith("postValue(t)"))
fun <T> MutableLiveData<T>.postValueIfMutable(o: T) {
    this.postValue(o)
}

@Deprecated("Use value", ReplaceWith("value = t"))
fun <T> MutableLiveData<T>.setValueIfMutable(o: T) {
    this.value = o
}
