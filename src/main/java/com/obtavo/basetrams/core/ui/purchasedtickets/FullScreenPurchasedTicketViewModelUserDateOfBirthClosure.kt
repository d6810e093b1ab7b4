/*
 * Formats the registration's date of birth for display, and gives null when no date of birth is
 * stored.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

import com.obtavo.basetrams.autogen.database.table.Registration
import com.obtavo.basetrams.core.extension.toFormattedDate

internal object FullScreenPurchasedTicketViewModelUserDateOfBirthClosure : (Registration) -> String? {
    override fun invoke(it: Registration) = it.dateOfBirth?.toFormattedDate
}
