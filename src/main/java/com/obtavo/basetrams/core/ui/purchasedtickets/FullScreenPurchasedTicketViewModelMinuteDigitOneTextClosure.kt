package com.obtavo.basetrams.core.ui.purchasedtickets

/**
 * Creates the text for the first digit of the minutes.
 */
internal object FullScreenPurchasedTicketViewModelMinuteDigitOneTextClosure : (Int) -> String {
    override fun invoke(mins: Int): String {
        return if (mins > 9) mins.toString()[0].toString() else "0"
    }
}
