/*
 * Picks the tickets valid right now that are not flex, and sorts them so the one that expires
 * soonest comes first.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

internal object PurchasedTicketsViewModelActiveTicketsClosure :
    (List<TicketsViewModel.PurchasedTicketViewModel>) -> List<TicketsViewModel.PurchasedTicketViewModel> {
    override fun invoke(ticketsVM: List<TicketsViewModel.PurchasedTicketViewModel>) = ticketsVM.filter {
        // A null isFlex counts as non-flex, so that ticket is kept.
        it.validFromDate.isBeforeNow && it.validToDate.isAfterNow && it.isFlex != true
    }.sortedBy { it.validToDate }
}
