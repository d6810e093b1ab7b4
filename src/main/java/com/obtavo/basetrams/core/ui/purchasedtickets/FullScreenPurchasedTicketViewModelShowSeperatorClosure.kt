/*
 * Decides whether to show the separator; it is true for FLEX_INACTIVE, FLEX_ACTIVE and EXPIRED,
 * and false for FLEX_EXPIRED and any other state.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

internal object FullScreenPurchasedTicketViewModelShowSeperatorClosure : (FullScreenPurchasedTicketViewModel.ValidityState) -> Boolean {
    override fun invoke(validityState: FullScreenPurchasedTicketViewModel.ValidityState) =
        validityState == FullScreenPurchasedTicketViewModel.ValidityState.FLEX_INACTIVE
                || validityState == FullScreenPurchasedTicketViewModel.ValidityState.FLEX_ACTIVE
                || validityState == FullScreenPurchasedTicketViewModel.ValidityState.EXPIRED
}
