/*
 * Forwards a no-argument callback to the receiver's onQRCodeCategoryClick, casting the receiver to
 * TicketCategoriesViewModel on each call.
 */
package com.obtavo.basetrams.core.ui.ticketcategories

internal class TicketCategoriesViewModelTicketCategoryViewModelsClosure1x2(
    private val receiver: Any?
) : () -> Unit {
    override fun invoke() {
        (receiver as TicketCategoriesViewModel).onQRCodeCategoryClick()
    }
}
