/*
 * Builds the navigation actions that lead away from the ticket variants screen. The purchase
 * action is a private data class whose getArguments packs the variant id, date, optional QR code
 * result and guid into a Bundle. The auth action carries no arguments. The ticket categories
 * action delegates to the global MainDirections. The private constructor leaves the companion
 * factories as the only way in.
 */
package com.obtavo.basetrams.core.ui.ticketvariants

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obtavo.basetrams.MainDirections
import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.api.eventtickets.ValidQRCodeResult
import java.io.Serializable
import org.joda.time.DateTime

class TicketVariantsFragmentDirections private constructor() {
    private data class ActionTicketVariantsFragmentToTicketPurchaseActivity(
        val ticketVariantId: Int,
        val requestedDate: String?,
        val QRCodeTicketData: ValidQRCodeResult? = null,
        val guid: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_ticketVariantsFragment_to_ticketPurchaseActivity

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("ticketVariantId", this.ticketVariantId)
            result.putString("requestedDate", this.requestedDate)
            // Checks at run time which bundle type ValidQRCodeResult implements. Parcelable is
            // chosen if both apply, and if neither applies the key is left out entirely.
            if (Parcelable::class.java.isAssignableFrom(ValidQRCodeResult::class.java)) {
                // A null QRCodeTicketData is stored as null under the key rather than skipped.
                result.putParcelable("QRCodeTicketData", this.QRCodeTicketData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ValidQRCodeResult::class.java)) {
                result.putSerializable("QRCodeTicketData", this.QRCodeTicketData as Serializable?)
            }
            result.putString("guid", this.guid)
            return result
        }
    }

    companion object {
        /**
         * QRCodeTicketData defaults to null, but requestedDate and guid must still be passed
         * explicitly, even when they are null.
         */
        fun actionTicketVariantsFragmentToTicketPurchaseActivity(
            ticketVariantId: Int,
            requestedDate: String?,
            QRCodeTicketData: ValidQRCodeResult? = null,
            guid: String?
        ): NavDirections =
                ActionTicketVariantsFragmentToTicketPurchaseActivity(ticketVariantId, requestedDate,
                        QRCodeTicketData, guid)

        fun actionTicketVariantsFragmentToAuth(): NavDirections =
                ActionOnlyNavDirections(R.id.action_ticketVariantsFragment_to_auth)

        /**
         * Reaches the categories destination through the global action and passes travelDate and
         * requestedDate through unchanged.
         */
        fun actionGlobalFragmentTicketCategories(
            travelDate: DateTime? = null,
            requestedDate: String?
        ): NavDirections = MainDirections.actionGlobalFragmentTicketCategories(travelDate, requestedDate)
    }
}
