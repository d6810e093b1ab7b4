/*
 * Refreshes the quick-buy state in the purchase order repository, waits for that to finish, then
 * reads the services repository's quick-buy value and posts it to the view model's showQuickBuy.
 */
package com.obtavo.basetrams.core.ui.ticketcategories

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.livedata_ktx.postValueIfMutable
import kotlinx.coroutines.CoroutineScope

internal class TicketCategoriesViewModelLoadDataPurchaseOrdersClosure1x1(
    private val viewModel: TicketCategoriesViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Autogen.purchaseOrderRepo.refreshShowQuickBuy()
        viewModel.showQuickBuy.postValueIfMutable(Autogen.servicesRepo.getShowQuickBuy())
    }
}
