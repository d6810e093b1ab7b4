package com.obtavo.basetrams.core.ui.purchasedtickets

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.database.table.PurchaseOrder
import com.obtavo.basetrams.core.extension.toFormattedDate

import org.joda.time.Days

sealed class TicketsViewModel(
    @LayoutRes val layout: Int,
    open val id: Long = RecyclerView.NO_ID
) {
    data class Heading(
        @StringRes val titleRes: Int,
        val count: Int,
        val expanded: Boolean,
        val toggle: () -> Unit
    ) : TicketsViewModel(
        layout = R.layout.list_item_ticket_header,
        id = titleRes.toLong()
    )

    data class PurchasedTicketViewModel(
        private val purchasedTicket: PurchaseOrder,
        private val showFullScreenTicket: (Int) -> Unit,
        /**
         * All purchased tickets. Used to find the child purchases of a flex
         * order when calculating its valid period.
         */
        private val allTickets: List<PurchaseOrder>
    ) : TicketsViewModel(
        layout = R.layout.list_item_purchased_ticket,
        id = purchasedTicket.id.toLong()
    ) {
        val category: String? = purchasedTicket.ticketCategoryTitle

        /**
         * Returns a human-readable text depending on the type of zoneset: empty,
         * only one zone, or multiple zones. In any case, the ticket variant
         * description is added in front of the zone information.
         */
        val variant: String? = try {
            purchasedTicket.zones?.filter { z -> z.isNotBlank() }.let {
                when (it?.size) {
                    null, 0 -> { // If no zone is included in the zoneset
                        "${purchasedTicket.ticketVariantDescription}: All Zones (1-4)"
                    } 1 -> { // If there's only one zone in the zoneset
                        "${purchasedTicket.ticketVariantDescription}: ${it!!.first()}"
                    } else -> {
                    "${purchasedTicket.ticketVariantDescription}: " +
                            "Zone ${it?.first()?.split(" ")?.get(1)} - ${it?.last()?.split(" ")?.get(1)}"
                    }
                }
            }
        } catch (e: Exception) {
            purchasedTicket.ticketVariantDescription
        }

        val validToDate = purchasedTicket.validToDate
        val validFromDate = purchasedTicket.validFromDate
        val isFlex = purchasedTicket.isFlex
        val remainingTicketsForFlex = purchasedTicket.remainingUsesForFlex

        /**
         * A ticket that has not been activated yet carries the placeholder
         * valid-to date 9999-12-31.
         */
        val ticketActivated = purchasedTicket
                .validToDate
                .toString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") != "9999-12-31T00:00:00.000Z"

        val validPeriod: String
            get() = run {
                if (Days.daysBetween(validFromDate.toLocalDate(), validToDate.toLocalDate()).days == 0) {
                    validFromDate.toFormattedDate
                } else {
                    if (isFlex == true && remainingTicketsForFlex == 0) {
                        // The period ends at the valid-from date of the most recently created child purchase
                        val allTicketForTheFlexPurchase = allTickets.filter { it.flexPurchaseId == purchasedTicket.id }

                        validFromDate.toFormattedDate + " - " +
                                allTicketForTheFlexPurchase.maxByOrNull {
                                    it.createdDate!!
                                }?.validFromDate?.let {
                                    it.toFormattedDate
                            }
                    } else {
                        validFromDate.toFormattedDate + " - " + validToDate.toFormattedDate
                    }
                }
            }

        @Suppress(
            "unused",
            "MemberVisibilityCanBePrivate"
        )
        fun onShowFullScreenTicket() {
            showFullScreenTicket(purchasedTicket.id)
        }
    }
}
