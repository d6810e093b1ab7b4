/*
 * Runs two refresh blocks as a coroutine body, each started with async on the IO dispatcher and
 * awaited before the next begins.
 */
package com.obtavo.basetrams.core.ui.purchase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class TicketPurchaseViewModelRefreshTicketClosure : suspend CoroutineScope.() -> Unit {
    // Both refresh steps run on IO, one after the other
    override suspend fun invoke(scope: CoroutineScope) {
        // The await rethrows a failure from the first block, so the second one does not start.
        scope.async(Dispatchers.IO, block = TicketPurchaseViewModelRefreshTicketClosure1x1()).await()
        scope.async(Dispatchers.IO, block = TicketPurchaseViewModelRefreshTicketClosure1x2()).await()
    }
}
