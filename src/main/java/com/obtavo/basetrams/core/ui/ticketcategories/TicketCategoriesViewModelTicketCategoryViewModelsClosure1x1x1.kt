/*
 * Forwards a category index to the receiver's onTicketCategoryClick; the receiver must be a
 * TicketCategoriesViewModel or the cast throws.
 */
package com.obtavo.basetrams.core.ui.ticketcategories

internal class TicketCategoriesViewModelTicketCategoryViewModelsClosure1x1x1(
    private val receiver: Any?
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        (receiver as TicketCategoriesViewModel).onTicketCategoryClick(index)
    }
}
