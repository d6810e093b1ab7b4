/*
 * Gives the last digit of a day count, so that it pairs with the tens digit.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

internal object FullScreenPurchasedTicketViewModelDayDigitTwoTextClosure : (Int) -> String {
    override fun invoke(it: Int) =
        if (it > 9) {
            // For example, 27 gives "7", and 5 is returned whole as "5".
            it.toString()[1].toString() // LSD
        } else {
            it.toString()
        }
}
