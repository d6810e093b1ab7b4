package com.obtavo.basetrams.core.ui.purchasedtickets

import com.obtavo.basetrams.autogen.database.table.PurchaseOrder

/**
 * Is the purchase order marked as a child.
 */
internal object FullScreenPurchasedTicketViewModelIsChildClosure : (PurchaseOrder) -> Boolean {
    override fun invoke(po: PurchaseOrder): Boolean {
        return po.isChild == true
    }
}
