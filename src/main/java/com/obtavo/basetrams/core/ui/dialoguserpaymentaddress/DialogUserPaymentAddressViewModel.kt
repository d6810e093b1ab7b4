/*
 * Backs a dialog that edits a user's payment address, holding one MutableLiveData per form field
 * that two-way bound views read and write. Most required fields pair their text with a focus flag
 * and derive an error string from the two, so a blank field shows an error only once it has lost
 * focus. onDoneButtonClick forces every error to show and asks the view to check the form.
 * Showdetails fills the fields from a lookup run on the IO dispatcher, and
 * SaveUserPaymentAddressToDB runs its storage steps there too, then reports through
 * tryAddUserPaymentAddressProcess or Canceldialog depending on type_dialog.
 */
package com.obtavo.basetrams.core.ui.dialoguserpaymentaddress

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obtavo.basetrams.R
import com.obtavo.basetrams.core.ui.common.ScopedViewModel
import com.obtavo.common.vo.Resource
import com.obtavo.livedata.SingleLiveEvent
import com.obtavo.livedata_ktx.map
import com.obtavo.livedata_ktx.postValueIfMutable
import com.obtavo.livedata_ktx.zip
import com.obtavo.viewmodel_ktx.getString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DialogUserPaymentAddressViewModel(application: Application) : ScopedViewModel(application) {

    /**
     * Exposed as read-only LiveData but created as MutableLiveData, so the view model sets it
     * through postValueIfMutable.
     */
    val tryAddUserPaymentAddressProcess: LiveData<Resource<Unit>> = MutableLiveData()
    val progressBarVisibility: LiveData<Boolean> = MutableLiveData()

    val removeFocusFromEditableFieldsEvent = SingleLiveEvent<Boolean>()

    /**
     * Also posted after a save when type_dialog is not true, not only from the cancel button.
     */
    val Canceldialog = SingleLiveEvent<Boolean>()



    val allowFocusFromEditableFieldsEvent = SingleLiveEvent<Boolean>()

    val checkFormValidationEvent = SingleLiveEvent<Boolean>()


    val streetaddress: MutableLiveData<String> = MutableLiveData<String>()

    val streetaddressFocusChange: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * A null focus flag counts as focused, so an untouched form shows no error here until this
     * flag becomes false.
     */
    val streetaddressError: LiveData<String?> = zip(
        streetaddress,
        streetaddressFocusChange
    ).map {
        val hasFocus = it.second ?: true
        return@map when {

            // A focused field never shows an error, even when blank, so the message appears only
            // after the user leaves it.
            hasFocus -> null

            // For example, "   " with focus false is blank, so the street address string becomes
            // the error.
            it.first.isNullOrBlank() -> getString(R.string.streetaddress)

            else -> null
        }
    }

    /**
     * Optional field: it has a focus flag but no error stream, so displayErrorsIfPresent leaves it
     * out.
     */
    val extendedAddress: MutableLiveData<String> = MutableLiveData<String>()
    val extendedAddressFocusChange: MutableLiveData<Boolean> = MutableLiveData<Boolean>()




    /**
     * Optional like extendedAddress, with no error stream.
     */
    val line3: MutableLiveData<String> = MutableLiveData<String>()
    val line3FocusChange: MutableLiveData<Boolean> = MutableLiveData<Boolean>()



    val city: MutableLiveData<String> = MutableLiveData<String>()
    val cityFocusChange: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val cityError: LiveData<String?> = zip(
        city,
        cityFocusChange
    ).map {
        val hasFocus = it.second ?: true
        return@map when {

            hasFocus -> null

            it.first.isNullOrBlank() -> getString(R.string.locality)

            else -> null
        }
    }

    val country: MutableLiveData<String> = MutableLiveData<String>()
    val countryFocusChange: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val countryError: LiveData<String?> = zip(
        country,
        countryFocusChange
    ).map {
        val hasFocus = it.second ?: true
        // Whitespace is trimmed before the check, so "  " with focus false yields the region
        // error.
        val value = it.first?.trim()
        return@map when {

            hasFocus -> null

            value.isNullOrBlank() -> getString(R.string.region)

            else -> null
        }
    }


    val postcode: MutableLiveData<String> = MutableLiveData<String>()
    val postcodeFocusChange: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val postcodeError: LiveData<String?> = zip(
        postcode,
        postcodeFocusChange
    ).map {
        val hasFocus = it.second ?: true
        val value = it.first?.trim()
        return@map when {

            hasFocus -> null

            value.isNullOrBlank() -> getString(R.string.postalcode)

            else -> null
        }
    }





    val countrycode: MutableLiveData<String> = MutableLiveData<String>()
    val countrycodeFocusChange: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val countrycodeError: LiveData<String?> = zip(
        countrycode,
        countrycodeFocusChange
    ).map {
        val hasFocus = it.second ?: true
        val value = it.first?.trim()
        return@map when {

            hasFocus -> null

            value.isNullOrBlank() -> getString(R.string.countrycodealpha)

            else -> null
        }
    }


    val phonenumber: MutableLiveData<String> = MutableLiveData<String>()
    val phonenumberFocusChange: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val phonenumberError: LiveData<String?> = zip(
        phonenumber,
        phonenumberFocusChange
    ).map {
        val hasFocus = it.second ?: true
        val value = it.first?.trim()
        return@map when {

            hasFocus -> null

            value.isNullOrBlank() -> getString(R.string.phoneNumber)

            else -> null
        }
    }



    /**
     * Label for the confirm button; Showdetails sets it to the update string whether or not a
     * stored address is found.
     */
    val done: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Picks the outcome of a save: true reports through tryAddUserPaymentAddressProcess, anything
     * else (false or null) closes the dialog.
     */
    val type_dialog: MutableLiveData<Boolean> = MutableLiveData<Boolean>()


    /**
     * Setting each focus flag to false makes every error stream above re-evaluate as unfocused, so
     * all blank required fields show their messages at once.
     */
    fun displayErrorsIfPresent() {

        streetaddressFocusChange.postValue(false)


        cityFocusChange.postValue(false)


        postcodeFocusChange.postValue(false)


        countryFocusChange.postValue(false)

        countrycodeFocusChange.postValue(false)

        phonenumberFocusChange.postValue(false)

    }



    fun UserPaymentAddressFailure() {
        allowFocusFromEditableFieldsEvent.postValue(true)
    }

    fun Showdetails() {
        launch {
            // The lookup runs on the IO dispatcher; the field values are set only after it
            // returns.
            val result = withContext(
                Dispatchers.IO,
                DialogUserPaymentAddressViewModelShowdetailsTryUserPaymentAddresResultClosure1x1()
            )

            when {

                result != null -> {


                    done.value = getString(R.string.update)

                    // Kotlin's toString on a null value gives the text "null", so the three fields
                    // below compare against it and show an empty string instead.
                    streetaddress.value = result.streetAddress.toString()
                        extendedAddress.value= if ( result.extendedAddress.toString().equals("null")) "" else {
                            result.extendedAddress.toString()}
                    line3.value= if ( result.line3.toString().equals("null")) "" else {
                        result.line3.toString()}
                    city.value =  if ( result.city.toString().equals("null")) "" else {
                        result.city.toString()}
                    country.value = result.country.toString()
                    countrycode.value = result.countrycode.toString()
                    postcode.value = result.postcode.toString()
                    phonenumber.value = result.phoneNumber.toString()



                }

                else -> {


                    done.value = getString(R.string.update)

                }
            }
        }
    }


    fun SaveUserPaymentAddressToDB() {
        launch {

            // Focus is cleared and the progress bar shown before any IO work starts.
            removeFocusFromEditableFieldsEvent.postValue(true)
            progressBarVisibility.postValueIfMutable(true)

             val result = withContext(
                 Dispatchers.IO,
                 DialogUserPaymentAddressViewModelSaveUserPaymentAddressToDBTryUserPaymentAddresResultClosure1x1()
             )

            // Which of the two IO steps runs depends only on whether the first lookup returned
            // null.
            when (result) {

                null -> {

                    withContext(
                        Dispatchers.IO,
                        DialogUserPaymentAddressViewModelSaveUserPaymentAddressToDBClosure1x1(this@DialogUserPaymentAddressViewModel)
                    )

                }
                else -> {



                    withContext(
                        Dispatchers.IO,
                        DialogUserPaymentAddressViewModelSaveUserPaymentAddressToDBClosure1x2(this@DialogUserPaymentAddressViewModel)
                    )

                }
            }



            // A third IO step runs after either branch; its result, null or not, decides success
            // or failure when type_dialog is true.
            val resultValue = withContext(
                Dispatchers.IO,
                DialogUserPaymentAddressViewModelSaveUserPaymentAddressToDBClosure1x3()
            )

            if (type_dialog.value == true) {


                when {

                    resultValue != null -> {


                        tryAddUserPaymentAddressProcess.postValueIfMutable(
                            Resource.success(null)

                        )
                    }

                    else -> {


                        // Failure carries an exception built from the generic failure string and
                        // null data.
                        tryAddUserPaymentAddressProcess.postValueIfMutable(
                            Resource.error(
                                Exception(
                                    getString(
                                        R.string.purchase_ticket_error_generic_failure_message
                                    )
                                ), null
                            )


                        )
                    }
                }
            }
            else
            {
                Canceldialog.postValue(true)

            }
            // Hides the progress bar after either outcome has been posted.
            progressBarVisibility.postValueIfMutable(false)
        }
    }




    /**
     * Posts the validation event last, after focus is cleared and the error flags are posted.
     */
    fun onDoneButtonClick() {
        removeFocusFromEditableFieldsEvent.postValue(true)
        displayErrorsIfPresent()
        checkFormValidationEvent.postValue(true)
    }
    fun onCancelButtonClick() {

        Canceldialog.postValue(true)


    }





}
