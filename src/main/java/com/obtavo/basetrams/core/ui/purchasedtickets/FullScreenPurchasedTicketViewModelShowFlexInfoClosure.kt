/*
 * Decides whether to show the flex info; it is true for both FLEX_INACTIVE and FLEX_ACTIVE, and
 * false for EXPIRED, FLEX_EXPIRED and any other state.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

internal object FullScreenPurchasedTicketViewModelShowFlexInfoClosure : (FullScreenPurchasedTicketViewModel.ValidityState) -> Boolean {
    override fun invoke(validityState: FullScreenPurchasedTicketViewModel.ValidityState) =
        validityState == FullScreenPurchasedTicketViewModel.ValidityState.FLEX_INACTIVE
                || validityState == FullScreenPurchasedTicketViewModel.ValidityState.FLEX_ACTIVE
}
