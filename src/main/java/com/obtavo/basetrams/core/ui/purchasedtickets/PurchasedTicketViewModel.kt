/*
 * Wraps a purchase order as a list row, exposing its id, titles and validity dates and formatting
 * its validity period for display. The supplied handler is called with the order's id when the row
 * asks for the full-screen ticket.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

import com.obtavo.basetrams.autogen.database.table.PurchaseOrder
import com.obtavo.basetrams.core.extension.toFormattedDate
import org.joda.time.DateTime
import org.joda.time.Days

/**
 * Purchased ticket view model to bind in list view
 * @param purchasedTicket - Purchased order entity
 * @param showFullScreenTicket - Function to show fullscreen purchased ticket
 */
data class PurchasedTicketViewModel(
    private val purchasedTicket: PurchaseOrder,
    private val showFullScreenTicket: (purchasedTicketId: Int) -> Unit
) {
    val id = purchasedTicket.id
    val category = purchasedTicket.ticketCategoryTitle
    val variant = purchasedTicket.ticketVariantDescription

    val validToDate: DateTime = purchasedTicket.validToDate
    val validFromDate: DateTime = purchasedTicket.validFromDate

    val validPeriod: String
        get() {
            // daysBetween compares calendar dates here, so a span within one date shows one
            // date: 09:00 to 23:00 gives 0, while 22:00 to 08:00 the next morning gives 1 and
            // shows both dates.
            return if (Days.daysBetween(validFromDate.toLocalDate(), validToDate.toLocalDate()).days == 0) validFromDate.toFormattedDate
            else "${validFromDate.toFormattedDate} - ${validToDate.toFormattedDate}"
        }

    fun onShowFullScreenTicket() {
        showFullScreenTicket(purchasedTicket.id)
    }
}
