/*
 * Picks the ticket background colour resource from the validity state: EXPIRED and FLEX_EXPIRED
 * both get the expired colour, and every other state gets the valid colour.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

import com.obtavo.basetrams.R

internal object FullScreenPurchasedTicketViewModelValidityBackgroundColorClosure : (FullScreenPurchasedTicketViewModel.ValidityState) -> Int {
    override fun invoke(validityState: FullScreenPurchasedTicketViewModel.ValidityState) =
        when (validityState) {
            FullScreenPurchasedTicketViewModel.ValidityState.EXPIRED -> R.color.colorTicketExpired
            FullScreenPurchasedTicketViewModel.ValidityState.FLEX_EXPIRED -> R.color.colorTicketExpired
            else -> R.color.colorTicketValid
        }
}
