/*
 * Gets, as observable LiveData from the purchase order repo, the child purchase orders linked to a
 * given parent order.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

import androidx.lifecycle.LiveData

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.database.table.PurchaseOrder

/**
 * Get the repo live data for the related Flex children records.
 */
internal object FullScreenPurchasedTicketViewModelRelatedFlexChildrenClosure : (PurchaseOrder) -> LiveData<List<PurchaseOrder>> {
    override fun invoke(po: PurchaseOrder): LiveData<List<PurchaseOrder>> {
        // Passes only the parent's id to the repo, and the cast narrows the repo's result to a
        // LiveData list of PurchaseOrder.
        return Autogen.purchaseOrderRepo.getAllRelatedChildPurchaseOrdersByIdLiveData(po.id) as LiveData<List<PurchaseOrder>>
    }
}
