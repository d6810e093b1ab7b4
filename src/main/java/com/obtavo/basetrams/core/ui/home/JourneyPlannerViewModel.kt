package com.obtavo.basetrams.core.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeOnce(
    observer: Observer<T>,
    canRemove: (T) -> Boolean = { true }
): Observer<T> {
    val wrappedObserver = object : Observer<T> {
        override fun onChanged(t: T) {
            observer.onChanged(t)
            if (canRemove(t)) removeObserver(this)
        }
    }
    observeForever(wrappedObserver)
    return wrappedObserver
}
