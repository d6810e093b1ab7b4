/*
 * Passes a ticket category id, an optional requested date and a category name to a fragment
 * through a Bundle. toBundle writes the three values under fixed key strings, and fromBundle reads
 * them back under the same keys, so both methods must keep their key names in step.
 */
package com.obtavo.basetrams.core.ui.ticketperiods

import android.os.Bundle
import androidx.navigation.NavArgs

data class TicketPeriodsFragmentArgs(
    val ticketCategoryId : Int,
    val requestedDate: String? = null,
    val categoryName: String
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("ticketCategoryId", this.ticketCategoryId)
        __result.putString("requestedDate", this.requestedDate)
        __result.putString("categoryName", this.categoryName)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TicketPeriodsFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = TicketPeriodsFragmentArgs::class.java.classLoader
            val __ticketCategoryId : Int
            if (bundle.containsKey("ticketCategoryId")) {
                __ticketCategoryId = bundle.getInt("ticketCategoryId")
            } else {
                // ticketCategoryId has no default, so a bundle without it fails here instead of
                // silently yielding 0.
                throw IllegalArgumentException(
                    "Required argument \"ticketCategoryId\" is missing and does not have an android:defaultValue"
                )
            }
            val __requestedDate : String?
            if (bundle.containsKey("requestedDate")) {
                __requestedDate = bundle.getString("requestedDate")
            } else {
                // A missing requestedDate becomes null, matching the constructor default.
                __requestedDate = null
            }
            val __categoryName : String?
            if (bundle.containsKey("categoryName")) {
                __categoryName = bundle.getString("categoryName")
                // A key that is present but holds null is rejected too, because categoryName is
                // non-null in the class.
                if (__categoryName == null) {
                    throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"categoryName\" is missing and does not have an android:defaultValue"
                )
            }
            return TicketPeriodsFragmentArgs(__ticketCategoryId, __requestedDate, __categoryName)
        }
    }
}
