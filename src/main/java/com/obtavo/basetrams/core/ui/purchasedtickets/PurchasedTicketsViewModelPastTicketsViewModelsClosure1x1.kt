/*
 * No-argument callback that calls togglePastTicket on the view model it holds.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

internal class PurchasedTicketsViewModelPastTicketsViewModelsClosure1x1(
    private val receiver: PurchasedTicketsViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.togglePastTicket()
    }
}
