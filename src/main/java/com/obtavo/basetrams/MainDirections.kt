/*
 * Builds the navigation action to the global ticket categories destination: the companion factory
 * wraps both arguments in a private data class, which supplies the action id and the argument
 * bundle to the navigation library.
 */
package com.obtavo.basetrams

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.joda.time.DateTime

class MainDirections private constructor() {
    private data class ActionGlobalFragmentTicketCategories(val travelDate: DateTime?, val requestedDate: String?) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_fragment_ticket_categories

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // DateTime is tried as Parcelable first, then as Serializable; if it is neither,
                // travelDate is left out of the bundle, while a null travelDate is still stored
                // under the chosen key.
                if (Parcelable::class.java.isAssignableFrom(DateTime::class.java)) {
                    result.putParcelable("travelDate", this.travelDate as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DateTime::class.java)) {
                    result.putSerializable("travelDate", this.travelDate as Serializable?)
                }
                result.putString("requestedDate", this.requestedDate)
                return result
            }
    }

    companion object {
        fun actionGlobalFragmentTicketCategories(travelDate: DateTime? = null, requestedDate: String?): NavDirections = ActionGlobalFragmentTicketCategories(travelDate, requestedDate)
    }

}
