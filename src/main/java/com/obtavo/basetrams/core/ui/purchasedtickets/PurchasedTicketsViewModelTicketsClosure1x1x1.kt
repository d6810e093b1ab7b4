/*
 * Int callback that passes an id to showFullScreenTicket on the view model it holds.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

internal class PurchasedTicketsViewModelTicketsClosure1x1x1(
    private val receiver: PurchasedTicketsViewModel
) : (Int) -> Unit {
    override fun invoke(id: Int) {
        receiver.showFullScreenTicket(id)
    }
}
