/*
 * Builds a ticket variant label from the description and zone list, and returns the bare
 * description if formatting throws.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

import com.obtavo.basetrams.autogen.database.table.PurchaseOrder

internal object FullScreenPurchasedTicketViewModelTicketVariantNameClosure : (PurchaseOrder) -> String? {
    override fun invoke(it: PurchaseOrder): String? {
        return try {
            val zones = it.zones?.filter { e -> e.isNotBlank() }

            when {
                it.zones == null -> "${it.ticketVariantDescription}: All Zones (1-4)"
                zones?.size == 0 ->  "${it.ticketVariantDescription}: All Zones (1-4)"
                // With two or more zones, the next branch takes the second word of the first and
                // last entries: ["Zone 1", "Zone 3"] → "Zone 1 - 3".
                zones?.size == 1 ->  "${it.ticketVariantDescription}: ${zones.first()}"
                else -> "${it.ticketVariantDescription}: Zone ${zones?.first()?.split(" ")!![1]} - ${zones.last().split(" ")[1]}"
            }
        } catch (e: Exception) {
            // For example, this is reached when a zone entry has no space, so split(" ")[1]
            // throws.
            it.ticketVariantDescription
        }
    }
}
