/*
 * Gives the second of two display digits for a use count: 12 → "2", 7 → "7".
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

internal object FullScreenPurchasedTicketViewModelSecondDigitTwoTextClosure : (Int) -> String {
    override fun invoke(uses: Int)  =
        if (uses > 9)
            uses.toString()[1].toString()
        else
            uses.toString()
}
