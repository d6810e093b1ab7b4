package com.obtavo.basetrams.core.ui.purchasedtickets

internal object PurchasedTicketsViewModelFlexTicketsClosure :
    (List<TicketsViewModel.PurchasedTicketViewModel>) -> List<TicketsViewModel.PurchasedTicketViewModel> {
    // A flex ticket with an unknown remaining count is kept; only an explicit zero excludes it.
    override fun invoke(ticketsVM: List<TicketsViewModel.PurchasedTicketViewModel>) = ticketsVM.filter {
        it.isFlex == true && it.validToDate.isAfterNow && it.isFlex == true && it.remainingTicketsForFlex != 0
    }.sortedBy { it.validToDate }
}
