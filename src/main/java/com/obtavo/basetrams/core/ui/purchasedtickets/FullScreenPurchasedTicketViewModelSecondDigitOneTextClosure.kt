/*
 * Gives the first of two display digits for a use count: 12 → "1", 7 → "0".
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

internal object FullScreenPurchasedTicketViewModelSecondDigitOneTextClosure : (Int) -> String {
    override fun invoke(uses: Int) =
        if (uses > 9)
            uses.toString()[0].toString()
        else
            "0"
}
