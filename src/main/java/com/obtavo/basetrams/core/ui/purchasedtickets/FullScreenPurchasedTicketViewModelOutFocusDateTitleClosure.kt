/*
 * Maps a ticket's validity state to the title shown above the out-of-focus date.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

/**
 * Get the title for the out of focus date.
 */
internal object FullScreenPurchasedTicketViewModelOutFocusDateTitleClosure:
    (FullScreenPurchasedTicketViewModel.ValidityState) -> String {
    override fun invoke(validity: FullScreenPurchasedTicketViewModel.ValidityState): String {
        // Plain and flex expiry both get "Expired" and an inactive flex ticket gets "Remaining
        // trips", while every other state, such as VALID or FLEX_ACTIVE, gets "Expires".
        return if ((validity == FullScreenPurchasedTicketViewModel.ValidityState.EXPIRED)
            || (validity == FullScreenPurchasedTicketViewModel.ValidityState.FLEX_EXPIRED)) {
            "Expired"
        } else if (validity == FullScreenPurchasedTicketViewModel.ValidityState.FLEX_INACTIVE) {
            "Remaining trips"
        } else {
            "Expires"
        }
    }
}
