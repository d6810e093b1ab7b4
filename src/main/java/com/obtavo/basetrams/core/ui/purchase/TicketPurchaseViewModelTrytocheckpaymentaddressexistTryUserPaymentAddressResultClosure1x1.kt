/*
 * Suspend function value that fetches the stored user payment address from its repository,
 * ignoring the coroutine scope passed in.
 */
package com.obtavo.basetrams.core.ui.purchase

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.database.table.UserPaymentAddress

import kotlinx.coroutines.CoroutineScope

internal class TicketPurchaseViewModelTrytocheckpaymentaddressexistTryUserPaymentAddressResultClosure1x1 :
    suspend (CoroutineScope) -> UserPaymentAddress? {
    /**
     * Yields null when the repository reference itself is null.
     */
    override suspend fun invoke(scope: CoroutineScope): UserPaymentAddress? =
        Autogen.userPaymentAddressRepo?.getById()
}
