/*
 * Maps a nullable validity flag to a theme colour attribute: true gives colorOnSecondary, false
 * gives colorOnError, and null gives colorOnSurface.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

import com.obtavo.basetrams.R

object FullScreenPurchasedTicketViewModelValidityTextColor : Function1<Boolean?, Int?> {
    override operator fun invoke(p1: Boolean?): Int? {
        return when (p1) {
            true -> R.attr.colorOnSecondary
            false -> R.attr.colorOnError
            null -> R.attr.colorOnSurface
        }
    }
}
