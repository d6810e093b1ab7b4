/*
 * Supplies the fragment's arguments bundle, and throws IllegalStateException when the fragment has
 * none.
 */
package com.obtavo.basetrams.core.ui.ticketcategories

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class TicketCategoriesNavArgsLookup(
        private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
