/*
 * Sends the dialog view model's eight address and phone fields, as text, to updaterecord on
 * Autogen's user payment address repository, and skips the call when no repository is set.
 */
package com.obtavo.basetrams.core.ui.dialoguserpaymentaddress

import com.obtavo.basetrams.autogen.Autogen
import kotlinx.coroutines.CoroutineScope

internal class DialogUserPaymentAddressViewModelSaveUserPaymentAddressToDBClosure1x2(
    private val model: DialogUserPaymentAddressViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    val _REPOSITORY = Autogen.userPaymentAddressRepo
    if (_REPOSITORY != null) {
  
    // If a field or its value is null, the string passed is "null", not empty, because that is
    // what Kotlin's nullable toString gives.
    val streetaddress = "" + model.streetaddress?.value.toString()
    val extendedAddress = "" + model.extendedAddress?.value.toString()
    val line3 = "" + model.line3?.value.toString()
    val city = "" + model.city?.value.toString()
    val country = "" + model.country?.value.toString()
    val postcode = "" + model.postcode?.value.toString()
    val countrycode = "" + model.countrycode?.value.toString()
    val phonenumber = "" + model.phonenumber?.value.toString()
 // The argument order is the same as in the insert call of the 1x1 class.
 _REPOSITORY.updaterecord(
  
    streetaddress
     ,     
    extendedAddress
     ,     
    line3
     ,     
    city
     ,     
    country
     ,     
    postcode
     ,     
    countrycode
     ,     
    phonenumber
    )
    }
    }
}
