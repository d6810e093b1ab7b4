/*
 * Carries the four navigation arguments of the journey results screen between a Bundle and a typed
 * object. toBundle writes each field as a string under its own name, and fromBundle reads the same
 * keys back, throwing IllegalArgumentException when a key is absent. origin, destination and
 * resultGson must also be non-null, while requestedDate may be null as long as its key exists.
 */
package com.obtavo.basetrams.core.ui.journeyplanner.results

import android.os.Bundle
import androidx.navigation.NavArgs

data class JourneyPlannerResultsFragmentArgs(
  val origin: String,
  val destination: String,
  val resultGson: String,
  val requestedDate: String?
) : NavArgs {
  /**
   * The keys written here must match those read in fromBundle; a null requestedDate is still
   * stored, so its key is present when read back.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("origin", this.origin)
    result.putString("destination", this.destination)
    result.putString("resultGson", this.resultGson)
    result.putString("requestedDate", this.requestedDate)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): JourneyPlannerResultsFragmentArgs {
      // Sets the bundle's class loader to this class's own loader before any value is read.
      bundle.classLoader = JourneyPlannerResultsFragmentArgs::class.java.classLoader
      val __origin : String?
      if (bundle.containsKey("origin")) {
        __origin = bundle.getString("origin")
        if (__origin == null) {
          throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
      }
      val __destination : String?
      if (bundle.containsKey("destination")) {
        __destination = bundle.getString("destination")
        if (__destination == null) {
          throw IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue")
      }
      val __resultGson : String?
      if (bundle.containsKey("resultGson")) {
        __resultGson = bundle.getString("resultGson")
        if (__resultGson == null) {
          throw IllegalArgumentException("Argument \"resultGson\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"resultGson\" is missing and does not have an android:defaultValue")
      }
      val __requestedDate : String?
      if (bundle.containsKey("requestedDate")) {
        // Unlike the other three arguments, a null value is accepted here; only a missing key
        // fails.
        __requestedDate = bundle.getString("requestedDate")
      } else {
        throw IllegalArgumentException("Required argument \"requestedDate\" is missing and does not have an android:defaultValue")
      }
      return JourneyPlannerResultsFragmentArgs(__origin, __destination, __resultGson, __requestedDate)
    }
  }
}
