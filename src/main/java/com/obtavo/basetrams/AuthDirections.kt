package com.obtavo.basetrams

import androidx.navigation.NavDirections
import org.joda.time.DateTime

/**
 * Forwards the global actions of the `Main` nav graph to [MainDirections].
 */
class AuthDirections private constructor() {
    companion object {
        fun actionGlobalFragmentTicketCategories(travelDate: DateTime? = null, requestedDate: String?): NavDirections =
            MainDirections.actionGlobalFragmentTicketCategories(travelDate, requestedDate)
    }

}
