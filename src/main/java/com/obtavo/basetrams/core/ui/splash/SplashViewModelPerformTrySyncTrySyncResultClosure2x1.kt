/*
 * Wraps the purchase-order refresh as a suspend (CoroutineScope) -> AutogenResult<Unit> function
 * object.
 */
package com.obtavo.basetrams.core.ui.splash

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.repo.common.AutogenResult
import kotlinx.coroutines.CoroutineScope

/** Refreshes the purchase orders. */
internal class SplashViewModelPerformTrySyncTrySyncResultClosure2x1 :
    suspend (CoroutineScope) -> AutogenResult<Unit> {
    /**
     * The Unit type argument means the result carries no data beyond its outcome, and any
     * exception from the refresh propagates uncaught.
     */
    override suspend fun invoke(scope: CoroutineScope): AutogenResult<Unit> =
        Autogen.purchaseOrderRepo.refreshPurchaseOrders()
}
