/*
 * Requests a purchase token from the purchase order repository for the model's current ticket
 * variant id.
 */
package com.obtavo.basetrams.core.ui.purchase

import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.repo.common.AutogenResult
import com.obtavo.viewmodel_ktx.getString

import kotlinx.coroutines.CoroutineScope

internal class TicketPurchaseViewModelTryGeneratePurchaseTokenTryGenerateTokenResultClosure1x1(
    private val model: TicketPurchaseViewModel
) : suspend CoroutineScope.() -> AutogenResult<String> {
    /**
     * When ticketVariantId holds no value, no request is made. Instead, a failed result carries an
     * exception whose message comes from the generic unknown-error string resource.
     */
    override suspend fun invoke(scope: CoroutineScope): AutogenResult<String> = model.ticketVariantId.value?.run {
        Autogen.purchaseOrderRepo.generateToken(this)
    }?:
            AutogenResult(
        false,
        null,
        Exception(model.getString(R.string.generic_error_unknown_error))
    )
}
