/*
 * Gives this screen a navigation action to ticket categories by delegating to AuthDirections; the
 * private constructor leaves only the companion function usable.
 */
package com.obtavo.basetrams.core.ui

import androidx.navigation.NavDirections
import com.obtavo.basetrams.AuthDirections
import org.joda.time.DateTime

class UITestFragmentDirections private constructor() {
    companion object {
        
        fun actionGlobalFragmentTicketCategories(
            travelDate: DateTime? = null,
            requestedDate: String
        ): NavDirections = AuthDirections.actionGlobalFragmentTicketCategories(travelDate, requestedDate)
    }
}
