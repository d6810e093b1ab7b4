/*
 * Titles a ticket variant from its short description and its non-blank zones. No zones or a null
 * list gives all zones, one zone is shown whole, and several become a range.
 */
package com.obtavo.basetrams.core.ui.purchase

import com.obtavo.basetrams.autogen.database.table.TicketVariant

internal object TicketPurchaseViewModelTicketNameClosure : (TicketVariant) -> String? by { variant ->
    try {
        variant.zones?.filterNot { it.isBlank() }?.run {
            when (size) {
                0 -> variant.shortDescription + ": All Zones (1-4)"
                1 -> variant.shortDescription + ": ${first()}"
                // A range uses the second word of the first and last zone labels
                else -> variant.shortDescription + ": Zone " + first().split(" ")[1] + " - " + last().split(" ")[1]
            }
        } ?: (variant.shortDescription + ": All Zones (1-4)")
    } catch (e: Exception) {
        // A zone label without a second word throws, which leaves just the short description.
        variant.shortDescription
    }
}
