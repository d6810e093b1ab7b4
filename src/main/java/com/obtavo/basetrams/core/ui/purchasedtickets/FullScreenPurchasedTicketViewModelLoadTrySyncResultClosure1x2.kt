package com.obtavo.basetrams.core.ui.purchasedtickets

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.repo.common.AutogenResult

import kotlinx.coroutines.CoroutineScope

/**
 * Refresh the purchase order with the given id from the purchase order repo.
 */
internal class FullScreenPurchasedTicketViewModelLoadTrySyncResultClosure1x2(private val id: Int) :
    suspend (CoroutineScope) -> AutogenResult<Unit> {
    override suspend fun invoke(scope: CoroutineScope): AutogenResult<Unit> =
        Autogen.purchaseOrderRepo.refreshPurchaseOrder(id)
}
