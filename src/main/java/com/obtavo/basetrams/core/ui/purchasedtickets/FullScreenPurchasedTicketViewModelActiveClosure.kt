/*
 * Classifies a ticket validity state as active: only VALID and FLEX_ACTIVE return true, and every
 * other state returns false.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

internal object FullScreenPurchasedTicketViewModelActiveClosure : (FullScreenPurchasedTicketViewModel.ValidityState) -> Boolean {
    override fun invoke(it: FullScreenPurchasedTicketViewModel.ValidityState) =
        it == FullScreenPurchasedTicketViewModel.ValidityState.VALID ||
                it == FullScreenPurchasedTicketViewModel.ValidityState.FLEX_ACTIVE
}
