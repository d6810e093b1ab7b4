/*
 * Builds the NavDirections for leaving the ticket periods screen. One action goes to the ticket
 * variants screen and carries an id, an optional date and a category name. A global action to the
 * ticket categories screen is delegated to MainDirections.
 */
package com.obtavo.basetrams.core.ui.ticketperiods

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obtavo.basetrams.MainDirections
import com.obtavo.basetrams.R
import org.joda.time.DateTime

class TicketPeriodsFragmentDirections private constructor() {
    /**
     * Pairs a fixed action id with an arguments Bundle that uses the same key names as
     * TicketPeriodsFragmentArgs.
     */
    private data class ActionTicketPeriodsFragment2ToTicketVariantsFragment(
        val ticketCategoryId : Int,
        val requestedDate: String? = null,
        val categoryName: String
    ) : NavDirections {
        override fun getActionId() : Int = R.id.action_ticketPeriodsFragment2_to_ticketVariantsFragment

        @Suppress("UNCHECKED_CAST")
        override fun getArguments() : Bundle {
            val __result = Bundle()
            __result.putInt("ticketCategoryId", this.ticketCategoryId)
            __result.putString("requestedDate", this.requestedDate)
            __result.putString("categoryName", this.categoryName)
            return __result
        }
    }

    companion object {
        fun actionTicketPeriodsFragment2ToTicketVariantsFragment(
            ticketCategoryId: Int,
            requestedDate: String? = null,
            categoryName: String
        ): NavDirections = ActionTicketPeriodsFragment2ToTicketVariantsFragment(ticketCategoryId,
                requestedDate, categoryName)

        /**
         * travelDate defaults to null, but requestedDate has no default and must always be passed,
         * even as null.
         */
        fun actionGlobalFragmentTicketCategories(travelDate: DateTime? = null,
                requestedDate: String?): NavDirections =
                MainDirections.actionGlobalFragmentTicketCategories(travelDate, requestedDate)
    }
}
