/*
 * Classifies a ticket validity state as expired: only EXPIRED and FLEX_EXPIRED return true, so it
 * sits alongside the separate active check.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

internal object FullScreenPurchasedTicketViewModelExpiredClosure : (FullScreenPurchasedTicketViewModel.ValidityState) -> Boolean {
    override fun invoke(it: FullScreenPurchasedTicketViewModel.ValidityState) =
        it == FullScreenPurchasedTicketViewModel.ValidityState.EXPIRED ||
                it == FullScreenPurchasedTicketViewModel.ValidityState.FLEX_EXPIRED
}
