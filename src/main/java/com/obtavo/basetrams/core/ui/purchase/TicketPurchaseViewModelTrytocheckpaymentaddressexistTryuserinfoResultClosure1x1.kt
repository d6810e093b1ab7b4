/*
 * Suspend function value that loads the registrations matching a payment address's id and copies
 * their details into the view model's current payment address, returning one Unit per
 * registration.
 */
package com.obtavo.basetrams.core.ui.purchase

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.database.table.UserPaymentAddress

import kotlinx.coroutines.CoroutineScope

internal class TicketPurchaseViewModelTrytocheckpaymentaddressexistTryuserinfoResultClosure1x1(
    private val tryUserPaymentAddressResult: UserPaymentAddress,
    private val model: TicketPurchaseViewModel
) : suspend (CoroutineScope) -> List<Unit> {
    // Copies name and e-mail of each matching registration into the current payment address
    override suspend fun invoke(scope: CoroutineScope): List<Unit> =
        Autogen.registrationRepo.getRegistrationById(tryUserPaymentAddressResult.id).map { user ->
            model.userpaymentaddress.value?.givenname = user.firstName
            // With several registrations the fields keep the last one's values, and nothing is
            // written while the address value is null.
            model.userpaymentaddress.value?.lastname = user.lastName
            // The registration's user name is stored as the e-mail.
            model.userpaymentaddress.value?.email = user.userName
        }
}
