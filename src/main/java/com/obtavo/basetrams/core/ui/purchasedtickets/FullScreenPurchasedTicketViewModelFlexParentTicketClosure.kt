/*
 * Maps a purchase order to observable LiveData for the order its flexPurchaseId points to, looked
 * up in the purchase order repository.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

import androidx.lifecycle.LiveData
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.database.table.PurchaseOrder

internal object FullScreenPurchasedTicketViewModelFlexParentTicketClosure : (PurchaseOrder) -> LiveData<PurchaseOrder?> {
    override fun invoke(it: PurchaseOrder) =
        Autogen.purchaseOrderRepo.getPurchaseOrderByIdLiveData(it.flexPurchaseId ?: 0)
}
