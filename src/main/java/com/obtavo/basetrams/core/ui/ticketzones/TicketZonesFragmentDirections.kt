/*
 * Builds the navigation actions that leave the ticket zones screen: a private data class puts a
 * category id, an optional requested date and a category name into a Bundle under fixed keys, and
 * companion functions return it or hand off to MainDirections.
 */
package com.obtavo.basetrams.core.ui.ticketzones

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obtavo.basetrams.MainDirections
import com.obtavo.basetrams.R
import org.joda.time.DateTime

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class TicketZonesFragmentDirections private constructor() {
  private data class ActionTicketZonesFragment2ToTicketPeriodsFragment2(
    val ticketCategoryId: Int,
    val requestedDate: String? = null,
    val categoryName: String
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_ticketZonesFragment2_to_ticketPeriodsFragment2

    public override fun getArguments(): Bundle {
      val __result = Bundle()
      __result.putInt("ticketCategoryId", this.ticketCategoryId)
      // A null requestedDate is still written under its key.
      __result.putString("requestedDate", this.requestedDate)
      __result.putString("categoryName", this.categoryName)
      return __result
    }
  }

  public companion object {
    public fun actionTicketZonesFragment2ToTicketPeriodsFragment2(
      ticketCategoryId: Int,
      requestedDate: String? = null,
      categoryName: String
    ): NavDirections = ActionTicketZonesFragment2ToTicketPeriodsFragment2(ticketCategoryId,
        requestedDate, categoryName)

    /**
     * Passes both values unchanged to MainDirections. requestedDate has no default, so callers
     * must pass it, even as null.
     */
    public fun actionGlobalFragmentTicketCategories(travelDate: DateTime? = null,
        requestedDate: String?): NavDirections =
        MainDirections.actionGlobalFragmentTicketCategories(travelDate, requestedDate)
  }
}
