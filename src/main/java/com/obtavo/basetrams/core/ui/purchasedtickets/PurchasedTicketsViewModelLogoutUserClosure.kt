/*
 * Coroutine body that runs a PurchasedTicketsViewModelLogoutUserTryLogoutResultClosure1x1 block on
 * the IO dispatcher and suspends until it returns.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PurchasedTicketsViewModelLogoutUserClosure : suspend (CoroutineScope) -> Unit {
    /**
     * The scope passed in is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The logout result is not used any further
        withContext(Dispatchers.IO, PurchasedTicketsViewModelLogoutUserTryLogoutResultClosure1x1())
    }
}
