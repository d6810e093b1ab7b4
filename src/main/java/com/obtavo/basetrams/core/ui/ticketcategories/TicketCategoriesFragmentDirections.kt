/*
 * Builds the navigation actions that leave the ticket categories screen. Each private data class
 * pairs one action id with a fresh Bundle of its arguments. The companion factory functions are
 * the only way to create these classes, and they return them as NavDirections. The global action
 * is passed straight to MainDirections. The Bundle keys are the argument names, so renaming one
 * changes what the destination receives.
 */
package com.obtavo.basetrams.core.ui.ticketcategories

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obtavo.basetrams.MainDirections
import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.api.eventtickets.ValidQRCodeResult
import java.io.Serializable
import org.joda.time.DateTime

/**
 * The private constructor means this class is never instantiated; callers use only the companion
 * functions.
 */
class TicketCategoriesFragmentDirections private constructor() {
  private data class ActionFragmentTicketCategoriesToTicketPeriodsFragment2(
    public val ticketCategoryId: Int,
    public val requestedDate: String? = null,
    public val categoryName: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_fragment_ticket_categories_to_ticketPeriodsFragment2

    /**
     * Each call builds a new Bundle. A null requestedDate is still written, so the key is present
     * with a null value.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("ticketCategoryId", this.ticketCategoryId)
        result.putString("requestedDate", this.requestedDate)
        result.putString("categoryName", this.categoryName)
        return result
      }
  }

  /**
   * Only QRCodeTicketData has a default, so callers must pass requestedDate and guid explicitly,
   * even when they are null.
   */
  private data class ActionFragmentTicketCategoriesToTicketPurchaseActivity(
    public val ticketVariantId: Int,
    public val requestedDate: String?,
    public val QRCodeTicketData: ValidQRCodeResult? = null,
    public val guid: String?
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_fragment_ticket_categories_to_ticketPurchaseActivity

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("ticketVariantId", this.ticketVariantId)
        result.putString("requestedDate", this.requestedDate)
        // The ticket data is stored as Parcelable or Serializable, whichever the type supports
        if (Parcelable::class.java.isAssignableFrom(ValidQRCodeResult::class.java)) {
          result.putParcelable("QRCodeTicketData", this.QRCodeTicketData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ValidQRCodeResult::class.java)) {
          result.putSerializable("QRCodeTicketData", this.QRCodeTicketData as Serializable?)
        }

        result.putString("guid", this.guid)
        return result
      }
  }

  /**
   * Carries the same three arguments as the periods action and differs only in its action id.
   */
  private data class ActionFragmentTicketCategoriesToTicketZonesFragment2(
    public val ticketCategoryId: Int,
    public val requestedDate: String? = null,
    public val categoryName: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_fragment_ticket_categories_to_ticketZonesFragment2

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("ticketCategoryId", this.ticketCategoryId)
        result.putString("requestedDate", this.requestedDate)
        result.putString("categoryName", this.categoryName)
        return result
      }
  }

  public companion object {
    /**
     * travelDate defaults to null but requestedDate does not, so a caller that skips travelDate
     * must name requestedDate.
     */
    public fun actionGlobalFragmentTicketCategories(travelDate: DateTime? = null,
        requestedDate: String?): NavDirections =
        MainDirections.actionGlobalFragmentTicketCategories(travelDate, requestedDate)

    public fun actionFragmentTicketCategoriesToTicketPeriodsFragment2(ticketCategoryId: Int,
        requestedDate: String? = null, categoryName: String): NavDirections =
        ActionFragmentTicketCategoriesToTicketPeriodsFragment2(ticketCategoryId, requestedDate,
        categoryName)

    public fun actionFragmentTicketCategoriesToTicketZonesFragment2(ticketCategoryId: Int,
        requestedDate: String? = null, categoryName: String): NavDirections =
        ActionFragmentTicketCategoriesToTicketZonesFragment2(ticketCategoryId, requestedDate,
        categoryName)

    /**
     * For example, passing only ticketVariantId = 5, requestedDate = null and guid = null gives a
     * Bundle with four keys, where QRCodeTicketData holds null.
     */
    public fun actionFragmentTicketCategoriesToTicketPurchaseActivity(ticketVariantId: Int,
        requestedDate: String?, QRCodeTicketData: ValidQRCodeResult? = null, guid: String?):
        NavDirections = ActionFragmentTicketCategoriesToTicketPurchaseActivity(ticketVariantId,
        requestedDate, QRCodeTicketData, guid)
  }
}
