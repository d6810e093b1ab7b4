/*
 * Pairs a ticket variant with the ticket periods whose unique id equals the variant's
 * ticket-period column, and Room loads those periods in a second query.
 */
package com.obtavo.basetrams.autogen.database.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.obtavo.basetrams.autogen.database.table.TicketPeriod
import com.obtavo.basetrams.autogen.database.table.TicketVariant

class TicketVariantWithTicketPeriod(
    @Embedded
    var ticketVariant: TicketVariant,
    @Relation(
        parentColumn = TicketVariant.KEY_TICKET_PERIOD,
        entityColumn = TicketPeriod.KEY_UNIQUE_ID
    )
    var ticketPeriodList: Set<TicketPeriod>?)
{
    /**
     * Returns null when the set is null or empty.
     */
    fun getTicketPeriod(): TicketPeriod? {
        return ticketPeriodList?.firstOrNull()
    }
}
