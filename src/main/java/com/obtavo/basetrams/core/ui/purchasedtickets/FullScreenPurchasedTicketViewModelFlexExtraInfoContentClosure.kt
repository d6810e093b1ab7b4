/*
 * Turns a Joda DateTime into display text through the project's toLongFormatTime extension
 * property.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

import com.obtavo.basetrams.core.extension.toLongFormatTime
import org.joda.time.DateTime

internal object FullScreenPurchasedTicketViewModelFlexExtraInfoContentClosure : (DateTime) -> String {
    override fun invoke(it: DateTime) = it.toLongFormatTime
}
