/*
 * Bundle wrapper for the route details arguments: a required journey string and an optional
 * requested date. toBundle writes both keys, so its output always satisfies fromBundle.
 */
package com.obtavo.basetrams.core.ui.journeyplanner.routedetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class RouteDetailsFragmentArgs(
    val journey: String,
    val requestedDate: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("journey", this.journey)
        result.putString("requestedDate", this.requestedDate)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RouteDetailsFragmentArgs {
            bundle.classLoader = RouteDetailsFragmentArgs::class.java.classLoader
            val __journey : String?
            if (bundle.containsKey("journey")) {
                __journey = bundle.getString("journey")
                if (__journey == null) {
                    throw IllegalArgumentException("Argument \"journey\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing or null journey fails at once with IllegalArgumentException, so no
                // args object exists without a route.
                throw IllegalArgumentException("Required argument \"journey\" is missing and does not have an android:defaultValue")
            }
            // The requestedDate key must be present, but its value may be null.
            val __requestedDate : String?
            if (bundle.containsKey("requestedDate")) {
                __requestedDate = bundle.getString("requestedDate")
            } else {
                throw IllegalArgumentException("Required argument \"requestedDate\" is missing and does not have an android:defaultValue")
            }
            return RouteDetailsFragmentArgs(__journey, __requestedDate)
        }
    }
}
