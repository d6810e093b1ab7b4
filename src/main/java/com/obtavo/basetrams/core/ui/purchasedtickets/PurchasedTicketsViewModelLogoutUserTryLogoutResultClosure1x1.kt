/*
 * Suspending action that logs the user out through the shared registration repository and returns
 * the AutogenResult from that call as it is.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.repo.common.AutogenResult
import kotlinx.coroutines.CoroutineScope

internal class PurchasedTicketsViewModelLogoutUserTryLogoutResultClosure1x1 : suspend (CoroutineScope) -> AutogenResult<Unit> {
    override suspend fun invoke(scope: CoroutineScope): AutogenResult<Unit> =
          Autogen.registrationRepo.logout()
}
