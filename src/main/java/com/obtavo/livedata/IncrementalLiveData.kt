/*
 * A LiveData counter that treats an unset value as zero.
 */
package com.obtavo.livedata

import androidx.lifecycle.LiveData

class IncrementalLiveData : LiveData<Int>() {

    fun increment() {
        value = (value ?: 0) + 1
    }

    fun reset() {
        value = 0
    }

}
