/*
 * Carries the arguments of the ticket categories screen into and out of a Bundle. toBundle and
 * fromBundle use the same keys. travelDate is optional and defaults to null, while requestedDate
 * must be present as a key.
 */
package com.obtavo.basetrams.core.ui.ticketcategories

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import org.joda.time.DateTime

data class TicketCategoriesFragmentArgs(
        val travelDate: DateTime? = null,
        val requestedDate: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // How travelDate is stored depends at runtime on which interface DateTime implements; if
        // it implements neither, travelDate is left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(DateTime::class.java)) {
            result.putParcelable("travelDate", this.travelDate as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DateTime::class.java)) {
            result.putSerializable("travelDate", this.travelDate as Serializable?)
        }
        result.putString("requestedDate", this.requestedDate)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TicketCategoriesFragmentArgs {
            // Set so that the bundle can rebuild travelDate with this app's classes.
            bundle.classLoader = TicketCategoriesFragmentArgs::class.java.classLoader
            val __travelDate : DateTime?
            if (bundle.containsKey("travelDate")) {
                if (Parcelable::class.java.isAssignableFrom(DateTime::class.java) || Serializable::class.java.isAssignableFrom(DateTime::class.java)) {
                    __travelDate = bundle.get("travelDate") as DateTime?
                } else {
                    throw UnsupportedOperationException(DateTime::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __travelDate = null
            }
            // A missing requestedDate key is rejected, but a key that holds null gives args with a
            // null requestedDate.
            if (!bundle.containsKey("requestedDate")) {
                throw IllegalArgumentException("Required argument \"requestedDate\" is missing and does not have an android:defaultValue")
            } else {
                val requestedDate = bundle.getString("requestedDate")
                return TicketCategoriesFragmentArgs(__travelDate, requestedDate)
            }
        }
    }
}
