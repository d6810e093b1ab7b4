/*
 * Holds the two required string arguments, url and label, for the travel wizard web view screen,
 * and converts them to and from a Bundle under the keys "url" and "label". fromBundle is the
 * strict direction: it rejects a bundle that lacks either key or maps one to null.
 */
package com.obtavo.basetrams.core.ui.travelwizard

import android.os.Bundle

import androidx.navigation.NavArgs

data class TravelWizardWebViewArgs(
    val url: String,
    val label: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("url", this.url)
        __outBundle.putString("label", this.label)
        return __outBundle
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TravelWizardWebViewArgs {
            // The class loader is set before any value is read, so the bundle unparcels with this
            // app's classes.
            bundle.classLoader = TravelWizardWebViewArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __label : String?
            if (bundle.containsKey("label")) {
                __label = bundle.getString("label")
                if (__label == null) {
                    throw IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue")
            }
            return TravelWizardWebViewArgs(__url, __label)
        }
    }
}
