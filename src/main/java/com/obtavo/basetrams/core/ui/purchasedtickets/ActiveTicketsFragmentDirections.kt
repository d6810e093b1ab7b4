/*
 * Navigation actions leaving the active tickets screen. The class cannot be instantiated; its
 * companion functions return NavDirections objects. Each pairs an action id with an arguments
 * Bundle, which the fragment hands to findNavController().navigate.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obtavo.basetrams.MainDirections
import com.obtavo.basetrams.R
import org.joda.time.DateTime

class ActiveTicketsFragmentDirections private constructor() {
  /**
   * Data class, so two instances with the same purchase order id are equal.
   */
  private data class ActionFragmentMyTicketsToFullScreenPurchasedTicketActivity(
    public val purchaseOrderId: Int
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_fragment_my_tickets_to_fullScreenPurchasedTicketActivity

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // Writes the id under the key "purchaseOrderId". For example, id 42 yields a bundle mapping
      // that key to 42.
      result.putInt("purchaseOrderId", this.purchaseOrderId)
      return result
    }
  }

  public companion object {
    public fun actionFragmentMyTicketsToFullScreenPurchasedTicketActivity(purchaseOrderId: Int):
        NavDirections =
        ActionFragmentMyTicketsToFullScreenPurchasedTicketActivity(purchaseOrderId)

    /**
     * Takes no arguments, so the navigation passes an empty Bundle.
     */
    public fun actionFragmentMyTicketsToAuth(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragment_my_tickets_to_auth)

    /**
     * Delegates to MainDirections. travelDate defaults to null, while requestedDate must always be
     * given.
     */
    public fun actionGlobalFragmentTicketCategories(travelDate: DateTime? = null,
        requestedDate: String): NavDirections =
        MainDirections.actionGlobalFragmentTicketCategories(travelDate, requestedDate)
  }
}
