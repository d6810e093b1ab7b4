/*
 * Decides whether to show the multi-modal card; it is true for every ticket type except plain
 * Metro, so both Metro_NX and Metro_Nbus show it.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

internal object FullScreenPurchasedTicketViewModelShowMultiModalCardClosure : (FullScreenPurchasedTicketViewModel.MultiModalTicket) -> Boolean {
    override fun invoke(multiModalTicket: FullScreenPurchasedTicketViewModel.MultiModalTicket) =
        multiModalTicket != FullScreenPurchasedTicketViewModel.MultiModalTicket.Metro
}
