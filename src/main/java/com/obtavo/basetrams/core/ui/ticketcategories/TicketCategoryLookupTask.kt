/*
 * Looks up a ticket category by id on a background thread, then passes the result to
 * TicketCategoryNavigation to run on the UI thread, because navigation must happen there.
 */
package com.obtavo.basetrams.core.ui.ticketcategories

import com.obtavo.basetrams.autogen.Autogen
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Loads the ticket category in the background and navigates on the UI thread.
 */
internal class TicketCategoryLookupTask(
        private val categoryId: Int,
        private val fragment: TicketCategoriesFragment
) : (AnkoAsyncContext<TicketCategoriesFragment>) -> Unit {
    override fun invoke(it: AnkoAsyncContext<TicketCategoriesFragment>) {
        val ticketCategory = Autogen.ticketCategoryRepo.getTicketCategoryById(categoryId)
        it.uiThread(TicketCategoryNavigation(ticketCategory!!, fragment, categoryId))
    }
}
