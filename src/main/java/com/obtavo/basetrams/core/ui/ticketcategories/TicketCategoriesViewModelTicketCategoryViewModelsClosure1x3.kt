/*
 * Forwards a no-argument callback to onQuickPurchaseCategoryClick, casting the untyped receiver to
 * TicketCategoriesViewModel each time it runs.
 */
package com.obtavo.basetrams.core.ui.ticketcategories

internal class TicketCategoriesViewModelTicketCategoryViewModelsClosure1x3(
    private val receiver: Any?
) : () -> Unit {
    override fun invoke() {
        (receiver as TicketCategoriesViewModel).onQuickPurchaseCategoryClick()
    }
}
