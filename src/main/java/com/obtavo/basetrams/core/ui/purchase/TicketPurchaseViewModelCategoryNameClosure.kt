/*
 * Returns a ticket category's title as the string label for that category.
 */
package com.obtavo.basetrams.core.ui.purchase

import com.obtavo.basetrams.autogen.database.table.TicketCategory

internal object TicketPurchaseViewModelCategoryNameClosure : Function1<TicketCategory, String> {
    override fun invoke(p1: TicketCategory): String {
        return p1.title
    }
}
