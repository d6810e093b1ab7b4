/*
 * Observer that writes one source's latest value into its own slot of a shared array.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class PurchasedTicketsViewModelSpecialInlinedZipClosure(
    private val index: Int,
    private val data: MediatorLiveData<Array<Any?>>,
    private val lastUpdates: Array<Any?>
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        lastUpdates[index] = t
        // Publishes the whole array, so the other slots keep their last values.
        data.value = lastUpdates
    }
}
