/*
 * Extracts the ticket period from a variant-with-period relation through getTicketPeriod, which
 * may return null.
 */
package com.obtavo.basetrams.core.ui.purchase

import com.obtavo.basetrams.autogen.database.relation.TicketVariantWithTicketPeriod
import com.obtavo.basetrams.autogen.database.table.TicketPeriod

internal object TicketPurchaseViewModelTicketPeriodClosure : (TicketVariantWithTicketPeriod) -> TicketPeriod? by { period ->
    period.getTicketPeriod()
}
