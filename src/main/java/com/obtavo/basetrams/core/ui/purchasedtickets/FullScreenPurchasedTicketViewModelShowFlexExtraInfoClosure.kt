/*
 * Decides whether to show the extra flex info; it is true only while the validity state is
 * FLEX_ACTIVE.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

internal object FullScreenPurchasedTicketViewModelShowFlexExtraInfoClosure : (FullScreenPurchasedTicketViewModel.ValidityState) -> Boolean {
    override fun invoke(validityState: FullScreenPurchasedTicketViewModel.ValidityState) =
        validityState == FullScreenPurchasedTicketViewModel.ValidityState.FLEX_ACTIVE
}
