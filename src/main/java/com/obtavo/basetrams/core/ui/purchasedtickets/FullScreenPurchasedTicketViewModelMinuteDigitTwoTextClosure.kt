package com.obtavo.basetrams.core.ui.purchasedtickets

/**
 * Creates the text for the second digit of the minutes.
 */
internal object FullScreenPurchasedTicketViewModelMinuteDigitTwoTextClosure : (Int) -> String {
    override fun invoke(mins: Int): String {
        return if (mins > 9) mins.toString()[1].toString() else mins.toString()
    }
}
