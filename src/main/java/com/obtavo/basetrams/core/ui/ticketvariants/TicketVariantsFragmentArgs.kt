/*
 * Carries the three navigation arguments for the ticket variants screen and converts them to and
 * from a Bundle under matching string keys. toBundle writes every field, and fromBundle reads them
 * back. fromBundle requires ticketCategoryId and a non-null categoryName, while requestedDate
 * falls back to null.
 */
package com.obtavo.basetrams.core.ui.ticketvariants

import android.os.Bundle
import androidx.navigation.NavArgs

data class TicketVariantsFragmentArgs(
        val ticketCategoryId: Int,
        val requestedDate: String? = null,
        val categoryName: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("ticketCategoryId", this.ticketCategoryId)
        result.putString("requestedDate", this.requestedDate)
        result.putString("categoryName", this.categoryName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TicketVariantsFragmentArgs {
            // Sets the class loader before any read so that stored values are unmarshalled with
            // this class's loader.
            bundle.classLoader = TicketVariantsFragmentArgs::class.java.classLoader
            val __ticketCategoryId : Int
            // containsKey is checked first because getInt returns 0 for a missing key, which would
            // hide an absent category id.
            if (bundle.containsKey("ticketCategoryId")) {
                __ticketCategoryId = bundle.getInt("ticketCategoryId")
            } else {
                throw IllegalArgumentException("Required argument \"ticketCategoryId\" is missing and does not have an android:defaultValue")
            }
            val __requestedDate : String?
            if (bundle.containsKey("requestedDate")) {
                __requestedDate = bundle.getString("requestedDate")
            } else {
                __requestedDate = null
            }
            val __categoryName : String
            if (bundle.containsKey("categoryName")) {
                // A key that is present but holds null also fails, so categoryName is never null
                // after this point.
                __categoryName = bundle.getString("categoryName") ?: throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue")
            }
            return TicketVariantsFragmentArgs(__ticketCategoryId, __requestedDate, __categoryName)
        }
    }
}
