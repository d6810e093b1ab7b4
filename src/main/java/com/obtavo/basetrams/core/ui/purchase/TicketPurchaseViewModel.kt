package com.obtavo.basetrams.core.ui.purchase

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.braintreepayments.api.DropInResult
import com.braintreepayments.api.UserCanceledException
import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.api.eventtickets.ValidQRCodeResult
import com.obtavo.basetrams.autogen.api.purchaseorder.PurchaseOrderResult
import com.obtavo.basetrams.autogen.database.relation.TicketVariantWithTicketPeriod
import com.obtavo.basetrams.autogen.database.table.Registration
import com.obtavo.basetrams.autogen.database.table.TicketCategory
import com.obtavo.basetrams.autogen.database.table.TicketVariant
import com.obtavo.basetrams.autogen.database.table.UserPaymentAddress
import com.obtavo.basetrams.core.extension.toFormattedDate
import com.obtavo.basetrams.core.ui.common.InfoDialogFragment
import com.obtavo.basetrams.core.ui.common.ScopedViewModel
import com.obtavo.common.vo.Resource
import com.obtavo.livedata.SingleLiveEvent
import com.obtavo.livedata_ktx.map
import com.obtavo.livedata_ktx.postValueIfMutable
import com.obtavo.livedata_ktx.switchMap
import com.obtavo.livedata_ktx.zip
import com.obtavo.viewmodel_ktx.getString

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.joda.time.DateTime

class TicketPurchaseViewModel(application: Application) : ScopedViewModel(application) {

    /**
     * One-shot signals observed by the screen. Each purchase step reports its outcome as a
     * Resource on its own channel rather than returning a value.
     */
    val showDatePicker = SingleLiveEvent<DateTime>()
    val cancellationEvent = SingleLiveEvent<Unit>()
    val startPurchase = SingleLiveEvent<Boolean>()
    val tryGeneratePurchaseTokenProcess = SingleLiveEvent<Resource<String>>()
    val tryInitPurchaseTokenProcess = SingleLiveEvent<Resource<String>>()
    val tryEnterPaymentAddressProcess = SingleLiveEvent<Resource<String>>()

    val tryPurchaseTicketProcess = SingleLiveEvent<Resource<PurchaseOrderResult>>()

    val dateTime = MutableLiveData<DateTime>()
    val purchaseToken = MutableLiveData<String>()
    val progressBarVisibility = MutableLiveData<Boolean>()

    /**
     * Set only through setTicketVariantId. tryPurchaseTicket needs it to be non-null, together
     * with dateTime.
     */
    internal val ticketVariantId = MutableLiveData<Int>()
    val eventTicket = MutableLiveData<ValidQRCodeResult>()
    val eventTicketGuid = MutableLiveData<String>()


    val userpaymentaddress = MutableLiveData<UserPaymentAddress>()
    val userinfo = MutableLiveData<Registration>()
    private val isUserLoggedIn = Autogen.registrationRepo.isUserLoggedInLiveData()
    val loginUserEvent = SingleLiveEvent<Unit>()
    var token = MutableLiveData<String>()
    val tryConfirmDeviceSwitchProcess = SingleLiveEvent<InfoDialogFragment.DeviceSwitchConfirmationMessageType>()
    /**
     * Both are overwritten from the device-switch part of the most recent token or free-ticket
     * response. They are null when that response had no device-switch data.
     */
    var deviceSwitchConfirmationToken : String? = null
    var deviceSwitchConfirmationstatus : Boolean? = null

    val validTime: LiveData<String> = dateTime.map(TicketPurchaseViewModelValidTimeClosure)

    /**
     * Entry point for the final button. A logged-in value of null counts as not logged in and
     * raises loginUserEvent. A free ticket skips payment entirely, while a paid one goes through
     * the payment-address check first.
     */
    fun inititateFinalPurchase() {
        if (isUserLoggedIn.value == true) {
            if (isFreeTicket.value == true) {
                tryRedeemFreeTicket()
            } else {
                trytocheckpaymentaddressexist()
            }
        } else {
            loginUserEvent.call()
        }
    }

    fun showDatePicker() {
        // Opens the picker on the currently chosen time, or on the current time if none has been
        // set yet.
        showDatePicker.value = dateTime.value ?: DateTime.now()
    }

    /**
     * postValue lets these setters be called from any thread. The value reaches the main thread
     * later, so reading .value right after the call can still return the old one.
     */
    fun setTicketVariantId(variantId: Int) {
        ticketVariantId.postValue(variantId)
    }

    fun setEventTicket(eventTicketInfo: ValidQRCodeResult ?) {
        eventTicket.postValue(eventTicketInfo)
    }
    fun setEventTicketGuid(eventTicketGuidInfo: String) {
        eventTicketGuid.postValue(eventTicketGuidInfo)
    }

