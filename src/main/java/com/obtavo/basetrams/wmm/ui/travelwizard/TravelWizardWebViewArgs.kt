/*
 * Holds the two required string arguments of the web view screen. It converts them to and from a
 * Bundle using the "url" and "label" keys that the directions classes write.
 */
package com.obtavo.basetrams.wmm.ui.travelwizard

import android.os.Bundle
import androidx.navigation.NavArgs

public data class TravelWizardWebViewArgs(
  public val url: String,
  public val label: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    result.putString("label", this.label)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TravelWizardWebViewArgs {
      // The class loader is set before any read so the Bundle unparcels its contents with this
      // app's classes.
      bundle.setClassLoader(TravelWizardWebViewArgs::class.java.classLoader)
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
