/*
 * Chooses the next screen for a selected ticket category and navigates there from the categories
 * fragment, passing the category id, the fragment's requested date and the category title.
 */
package com.obtavo.basetrams.core.ui.ticketcategories

import androidx.navigation.fragment.findNavController
import com.obtavo.basetrams.autogen.database.table.TicketCategory

internal class TicketCategoryNavigation(
        private val category: TicketCategory,
        private val fragment: TicketCategoriesFragment,
        private val categoryId: Int
) : (TicketCategoriesFragment) -> Unit {
    override fun invoke(it: TicketCategoriesFragment) {
        // A null hasZonalCategories counts as false, so such a category goes to the periods
        // screen.
        if (category.hasZonalCategories == true)
            fragment.findNavController().navigate(TicketCategoriesFragmentDirections.actionFragmentTicketCategoriesToTicketZonesFragment2(categoryId, fragment.requestedDate, category.title))
        else
            fragment.findNavController().navigate(TicketCategoriesFragmentDirections.actionFragmentTicketCategoriesToTicketPeriodsFragment2(categoryId, fragment.requestedDate, category.title))
    }
}
