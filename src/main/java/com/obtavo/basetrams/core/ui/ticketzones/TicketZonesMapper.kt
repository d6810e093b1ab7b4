/*
 * Maps ticket categories one to one, in order, into ticket zone row view models, each wired to
 * send its click to the held view model's onTicketCategoryClick.
 */
package com.obtavo.basetrams.core.ui.ticketzones

import com.obtavo.basetrams.autogen.database.table.TicketCategory

internal class TicketZonesMapper(private val model: TicketZonesViewModel) :
    (List<TicketCategory>) -> List<TicketZoneListAdapterViewModel.TicketZoneViewModel> {
    override fun invoke(ticketZones: List<TicketCategory>): List<TicketZoneListAdapterViewModel.TicketZoneViewModel> =
        ticketZones.map { TicketZoneListAdapterViewModel.TicketZoneViewModel(it, model::onTicketCategoryClick) }
}
