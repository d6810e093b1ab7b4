/*
 * Passes the registration's full name through unchanged as a nullable display value.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

import com.obtavo.basetrams.autogen.database.table.Registration

internal object FullScreenPurchasedTicketViewModelUserFullNameClosure : (Registration) -> String? {
    override fun invoke(it: Registration) = it.fullName
}
