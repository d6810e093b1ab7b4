/*
 * Returns the repository's LiveData of all ticket variants, so callers can observe the list as it
 * changes instead of reading it once.
 */
package com.obtavo.basetrams.core.ui.purchase

import androidx.lifecycle.LiveData

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.database.table.TicketVariant

import kotlinx.coroutines.CoroutineScope

internal class TicketPurchaseViewModelRefreshTicketClosure1x2 : suspend (CoroutineScope) -> LiveData<List<TicketVariant>> {
  override suspend fun invoke(p1: CoroutineScope): LiveData<List<TicketVariant>> {
    return Autogen.ticketVariantRepo.getAllTicketVariantsLiveData()
  }
}
