/*
 * Returns the record from getById, called with no argument, on Autogen's user payment address
 * repository.
 */
package com.obtavo.basetrams.core.ui.dialoguserpaymentaddress

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.database.table.UserPaymentAddress
import kotlinx.coroutines.CoroutineScope

internal class DialogUserPaymentAddressViewModelShowdetailsTryUserPaymentAddresResultClosure1x1 :
    suspend (CoroutineScope) -> UserPaymentAddress? {
    override suspend fun invoke(scope: CoroutineScope): UserPaymentAddress? {
    val _REPOSITORY = Autogen.userPaymentAddressRepo
    // An unset repository returns null here before any lookup is tried.
    if (_REPOSITORY == null) return null
  
        return _REPOSITORY.getById()
    }
}
