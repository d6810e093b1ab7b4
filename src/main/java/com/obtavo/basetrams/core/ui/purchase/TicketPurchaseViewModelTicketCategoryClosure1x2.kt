/*
 * Maps a chosen ticket variant to LiveData of its category. The category repository looks it up by
 * the variant's categoryId, and the result is cast to LiveData of TicketCategory.
 */
package com.obtavo.basetrams.core.ui.purchase

import androidx.lifecycle.LiveData

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.database.relation.TicketVariantWithTicketPeriod
import com.obtavo.basetrams.autogen.database.table.TicketCategory

internal object TicketPurchaseViewModelTicketCategoryClosure1x2 : (TicketVariantWithTicketPeriod)->LiveData<TicketCategory> by {
        Autogen.ticketCategoryRepo.getTicketCategoryByIdLiveData(it.ticketVariant.categoryId) as LiveData<TicketCategory>
}
