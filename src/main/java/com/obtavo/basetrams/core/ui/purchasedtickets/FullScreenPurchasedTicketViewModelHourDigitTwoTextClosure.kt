package com.obtavo.basetrams.core.ui.purchasedtickets

/**
 * Creates the text for the second digit of the hours.
 */
internal object FullScreenPurchasedTicketViewModelHourDigitTwoTextClosure : (Int) -> String {
    override fun invoke(hrs: Int): String {
        return if (hrs > 9) hrs.toString()[1].toString() else hrs.toString()
    }
}