    /**
     * A null string means "now". Otherwise Joda parses an ISO-8601 string and throws
     * IllegalArgumentException on malformed input, which is not caught here.
     */
    fun setRequestedTime(requestedDateTime: String?) {
        if(requestedDateTime == null){
            dateTime.postValue(DateTime.now())
        }else {
            dateTime.postValue(DateTime.parse(requestedDateTime))
        }
    }

    // Uses the variant delivered with the event ticket if there is one, otherwise looks it up by id
    private var ticketVariantWithTicketPeriod: LiveData<TicketVariantWithTicketPeriod> = eventTicket.switchMap { result ->
        if (result?.ticketVariant != null) {
            val data = MutableLiveData<TicketVariantWithTicketPeriod>()
            // The wrapper starts with a zero-filled TicketVariant. finalTicketInfo later puts
            // eventTicket's own variant into it, because it reads eventTicket.value whenever the
            // wrapper is emitted.
            val variant = TicketVariant(0, "", 0.0, 0, 0, "", 0, false, 0, null)
            val period = TicketVariantWithTicketPeriod(variant, null)
            period.ticketVariant = variant
            data.postValue(period)
            result.ticketVariant?.let {
                data.value?.ticketVariant = it
            }
            data
        } else {
            ticketVariantId.switchMap(TicketPurchaseViewModelTicketVariantWithTicketPeriodClosure1x2) as LiveData<TicketVariantWithTicketPeriod>
        }
    }

    /**
     * Changes the emitted wrapper in place. When eventTicket has a variant, that variant replaces
     * whatever the id lookup produced, so ticketVariant, ticketPeriod and the values derived from
     * them follow the event ticket.
     */
    private val finalTicketInfo = ticketVariantWithTicketPeriod.map { variantWithPeriod ->
        eventTicket.value?.ticketVariant?.let {
            variantWithPeriod.ticketVariant = it
        }
        variantWithPeriod
    }

    /**
     * refreshTicket only launches a coroutine. The start signal is therefore posted without
     * waiting for the refresh to finish.
     */
    fun startPurchaseJourney() {
        refreshTicket()
        startPurchase.postValue(true)
    }


    fun cancel() {
        cancellationEvent.call()
    }

    /**
     * Step one of a paid purchase. The address lookup runs on the IO dispatcher, and a null result
     * means no address is stored.
     */
    fun trytocheckpaymentaddressexist() {

        launch {
            progressBarVisibility.postValueIfMutable(true)

            //here we get the user's payment address
            val userpaymentaddresslist = withContext(Dispatchers.IO, TicketPurchaseViewModelTrytocheckpaymentaddressexistTryUserPaymentAddressResultClosure1x1())

            if (userpaymentaddresslist == null) {

                // Reported on tryEnterPaymentAddressProcess so the screen can ask for an address.
                // No token is requested in this case.
                tryEnterPaymentAddressProcess.postValueIfMutable(Resource.error(Exception(getString(R.string.no_payment_address_exist)), null))

            } else {

                //User logged in so saved the payment address
                userpaymentaddress.value = userpaymentaddresslist

                // Runs on IO with the found address and this view model, before the token is
                // requested.
                withContext(Dispatchers.IO, TicketPurchaseViewModelTrytocheckpaymentaddressexistTryuserinfoResultClosure1x1(userpaymentaddresslist, this@TicketPurchaseViewModel))

                //Generate purchase token
                tryGeneratePurchaseToken()

            }

            progressBarVisibility.postValueIfMutable(false)

        }
    }

    fun tryGeneratePurchaseToken() {
        launch {
            //show progress bar
            progressBarVisibility.postValueIfMutable(true)

            val result = withContext(Dispatchers.IO, TicketPurchaseViewModelTryGeneratePurchaseTokenTryGenerateTokenResultClosure1x1(this@TicketPurchaseViewModel))

            // Only a successful response with no device-switch data counts as a token. The else
            // branch also covers a successful response that does carry device-switch data.
            if (result.success && result.deviceSwitch == null) { //got token
                tryGeneratePurchaseTokenProcess.postValueIfMutable(Resource.success(result.data))
            } else {
                deviceSwitchConfirmationToken = result.deviceSwitch?.deviceSwitchConfirmationToken?.toString()
                deviceSwitchConfirmationstatus = result.deviceSwitch?.deviceSwitchable
                // Case split: deviceSwitchable false means the switch is not possible. True with a
                // non-blank token means it is possible. Any other combination is reported as a
                // token error. For example, deviceSwitchable true with a blank token, or a plain
                // failure with no device-switch data, falls to the last branch.
                if(deviceSwitchConfirmationstatus == false) { //device switch not possible
                    tryConfirmDeviceSwitchProcess.postValue(InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE)
                }else if(deviceSwitchConfirmationstatus == true && deviceSwitchConfirmationToken.isNullOrBlank() != true) { //device switch possible
                    tryConfirmDeviceSwitchProcess.postValue(InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_POSSIBLE)
                }else //device switch not sure about confirmationtoken
                {
                    // Falls back to the generic web-request message when the response has no
                    // exception of its own.
                    tryGeneratePurchaseTokenProcess.postValueIfMutable(Resource.error(result.error
                        ?: Exception(getString(R.string.generic_web_request_error)), null))
                }
            }

            progressBarVisibility.postValueIfMutable(false)
        }

    }

