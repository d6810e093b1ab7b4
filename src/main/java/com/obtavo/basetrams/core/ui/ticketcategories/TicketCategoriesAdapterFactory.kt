/*
 * Creates a fresh TicketCategoriesAdapter on each call, for use as a factory function.
 */
package com.obtavo.basetrams.core.ui.ticketcategories

internal object TicketCategoriesAdapterFactory : () -> TicketCategoriesAdapter {
    override fun invoke() = TicketCategoriesAdapter()
}
