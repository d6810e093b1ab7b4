/*
 * Maps a ticket's validity state to the title shown above the in-focus date, as a stateless
 * singleton function object.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

/**
 * Get the title for the in focus date.
 */
internal object FullScreenPurchasedTicketViewModelInFocusDateTitleClosure: (FullScreenPurchasedTicketViewModel.ValidityState) -> String {
    override fun invoke(validity: FullScreenPurchasedTicketViewModel.ValidityState) : String {
        // The states are checked in order, and any state not named here falls through to "Valid
        // from"; for example, EXPIRED gets that title.
        return if (validity == FullScreenPurchasedTicketViewModel.ValidityState.VALID) {
            "Current date/time"
        } else if (validity == FullScreenPurchasedTicketViewModel.ValidityState.FLEX_INACTIVE) {
            "Purchased date"
        } else if (validity == FullScreenPurchasedTicketViewModel.ValidityState.FLEX_EXPIRED) {
            "Used"
        } else if (validity == FullScreenPurchasedTicketViewModel.ValidityState.FLEX_ACTIVE) {
            "Active from"
        } else {
            "Valid from"
        }
    }
}
