/*
 * Wraps the user refresh from the registration repo as a suspend function that takes a coroutine
 * scope, so a caller can run it as one sync step.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.repo.common.AutogenResult

import kotlinx.coroutines.CoroutineScope

/**
 * Refresh the user from the registration repo.
 */
internal class FullScreenPurchasedTicketViewModelLoadTrySyncResultClosure1x1 :
    suspend (CoroutineScope) -> AutogenResult<Unit> {
    /**
     * Returns the repo's AutogenResult as is, so the caller must check it for success or failure.
     */
    override suspend fun invoke(scope: CoroutineScope): AutogenResult<Unit> =
        Autogen.registrationRepo.refreshUser()
}
