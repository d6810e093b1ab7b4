/*
 * Decides whether to show the flex purchase option; it uses the same two states as the flex info
 * check, FLEX_ACTIVE and FLEX_INACTIVE, and is false otherwise.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

internal object FullScreenPurchasedTicketViewModelShowFlexPurchaseClosure : (FullScreenPurchasedTicketViewModel.ValidityState) -> Boolean {
    override fun invoke(validityState: FullScreenPurchasedTicketViewModel.ValidityState) =
        validityState == FullScreenPurchasedTicketViewModel.ValidityState.FLEX_ACTIVE
                || validityState == FullScreenPurchasedTicketViewModel.ValidityState.FLEX_INACTIVE
}
