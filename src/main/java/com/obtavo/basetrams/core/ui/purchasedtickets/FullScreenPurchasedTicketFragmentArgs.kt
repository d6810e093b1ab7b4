/*
 * Holds the one required navigation argument, purchaseOrderId, and converts it to and from a
 * Bundle under that same key.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

import android.os.Bundle
import androidx.navigation.NavArgs

data class FullScreenPurchasedTicketFragmentArgs(
  val purchaseOrderId: Int
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("purchaseOrderId", this.purchaseOrderId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FullScreenPurchasedTicketFragmentArgs {
      // The class loader is set on the Bundle before any value is read from it.
      bundle.classLoader = FullScreenPurchasedTicketFragmentArgs::class.java.classLoader
      val __purchaseOrderId : Int
      // An Int has no null form and no default is declared, so a missing key throws instead of
      // producing a value.
      if (bundle.containsKey("purchaseOrderId")) {
        __purchaseOrderId = bundle.getInt("purchaseOrderId")
      } else {
        throw IllegalArgumentException("Required argument \"purchaseOrderId\" is missing and does not have an android:defaultValue")
      }
      return FullScreenPurchasedTicketFragmentArgs(__purchaseOrderId)
    }
  }
}
