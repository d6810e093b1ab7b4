package com.obtavo.basetrams.core.ui.purchasedtickets

/**
 * Creates the text for the second digit of the month.
 */
internal object FullScreenPurchasedTicketViewModelMonthDigitTwoTextClosure: (Int) -> String {
    override fun invoke(month: Int): String {
        return if (month > 9) month.toString()[1].toString() else month.toString()
    }
}
