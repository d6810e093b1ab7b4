/*
 * Zero-argument callback that forwards each call to the held view model's toggleFlexTicket.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

internal class PurchasedTicketsViewModelFlexTicketsViewModelsClosure1x1(private val viewModel: PurchasedTicketsViewModel) : () -> Unit {
    override fun invoke() = viewModel.toggleFlexTicket()
}
