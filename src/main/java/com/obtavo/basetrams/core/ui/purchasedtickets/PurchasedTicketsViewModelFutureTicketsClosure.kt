/*
 * Picks the non-flex tickets whose validity starts after now, sorted by validToDate from earliest
 * to latest.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

internal object PurchasedTicketsViewModelFutureTicketsClosure :
    (List<TicketsViewModel.PurchasedTicketViewModel>) -> List<TicketsViewModel.PurchasedTicketViewModel> {
    override fun invoke(ticketsVM: List<TicketsViewModel.PurchasedTicketViewModel>) = ticketsVM.filter {
        // A ticket with a null isFlex is treated as non-flex and kept.
        it.validFromDate.isAfterNow && it.isFlex != true
    }.sortedBy { it.validToDate }
}
