/*
 * Maps a ticket variant to its systemDescription, which may be null.
 */
package com.obtavo.basetrams.core.ui.purchase

import com.obtavo.basetrams.autogen.database.table.TicketVariant

internal object TicketPurchaseViewModelTicketDescriptionClosure : (TicketVariant) -> String? by {
    it.systemDescription
}
