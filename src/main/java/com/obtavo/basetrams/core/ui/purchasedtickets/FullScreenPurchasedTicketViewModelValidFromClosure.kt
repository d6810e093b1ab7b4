/*
 * Passes the order's validity start date through unchanged as a nullable Joda DateTime.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

import com.obtavo.basetrams.autogen.database.table.PurchaseOrder
import org.joda.time.DateTime

internal object FullScreenPurchasedTicketViewModelValidFromClosure : (PurchaseOrder) -> DateTime? {
    override fun invoke(it: PurchaseOrder) = it.validFromDate
}
