/*
 * Passes the order's ticket category title through unchanged as a nullable display name.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

import com.obtavo.basetrams.autogen.database.table.PurchaseOrder

internal object FullScreenPurchasedTicketViewModelTicketCategoryNameClosure : (PurchaseOrder) -> String? {
    override fun invoke(it: PurchaseOrder) = it.ticketCategoryTitle
}
