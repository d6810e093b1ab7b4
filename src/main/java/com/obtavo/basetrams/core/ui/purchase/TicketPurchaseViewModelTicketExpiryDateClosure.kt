/*
 * Derives the expiry from the trip date and ticket period, adding ticketPeriodLength days when
 * inDays is true and months otherwise. A null date yields null.
 */
package com.obtavo.basetrams.core.ui.purchase

import com.obtavo.basetrams.autogen.database.table.TicketPeriod

import org.joda.time.DateTime

internal object TicketPurchaseViewModelTicketExpiryDateClosure : (Pair<DateTime?, TicketPeriod?>) -> DateTime? by { (tripSelectedDate, chosenTicketPeriod) ->
    tripSelectedDate?.run {
        // Without a ticket period the selected date is returned unchanged
        chosenTicketPeriod?.run {
            when (inDays) {
                // For example, a length of 7 adds 7 days here.
                true -> plusDays(ticketPeriodLength)
                false -> plusMonths(ticketPeriodLength)
            }
        } ?: this
    }
}
