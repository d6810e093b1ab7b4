/*
 * Turns a ticket variant id into LiveData of that variant with its period from the variant
 * repository. The value may be null.
 */
package com.obtavo.basetrams.core.ui.purchase

import androidx.lifecycle.LiveData

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.database.relation.TicketVariantWithTicketPeriod

internal object TicketPurchaseViewModelTicketVariantWithTicketPeriodClosure1x2 : (Int) -> LiveData<TicketVariantWithTicketPeriod?> by { variantId: Int ->
    Autogen.ticketVariantRepo.getTicketVariantWithTicketPeriodByIdLiveData(variantId)
}
