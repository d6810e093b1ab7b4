package com.obtavo.basetrams.core.ui.purchasedtickets

import androidx.lifecycle.LiveData

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.database.table.PurchaseOrder

/**
 * Get the current purchase order record from the Autogen package.
 */
internal object FullScreenPurchasedTicketViewModelPurchaseOrderClosure : (Int) -> LiveData<PurchaseOrder> {
    override fun invoke(id: Int): LiveData<PurchaseOrder> {
        return Autogen.purchaseOrderRepo.getPurchaseOrderByIdLiveData(id) as LiveData<PurchaseOrder>
    }
}
