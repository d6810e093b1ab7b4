package com.obtavo.basetrams.core.ui.purchasedtickets

/**
 * Creates the text for the first digit of the month.
 */
internal object FullScreenPurchasedTicketViewModelMonthDigitOneTextClosure: (Int) -> String {
    override fun invoke(month: Int): String {
        return if (month > 9) month.toString()[0].toString() else "0"
    }
}
