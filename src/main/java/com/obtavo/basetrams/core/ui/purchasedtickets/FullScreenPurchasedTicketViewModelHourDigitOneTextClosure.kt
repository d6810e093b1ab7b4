package com.obtavo.basetrams.core.ui.purchasedtickets

/**
 * Creates the text for the first digit of the hours.
 */
internal object FullScreenPurchasedTicketViewModelHourDigitOneTextClosure : (Int) -> String {
    override fun invoke(hrs: Int): String {
        return if (hrs > 9) hrs.toString()[0].toString() else "0"
    }
}
