package com.obtavo.basetrams.core.ui.purchasedtickets

/**
 * Filters and sorts past tickets.
 *
 * @return A list of past tickets sorted in descending valid-to date order
 */
internal object PurchasedTicketsViewModelPastTicketsClosure :
    (List<TicketsViewModel.PurchasedTicketViewModel>) -> List<TicketsViewModel.PurchasedTicketViewModel> {
    override fun invoke(
        tickets: List<TicketsViewModel.PurchasedTicketViewModel>
    ): List<TicketsViewModel.PurchasedTicketViewModel> {
        return tickets.filter { ticket ->
            // Tickets whose validToDate has passed
            ticket.validToDate.isBeforeNow ||
            // Flex orders with no remaining uses are shown under past tickets even though
            // there is still time remaining on the purchase
            (ticket.isFlex == true && ticket.remainingTicketsForFlex == 0)
        }.sortedByDescending { ticket -> ticket.validToDate }
    }
}
