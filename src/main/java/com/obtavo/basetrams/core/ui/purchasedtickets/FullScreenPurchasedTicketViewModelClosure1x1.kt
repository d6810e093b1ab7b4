package com.obtavo.basetrams.core.ui.purchasedtickets

import com.obtavo.basetrams.autogen.Autogen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class FullScreenPurchasedTicketViewModelClosure1x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Fetch runs in the background; the result is not awaited
        scope.async(Dispatchers.IO) {
            Autogen.ticketCategoryRepo.fetchLatestTickets()
        }
    }
}
