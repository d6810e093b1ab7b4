/*
 * Bundles lists of ticket periods, variants and categories with a Result in one value.
 */
package com.obtavo.basetrams.autogen.api.tickets

import com.obtavo.basetrams.autogen.api.common.Result
import com.obtavo.basetrams.autogen.database.table.TicketCategory
import com.obtavo.basetrams.autogen.database.table.TicketPeriod
import com.obtavo.basetrams.autogen.database.table.TicketVariant

/**
 * Equality, hashCode and copy cover all four properties, including the Result.
 */
data class TicketsResult(
    val ticketPeriods: List<TicketPeriod>,
    val ticketVariants: List<TicketVariant>,
    val ticketCategories: List<TicketCategory>,
    val result: Result
)
