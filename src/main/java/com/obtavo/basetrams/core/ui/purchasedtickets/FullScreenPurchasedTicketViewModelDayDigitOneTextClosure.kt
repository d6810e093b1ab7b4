/*
 * Gives the tens digit of a day count as text, padding single digits with "0".
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

internal object FullScreenPurchasedTicketViewModelDayDigitOneTextClosure : (Int) -> String {
    override fun invoke(it: Int) =
        if (it > 9) {
            // For example, 27 gives "2", and 5 takes the else branch and gives "0".
            it.toString()[0].toString() // second to last digit
        } else {
            "0"
        }
}
