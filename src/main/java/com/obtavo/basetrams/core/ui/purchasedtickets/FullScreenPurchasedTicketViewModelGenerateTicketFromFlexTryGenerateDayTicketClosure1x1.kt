/*
 * Asks the purchase order repository to generate a ticket from a flex order, using the view
 * model's current purchaseOrderId.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.repo.common.AutogenResult
import com.obtavo.viewmodel_ktx.getString
import kotlinx.coroutines.CoroutineScope

internal class FullScreenPurchasedTicketViewModelGenerateTicketFromFlexTryGenerateDayTicketClosure1x1(
    private val viewModel: FullScreenPurchasedTicketViewModel
) : suspend (CoroutineScope) -> AutogenResult<Int> {

    /**
     * When purchaseOrderId holds null, the repository is never called, and a failed AutogenResult
     * carrying the localized unknown-error message is returned.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.purchaseOrderId.value
            ?.let { Autogen.purchaseOrderRepo.generateTicketFromFlex(it) }
            ?: AutogenResult<Int>(
                false,
                null,
                Exception(viewModel.getString(R.string.generic_error_unknown_error))
            )
}
