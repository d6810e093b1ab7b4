/*
 * Builds NavDirections for leaving the ticket purchase screen: two plain actions to the auth
 * destinations by resource id, and one global action to ticket categories that passes both dates
 * to MainDirections.
 */
package com.obtavo.basetrams.core.ui.purchase

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obtavo.basetrams.MainDirections
import com.obtavo.basetrams.R
import org.joda.time.DateTime

class TicketPurchaseFragmentDirections private constructor() {

    companion object {

        fun actionTicketPurchaseActivityToAuth(): NavDirections = ActionOnlyNavDirections(R.id.action_ticketPurchaseActivity_to_auth)

        fun actionTicketPurchaseActivityToAuth2(): NavDirections = ActionOnlyNavDirections(R.id.action_ticketPurchaseActivity_to_auth2)

        /**
         * travelDate has a default but requestedDate does not, so callers must always supply
         * requestedDate.
         */
        fun actionGlobalFragmentTicketCategories(travelDate: DateTime? = null, requestedDate: String?): NavDirections = MainDirections.actionGlobalFragmentTicketCategories(travelDate, requestedDate)
    }
}