    /**
     * Needs both a chosen date and an event ticket GUID. If either is missing, nothing is launched
     * and no event is posted.
     */
    fun tryRedeemFreeTicket() {
        val date = dateTime.value
        val eventGuid = eventTicketGuid.value
        if (date != null && eventGuid != null) {
            launch {

                //show progress bar
                progressBarVisibility.postValueIfMutable(true)

                val result = withContext(Dispatchers.IO, TicketPurchaseViewModelTryRedeemFreeTicketTryPurchaseTicketResultClosure1x1(date, eventGuid))
                // The progress bar is hidden before the outcome is posted here, unlike the other
                // flows, which hide it last.
                progressBarVisibility.postValueIfMutable(false)
                // Here the device-switch data sits inside result.data, not directly on the result
                // as in the token response. The case split below is the same.
                if (result.success && result.data?.deviceSwitch ==null) { //got token
                    tryPurchaseTicketProcess.postValueIfMutable(Resource.success(result.data))
                } else {
                    deviceSwitchConfirmationToken = result.data?.deviceSwitch?.deviceSwitchConfirmationToken?.toString()
                    deviceSwitchConfirmationstatus = result.data?.deviceSwitch?.deviceSwitchable
                    if(deviceSwitchConfirmationstatus == false) { //device switch not possible
                        tryConfirmDeviceSwitchProcess.postValue(InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE)
                    }else if(deviceSwitchConfirmationstatus == true && deviceSwitchConfirmationToken.isNullOrBlank() != true) { //device switch possible
                        tryConfirmDeviceSwitchProcess.postValue(InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_POSSIBLE)
                    }else //device switch not sure about confirmationtoken
                    {
                        // The error still carries result.data, so observers can inspect any order
                        // returned alongside the failure.
                        tryPurchaseTicketProcess.postValueIfMutable(Resource.error(result.error
                            ?: Exception(getString(R.string.generic_web_request_error)), result.data))
                    }
                }
            }
        }
    }

    /**
     * A missing nonce, meaning no result or no payment method, does not reach the server. Both
     * that case and a missing variant id or date are reported on tryGeneratePurchaseTokenProcess,
     * not on tryPurchaseTicketProcess. eventGuid may be null and is passed on as is.
     */
    fun tryPurchaseTicket(braintreeResult: DropInResult?) {
        val purchaseNoncevalue = braintreeResult?.paymentMethodNonce?.string
        val variantIdvalue = ticketVariantId.value
        val date = dateTime.value
        val eventGuid = eventTicketGuid.value
        if (variantIdvalue != null && date != null) {

            launch {

                //show progress bar
                progressBarVisibility.postValueIfMutable(true)

                if(purchaseNoncevalue != null) {
                    // Logs only that a nonce arrived, never its value.
                    Log.d("purchaseNonce", "payment nonce received")
                    // A server success is posted as is. A failure keeps result.data and falls back
                    // to the generic web-request message.
                    val result =  withContext(Dispatchers.IO, TicketPurchaseViewModelTryPurchaseTicketTryPurchaseTicketResultClosure1x1(purchaseNoncevalue, variantIdvalue, date, eventGuid))
                    if (result.success ) { //got token
                        tryPurchaseTicketProcess.postValueIfMutable(Resource.success(result.data))
                    }else{
                        tryPurchaseTicketProcess.postValueIfMutable(Resource.error(result.error ?: Exception(getString(R.string.generic_web_request_error)), result.data))
                    }
                }else{
                    tryGeneratePurchaseTokenProcess.postValueIfMutable(Resource.error(Exception(getString(R.string.purchase_ticket_error_generic_failure_message)), null))
                }

                progressBarVisibility.postValueIfMutable(false)
            }

        } else {
            tryGeneratePurchaseTokenProcess.postValueIfMutable(Resource.error(Exception(getString(R.string.purchase_ticket_error_generic_failure_message)), null))
        }
    }

    fun refreshTicket() {
        launch(block = TicketPurchaseViewModelRefreshTicketClosure())
    }

