/*
 * Maps the order's multi-modal system id to the ticket type used by the full-screen ticket view.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

import com.obtavo.basetrams.autogen.database.table.PurchaseOrder

internal object FullScreenPurchasedTicketViewModelTicketTypeClosure : (PurchaseOrder) -> FullScreenPurchasedTicketViewModel.MultiModalTicket {
    override fun invoke(it: PurchaseOrder) =
        when (it.multiModalSystemEnumId) {
            // A missing id or 0 means plain Metro, and the else branch sends any id other than 1
            // or 2 to Metro too, so an unknown id never throws.
            null, 0 -> FullScreenPurchasedTicketViewModel.MultiModalTicket.Metro
            1 -> FullScreenPurchasedTicketViewModel.MultiModalTicket.Metro_NX
            2 -> FullScreenPurchasedTicketViewModel.MultiModalTicket.Metro_Nbus
            else -> FullScreenPurchasedTicketViewModel.MultiModalTicket.Metro
        }
}
