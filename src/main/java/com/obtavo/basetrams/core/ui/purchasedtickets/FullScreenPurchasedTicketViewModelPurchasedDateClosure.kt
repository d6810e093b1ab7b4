/*
 * Reads the date a purchase order was created, for display as its purchase date.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

import com.obtavo.basetrams.autogen.database.table.PurchaseOrder

import org.joda.time.DateTime

/**
 * Get the createdDate from the purchase order.
 */
internal object FullScreenPurchasedTicketViewModelPurchasedDateClosure : (PurchaseOrder) -> DateTime? {
    override fun invoke(po: PurchaseOrder): DateTime? {
        // Returns null when the order has no created date, so callers must handle a missing value.
        return po.createdDate
    }
}
