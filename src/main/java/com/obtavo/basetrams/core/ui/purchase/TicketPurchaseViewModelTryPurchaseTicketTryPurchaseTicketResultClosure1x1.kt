/*
 * Completes a ticket purchase as a coroutine body. It hands the captured nonce, variant id, start
 * date and optional event ticket guid to the purchase order repository and returns its result.
 */
package com.obtavo.basetrams.core.ui.purchase

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.api.purchaseorder.PurchaseOrderResult
import com.obtavo.basetrams.autogen.repo.common.AutogenResult

import kotlinx.coroutines.CoroutineScope

import org.joda.time.DateTime

/**
 * All inputs are read-only values fixed at construction, so later changes in the caller do not
 * alter a purchase in progress.
 */
internal class TicketPurchaseViewModelTryPurchaseTicketTryPurchaseTicketResultClosure1x1(
    private val nonce: String,
    private val ticketVariantIdValue: Int,
    private val ticketStartDateValue: DateTime,
    private val eventTicketGuidValue: String?
) : suspend CoroutineScope.() -> AutogenResult<PurchaseOrderResult> {
    override suspend fun invoke(scope: CoroutineScope): AutogenResult<PurchaseOrderResult> =
        Autogen.purchaseOrderRepo.completePurchase(
            nonce,
            ticketVariantIdValue,
            ticketStartDateValue,
            eventTicketGuidValue
        )
}
