/*
 * Asks the ticket category repository to fetch the latest tickets and passes back its result,
 * whose payload is Unit.
 */
package com.obtavo.basetrams.core.ui.purchase

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.repo.common.AutogenResult

import kotlinx.coroutines.CoroutineScope

internal class TicketPurchaseViewModelRefreshTicketClosure1x1 : suspend (CoroutineScope) -> AutogenResult<Unit> {
  override suspend fun invoke(p1: CoroutineScope): AutogenResult<Unit> {
    return Autogen.ticketCategoryRepo.fetchLatestTickets()
  }
}
