/*
 * Passes an order's remaining flex uses through unchanged, as a nullable count.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

import com.obtavo.basetrams.autogen.database.table.PurchaseOrder

internal object FullScreenPurchasedTicketViewModelRemainingUsesClosure : (PurchaseOrder) -> Int? {
    override fun invoke(it: PurchaseOrder) = it.remainingUsesForFlex
}
