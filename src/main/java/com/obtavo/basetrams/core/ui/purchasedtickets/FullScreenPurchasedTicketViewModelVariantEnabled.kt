/*
 * Reports whether the order's ticket variant id is among the ids of the given variants, and gives
 * null instead of false when the variant list is null.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

import com.obtavo.basetrams.autogen.database.table.PurchaseOrder
import com.obtavo.basetrams.autogen.database.table.TicketVariant

internal object FullScreenPurchasedTicketViewModelVariantEnabled :
    Function1<Pair<PurchaseOrder?, List<TicketVariant>?>, Boolean?> {
    override operator fun invoke(p1: Pair<PurchaseOrder?, List<TicketVariant>?>): Boolean? {
        return p1.second?.map { it.id }?.contains(p1.first?.ticketVariantId)
    }
}
