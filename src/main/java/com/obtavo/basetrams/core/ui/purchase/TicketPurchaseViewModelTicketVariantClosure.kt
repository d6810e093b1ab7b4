/*
 * Maps a chosen variant-with-period relation to its ticket variant alone; the result is typed
 * non-null.
 */
package com.obtavo.basetrams.core.ui.purchase

import com.obtavo.basetrams.autogen.database.relation.TicketVariantWithTicketPeriod
import com.obtavo.basetrams.autogen.database.table.TicketVariant

internal object TicketPurchaseViewModelTicketVariantClosure: (TicketVariantWithTicketPeriod) -> TicketVariant by { chosenTicket ->
    chosenTicket.ticketVariant
}
