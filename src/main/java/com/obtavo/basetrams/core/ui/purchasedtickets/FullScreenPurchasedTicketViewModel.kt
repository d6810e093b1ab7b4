/*
 * Backs a full-screen view of one purchased ticket. setPurchaseOrderId starts a two-part sync and
 * publishes the id, and purchaseOrder turns that id into the order LiveData that most other fields
 * map or zip from. validityState sorts the order into one of seven ValidityState values using the
 * device clock, and while doing so posts the flex text and the in-focus and out-focus visibility
 * flags; the labels, colours and visibility flags are derived from it. A one-minute timer started
 * in init drives time-dependent work, and the flex ticket generation, device switch confirmation,
 * repurchase and logout actions run as coroutines that report back through LiveData or single
 * events.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.instacart.library.truetime.TrueTime
import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.core.extension.toLongFormatTime
import com.obtavo.basetrams.core.ui.common.InfoDialogFragment
import com.obtavo.basetrams.core.ui.common.ScopedViewModel
import com.obtavo.common.vo.Resource
import com.obtavo.livedata.SingleLiveEvent
import com.obtavo.livedata_ktx.map
import com.obtavo.livedata_ktx.postValueIfMutable
import com.obtavo.livedata_ktx.switchMap
import com.obtavo.livedata_ktx.zip
import com.obtavo.viewmodel_ktx.getString
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.concurrent.timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.LocalDateTime

class FullScreenPurchasedTicketViewModel(application: Application): ScopedViewModel(application) {
    /**
     * Set through setPurchaseOrderId. The switchMap below resolves each id into its purchase
     * order, so every field derived from the order stays empty until an id is posted.
     */
    internal val purchaseOrderId = MutableLiveData<Int>()

    private val purchaseOrder = purchaseOrderId.switchMap(FullScreenPurchasedTicketViewModelPurchaseOrderClosure)

    private val ticketVariants = Autogen.ticketVariantRepo.getAllTicketVariantsLiveData()

    val tryGeneratePurchaseTokenProcess = SingleLiveEvent<Resource<String>>()

    val relatedFlexChildren = purchaseOrder.switchMap(FullScreenPurchasedTicketViewModelRelatedFlexChildrenClosure)
    val flexParentTicket = purchaseOrder.switchMap(FullScreenPurchasedTicketViewModelFlexParentTicketClosure)

    private val registration = Autogen.registrationRepo.getTopRegistrationLiveData()

    var countTime = true

    val startTicketGeneration = MutableLiveData<Boolean>()

    val tryGenerateTicketFromFlexProcess = MutableLiveData<Resource<Int>>()

    val tryConfirmDeviceSwitchProcess = SingleLiveEvent<InfoDialogFragment.DeviceSwitchConfirmationMessageType>()

    val userProfileImage = registration.map { it?.let(FullScreenPurchasedTicketViewModelUserProfileImageClosure) }

    val userFullName = registration.map { it?.let(FullScreenPurchasedTicketViewModelUserFullNameClosure) }

    val userDateOfBirth = registration.map { it?.let(FullScreenPurchasedTicketViewModelUserDateOfBirthClosure) }

    val ticketCategoryName = purchaseOrder.map(FullScreenPurchasedTicketViewModelTicketCategoryNameClosure)

    val variantEnabled = purchaseOrder.zip(ticketVariants).map(FullScreenPurchasedTicketViewModelVariantEnabled)

    val ticketVariantName = purchaseOrder.map(FullScreenPurchasedTicketViewModelTicketVariantNameClosure)

    val progressBarVisibility = MutableLiveData<Boolean>()

    val validFrom = purchaseOrder.map(FullScreenPurchasedTicketViewModelValidFromClosure)

    val validTo = purchaseOrder.map(FullScreenPurchasedTicketViewModelValidToClosure)

    val purchasedDate = purchaseOrder.map(FullScreenPurchasedTicketViewModelPurchasedDateClosure)

    val remainingUses = purchaseOrder.map(FullScreenPurchasedTicketViewModelRemainingUsesClosure)

    val parentTicketRemainingUses = MutableLiveData<Int>()

    val parentTicketExpiresText = MutableLiveData<String>()

    val validationCode = purchaseOrder.map(FullScreenPurchasedTicketViewModelValidationCodeClosure)

    val loading = MutableLiveData<Boolean>()

    val valid = MutableLiveData<Boolean>()

    /**
     * validityState is a getter, so this map and every other field built from it each observe a
     * separate mapped LiveData. Each of them reruns the classification, including its postValue
     * side effects, when it is observed.
     */
    val expired =  validityState.map(FullScreenPurchasedTicketViewModelExpiredClosure)

    val active = validityState.map(FullScreenPurchasedTicketViewModelActiveClosure)

    val timeObserverObject = validityState.zip(validTo)

    val hideInFocusInformation = MutableLiveData<Boolean>()

    val hideOutFocusInformation = MutableLiveData<Boolean>()

    val flexText = MutableLiveData<String>()

    val showFlexPurchase = validityState.map(FullScreenPurchasedTicketViewModelShowFlexPurchaseClosure)

    val showFlexInfo = validityState.map(FullScreenPurchasedTicketViewModelShowFlexInfoClosure)

    val showSeperator = validityState.map(FullScreenPurchasedTicketViewModelShowSeperatorClosure)

    /**
     * Reads purchaseOrder.value at mapping time instead of zipping it in. It stays current because
     * validityState itself re-emits whenever the order changes.
     */
    val showParentInfo = validityState.map {
        it == ValidityState.VALID && purchaseOrder.value?.flexPurchaseId != null
    }

    /**
     * True only for VALID, EXPIRED or UNKNOWN, and only when the order has a flexPurchaseId;
     * NOT_YET_VALID and all FLEX_ states give false.
     */
    val hideRepurchase = validityState.map {
        ((it == ValidityState.VALID) || it == ValidityState.EXPIRED || it == ValidityState.UNKNOWN) && purchaseOrder.value?.flexPurchaseId != null
    }

    val showAllUsesInfo = validityState.map(FullScreenPurchasedTicketViewModelShowAllUsesInfoClosure)


    val showFlexExtraInfo = validityState.map(FullScreenPurchasedTicketViewModelShowFlexExtraInfoClosure)

    val showMultiModalCard = ticketType.map(FullScreenPurchasedTicketViewModelShowMultiModalCardClosure)

    val usesContent = MutableLiveData<String>()

    var currentDateTime = MutableLiveData<DateTime>()

    var expiresDateTime = MutableLiveData<DateTime>()

    var monthDigit = MutableLiveData<Int>()

    var dayDigit = MutableLiveData<Int>()

    var hourDigit = MutableLiveData<Int>()

    var minuteDigit = MutableLiveData<Int>()

    var secondDigit = MutableLiveData<Int>()

    val flexExtraInfoTitle = "Current date/time"

    val flexExtraInfoContent = currentDateTime.map(FullScreenPurchasedTicketViewModelFlexExtraInfoContentClosure)

    var monthDigitOneText = monthDigit.map(FullScreenPurchasedTicketViewModelMonthDigitOneTextClosure)

    var monthDigitTwoText = monthDigit.map(FullScreenPurchasedTicketViewModelMonthDigitTwoTextClosure)

    var dayDigitOneText = dayDigit.map(FullScreenPurchasedTicketViewModelDayDigitOneTextClosure)

    var dayDigitTwoText = dayDigit.map(FullScreenPurchasedTicketViewModelDayDigitTwoTextClosure)

    var hourDigitOneText = hourDigit.map(FullScreenPurchasedTicketViewModelHourDigitOneTextClosure)

    var hourDigitTwoText = hourDigit.map(FullScreenPurchasedTicketViewModelHourDigitTwoTextClosure)

    var minuteDigitOneText = minuteDigit.map(FullScreenPurchasedTicketViewModelMinuteDigitOneTextClosure)

    var minuteDigitTwoText = minuteDigit.map(FullScreenPurchasedTicketViewModelMinuteDigitTwoTextClosure)

    var secondDigitOneText = secondDigit.map(FullScreenPurchasedTicketViewModelSecondDigitOneTextClosure)

    var secondDigitTwoText = secondDigit.map(FullScreenPurchasedTicketViewModelSecondDigitTwoTextClosure)

    var deviceSwitchConfirmationToken: String? = null

    var deviceSwitchConfirmationstatus: Boolean? = null

    val inFocusDateTitle = validityState.map(FullScreenPurchasedTicketViewModelInFocusDateTitleClosure)

    /**
     * The chained zips nest as (((now, state), validFrom), purchasedDate) and are unpacked below
     * through the nullable pair accessors. VALID shows the current time, FLEX_INACTIVE the
     * purchase date, FLEX_EXPIRED whatever usesContent holds, and every other state the start of
     * validity.
     */
    var inFocusDateContent = currentDateTime.zip(validityState).zip(validFrom).zip(purchasedDate).map{
        val now = it.first?.first?.first
        val state = it.first?.first?.second
        val validFromDate =  it.first?.second
        val purchasedDate =  it.second
        when(state) {
            ValidityState.VALID -> now?.toLongFormatTime
            ValidityState.FLEX_INACTIVE  -> purchasedDate?.toLongFormatTime
            ValidityState.FLEX_EXPIRED  -> usesContent.value
            else -> validFromDate?.toLongFormatTime
        }
    }

    val outFocusDateTitle = validityState.map(FullScreenPurchasedTicketViewModelOutFocusDateTitleClosure)

    /**
     * The first element of the innermost pair is expiresDateTime, and the lambda never reads its
     * value; only the state, the end date and the remaining uses decide the text.
     */
    val outFocusDateContent = expiresDateTime.zip(validityState).zip(validTo).zip(remainingUses).map{
        val state = it.first?.first?.second
        val validToDate =  it.first?.second
        val usesLeft = it.second
        when(state) {
            ValidityState.VALID -> ""
            ValidityState.FLEX_INACTIVE -> usesLeft.toString()
            ValidityState.FLEX_ACTIVE -> ""
            ValidityState.FLEX_EXPIRED -> {
                if(usesLeft == 0){
                   // With no uses left, an expired flex ticket shows the creation time of its most
                   // recently created child. An empty or null child list gives null, and a child
                   // with a null createdDate makes the !! throw.
                   val  childTicket = relatedFlexChildren.value?.maxByOrNull { it.createdDate!! }
                    childTicket?.createdDate?.toLongFormatTime

                }else
                validToDate?.toLongFormatTime
            }
            else -> {
                validToDate?.toLongFormatTime
            }
        }
    }

    val remainingTicketText = expiresDateTime.zip(validityState).zip(validTo).zip(remainingUses).map{
        val validToDate = it.first?.second
        val state = it.first?.first?.second
        val usesLeft =   it.second
        when(state) {
            // VALID shows the parent ticket's count from parentTicketRemainingUses, not this
            // order's own count; Kotlin's toString on a null value yields the text null.
            ValidityState.VALID -> parentTicketRemainingUses.value.toString()
            ValidityState.FLEX_INACTIVE -> usesLeft.toString()
            ValidityState.FLEX_ACTIVE -> usesLeft.toString()
            else -> {
                // Covers EXPIRED, NOT_YET_VALID, UNKNOWN and FLEX_EXPIRED, which all show the end
                // of validity.
                validToDate?.toLongFormatTime
            }
        }
    }

    var validityBackgroundColor = validityState.map(FullScreenPurchasedTicketViewModelValidityBackgroundColorClosure)

    val validityTextColor = valid.map(FullScreenPurchasedTicketViewModelValidityTextColor)

    val repurchaseTicketEvent = SingleLiveEvent<Unit>()

    /**
     * Must be called on the main thread, because loading and valid are set with setValue. Two sync
     * calls run in parallel on the IO dispatcher and both are awaited. Only when both succeed is
     * loading cleared. If they do not both succeed and the second result carries deviceSwitch
     * data, the token and the switchable flag are stored in the fields above. Other failures post
     * nothing here.
     */
    private fun load(id: Int) {
        loading.value = true
        valid.value = null

        launch {
            val deferredOne = async(Dispatchers.IO, block = FullScreenPurchasedTicketViewModelLoadTrySyncResultClosure1x1())

            val deferredTwo = async(Dispatchers.IO, block = FullScreenPurchasedTicketViewModelLoadTrySyncResultClosure1x2(id))

            val results = awaitAll(deferredOne, deferredTwo)
            if (results.all { it.success }) {
                loading.postValue(false)
            } else if(results[1].deviceSwitch!=null)  {
                deviceSwitchConfirmationToken = results[1].deviceSwitch?.deviceSwitchConfirmationToken?.toString()
                deviceSwitchConfirmationstatus = results[1].deviceSwitch?.deviceSwitchable
                // A false flag reports the switch as not possible. A true flag is reported as
                // possible only with a non-blank token, and a null flag posts no event.
                if(deviceSwitchConfirmationstatus == false){
                    tryConfirmDeviceSwitchProcess.postValue(InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE)
                }else if(deviceSwitchConfirmationstatus == true && !deviceSwitchConfirmationToken.isNullOrBlank()){
                    tryConfirmDeviceSwitchProcess.postValue(InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_POSSIBLE)
                }
            }
        }
    }

    init {
        //Update the time every minute
        timer(period = TimeUnit.MINUTES.toMillis(1), initialDelay = 500) {
            purchaseOrder.value?.let {
                val validFrom = it.validFromDate
                val validTo = it.validToDate

                var trueTimeNow: DateTime
                // TrueTime is asked first. If that throws, TrueTime is built and initialised
                // synchronously on this timer thread and asked again, and only if that also fails
                // does the device clock supply the time.
                try {
                    trueTimeNow = DateTime(TrueTime.now())
                } catch (e: Exception) {
                    try {
                        TrueTime.build().initialize()
                        trueTimeNow = DateTime(TrueTime.now())
                    } catch (e: Exception) {
                        trueTimeNow = DateTime(Date())
                    }
                }

                launch(block = FullScreenPurchasedTicketViewModelClosure1x1())
            }
        }
    }

    /**
     * Builds a new map of purchaseOrder on every access. A missing validFromDate or validToDate
     * gives UNKNOWN for flex and normal orders alike, and a null isFlex counts as not flex.
     * Comparisons use the device's LocalDateTime.now(), not TrueTime.
     */
    val validityState: LiveData<ValidityState>
        get() = purchaseOrder.map {
        val from = it.validFromDate?.toLocalDateTime()
        val to = it.validToDate?.toLocalDateTime()
        val dateTimeNow = LocalDateTime.now()


        if (from != null && to != null) {
            val isFlex = it.isFlex
            if (isFlex==true){
                // A flex order whose validToDate formats to exactly this fixed string is
                // FLEX_INACTIVE. Otherwise zero remaining flex uses or a passed end date gives
                // FLEX_EXPIRED, and anything else gives FLEX_ACTIVE.
                if (it.validToDate?.toString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") == "9999-12-31T00:00:00.000Z"){
                    flexText.postValue(getString(R.string.flex_activate))
                    hideOutFocusInformation.postValue(true)
                    ValidityState.FLEX_INACTIVE
                } else if ((it.remainingUsesForFlex==0 || (dateTimeNow.isAfter(to)))){
                        ValidityState.FLEX_EXPIRED
                }
                else {
                    flexText.postValue(getString(R.string.flex_generate_ticket))
                    ValidityState.FLEX_ACTIVE
                }
            } else when {
                // Both bounds are inclusive. With from 10:00 and to 12:00, now 11:00 or exactly
                // 12:00 gives VALID, 12:30 gives EXPIRED through the inner else, and 09:00 gives
                // NOT_YET_VALID. The isAfter(to) branch below is reached only when now is before
                // from yet after to, which requires to to be earlier than from.
                dateTimeNow.isAfter(from) || dateTimeNow.isEqual(from) -> {
                    if(dateTimeNow.isBefore(to) || dateTimeNow.isEqual(to)){
                        hideInFocusInformation.postValue(false)
                        hideOutFocusInformation.postValue(false)
                        // Posts the flex parent ticket's remaining flex uses as text; while that
                        // parent has no value, the text is null.
                        flexText.postValue(this.flexParentTicket.value?.remainingUsesForFlex.toString()
                        )
                        ValidityState.VALID
                    }
                    else{
                        hideInFocusInformation.postValue(true)
                        ValidityState.EXPIRED
                    }
                }
                dateTimeNow.isAfter(to) -> {
                    hideInFocusInformation.postValue(true)
                    ValidityState.EXPIRED
                }
                else -> {
                    hideInFocusInformation.postValue(false)
                    ValidityState.NOT_YET_VALID
                }
            }
        } else {

            ValidityState.UNKNOWN
        }
    }

    /**
     * Like validityState, a getter, so showMultiModalCard gets its own mapping of purchaseOrder.
     */
    val ticketType: LiveData<MultiModalTicket>
        get() = purchaseOrder.map(FullScreenPurchasedTicketViewModelTicketTypeClosure)

    val isChild: LiveData<Boolean>
        get() = purchaseOrder.map(FullScreenPurchasedTicketViewModelIsChildClosure)

    /**
     * The sync starts before the id is published. postValue delivers the id on the main thread
     * later, so the order lookup through the switchMap follows the start of the sync.
     */
    fun setPurchaseOrderId(id: Int) {
        load(id)

        purchaseOrderId.postValue(id)
    }

    fun startGenerationJourney(){
        startTicketGeneration.postValue(true)
    }

    fun generateTicketFromFlex(){

        launch {
            // The progress bar is shown and the flex purchase control hidden for the whole IO
            // call, and both are restored after either outcome.
            progressBarVisibility.postValueIfMutable(true)
            showFlexPurchase.postValueIfMutable(false)
            val result = withContext(Dispatchers.IO,
                FullScreenPurchasedTicketViewModelGenerateTicketFromFlexTryGenerateDayTicketClosure1x1(this@FullScreenPurchasedTicketViewModel))

            when (result.success) {
                true -> {
                    // On success the result data is published and a follow-up coroutine is
                    // launched. On failure, a missing error is replaced by an exception carrying
                    // the generic web request message.
                    tryGenerateTicketFromFlexProcess.postValueIfMutable(
                        Resource.success(result.data)
                    )
                    launch(block = FullScreenPurchasedTicketViewModelGenerateTicketFromFlexClosure1x1())
                }
                false -> {
                    tryGenerateTicketFromFlexProcess.postValueIfMutable(
                        Resource.error(
                            result.error
                            ?: Exception(getString(R.string.generic_web_request_error)),
                            null
                        )
                    )

                }
            }
            progressBarVisibility.postValueIfMutable(false)
            showFlexPurchase.postValueIfMutable(true)
        }
    }
    fun confirmDeviceSwitch(){
        launch {
            val result = withContext(Dispatchers.IO,
                FullScreenPurchasedTicketViewModelConfirmDeviceSwitchTryConfirmdeviceSwitchResultClosure1x1(this@FullScreenPurchasedTicketViewModel))
            // Only a successful call whose data has a non-null user counts as a successful switch.
            // A failed call, or a success without a user, posts DEVICE_SWITCH_NOT_SUCCESSFUL.
            if (result.success){
                val output = result.data
                if(output?.user != null) {
                    tryConfirmDeviceSwitchProcess.postValue(InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_SUCCESSFUL)
                }else{
                    tryConfirmDeviceSwitchProcess.postValue(InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_SUCCESSFUL)
                }
            }else{
                tryConfirmDeviceSwitchProcess.postValue(InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_SUCCESSFUL)
            }
        }
    }

    fun repurchaseTicket() {
        // Uses postValue, so this may be called from any thread.
        this.repurchaseTicketEvent.postValue(Unit)
    }

    /**
     * UNKNOWN covers any order missing a validity date. The three FLEX_ values arise only for
     * orders with isFlex true, and VALID, EXPIRED and NOT_YET_VALID only for the rest.
     */
    enum class ValidityState {
        VALID,
        EXPIRED,
        NOT_YET_VALID,
        UNKNOWN,
        FLEX_INACTIVE,
        FLEX_ACTIVE,
        FLEX_EXPIRED
    }

    enum class MultiModalTicket {
        Metro,
        Metro_NX,
        Metro_Nbus
    }

    fun logoutUser() {
        launch(block = FullScreenPurchasedTicketViewModelLogoutUserClosure())
    }
}
