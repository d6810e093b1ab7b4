/*
 * Wraps a read of all purchase orders from the repository as a suspend function value and returns
 * the list unchanged.
 */
package com.obtavo.basetrams.core.ui.ticketcategories

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.database.table.PurchaseOrder
import kotlinx.coroutines.CoroutineScope

internal class TicketCategoriesViewModelOnQuickPurchaseCategoryClickResultClosure1x1 :
    suspend (CoroutineScope) -> List<PurchaseOrder> {
    override suspend fun invoke(scope: CoroutineScope): List<PurchaseOrder> {
        return Autogen.purchaseOrderRepo.getAllPurchaseOrders()
    }
}