    fun confirmDeviceSwitch() {
        launch{
            progressBarVisibility.postValueIfMutable(true)

            // Runs on IO with this view model passed in. The outcome depends only on success and
            // on whether result.data and its user are present.
            val result =  withContext(Dispatchers.IO, TicketPurchaseViewModelConfirmDeviceSwitchTryConfirmdeviceSwitchResultClosure1x1(this@TicketPurchaseViewModel))
            // Only a success that returns a user counts. A success with no data, a success whose
            // data has a null user, and any failure all give DEVICE_SWITCH_NOT_SUCCESSFUL.
            if (result.success && result.data?.user!= null) { //got token
                tryConfirmDeviceSwitchProcess.postValue(InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_SUCCESSFUL)
            } else if(result.success && result.data == null){
                tryConfirmDeviceSwitchProcess.postValue(InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_SUCCESSFUL)
            } else //device switch not sure about confirmationtoken
            {
                tryConfirmDeviceSwitchProcess.postValue(InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_SUCCESSFUL)
            }

            progressBarVisibility.postValueIfMutable(false)
        }
    }

    fun logoutUser() {
        launch(block = TicketPurchaseViewModelLogoutUserClosure())
    }
    /**
     * Logs the exception's class, message and string form. No state or event is changed for any
     * error type.
     */
    fun onError(error: Exception) {
        Log.d(this::class.java.simpleName, "Error received (${error::class.java}): ${error.message}")
        Log.d(this::class.java.simpleName, error.toString())

        when (error) {
            is UserCanceledException -> {
                // User canceled the flow
            }
            else -> {
            }
        }
    }

    /**
     * Declared below its use in inititateFinalPurchase, which is fine because it is read only
     * after construction has finished.
     */
    private val isFreeTicket = eventTicket.map(TicketPurchaseViewModelIsFreeTicketClosure)

    val redeemButtonText = isFreeTicket.map(TicketPurchaseViewModelRedeemButtonTextClosure)


    val organisationNameValue = eventTicket.map(TicketPurchaseViewModelOrganisationNameValueClosure)

    val templateNoteValue = eventTicket.map(TicketPurchaseViewModelTemplateNoteValueClosure)

    val discountPercent = eventTicket.map(TicketPurchaseViewModelDiscountPercentClosure)

    val discountValue = eventTicket.map(TicketPurchaseViewModelDiscountValueClosure)

    // Uses the category delivered with the event ticket if there is one, otherwise looks it up from the variant
    private val ticketCategory = eventTicket.switchMap { result ->
        if (result?.ticketCategory != null) {
            val data = MutableLiveData<TicketCategory>()
            // Both postValue calls run before the main thread dispatches. The second replaces the
            // pending first value, so observers receive the delivered category.
            data.postValue(TicketCategory(0, "", "", 0, "", 0, false, 0, null, null, null))
            result.ticketCategory?.let {
                data.postValue(it)
            }
            data
        } else {
            finalTicketInfo.switchMap(TicketPurchaseViewModelTicketCategoryClosure1x2)
        }
    }

    val ticketVariant = finalTicketInfo.map(TicketPurchaseViewModelTicketVariantClosure)

    val ticketPeriod = finalTicketInfo.map(TicketPurchaseViewModelTicketPeriodClosure)

    val showExpiry = ticketPeriod.map(TicketPurchaseViewModelShowExpiryClosure)

    val hidePurchase = ticketVariant.map(TicketPurchaseViewModelHidePurchaseClosure)

    val ticketName = ticketVariant.map(TicketPurchaseViewModelTicketNameClosure)

    val ticketDescription = ticketVariant.map(TicketPurchaseViewModelTicketDescriptionClosure)

    /**
     * Exactly 0.0 shows "Free". Any other price is formatted with Locale.ROOT, which keeps the
     * number formatting the same on every device locale.
     */
    val ticketPrice = ticketVariant.map { if (it.onlinePrice == 0.0) "Free" else String.format(Locale.ROOT, getString(R.string.currency_sterling), it.onlinePrice) }
    val googlePrice = ticketVariant.map(TicketPurchaseViewModelGooglePriceClosure)
    val categoryName = ticketCategory.map(TicketPurchaseViewModelCategoryNameClosure)
    /**
     * Combines the chosen date with the ticket period, so the expiry shown depends on both.
     */
    val ticketExpiryDate = dateTime.zip(ticketPeriod).map(TicketPurchaseViewModelTicketExpiryDateClosure)

    val expireTime = ticketExpiryDate.map {
        // Flex tickets always show the fixed six-month text, whatever date was computed.
        // ticketVariant.value is read directly here rather than observed, so a variant change
        // alone does not refresh this text.
        if(ticketVariant.value?.isFlex==true ) "Expires: 6 Months" else "Expires: ${it?.toFormattedDate}"
    }

    /**
     * Runs after every property initialiser above, so redeemButtonText and startPurchase already
     * exist. It sets the default label and a false start signal.
     */
    init {
        startPurchase.postValue(false)
        redeemButtonText.postValueIfMutable("Purchase")
    }
}
