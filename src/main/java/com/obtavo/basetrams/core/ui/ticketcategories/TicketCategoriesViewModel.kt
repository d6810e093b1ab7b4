/*
 * Builds the ticket category list for the screen and turns taps and scanned QR codes into one-shot
 * events for the view. The list joins top-level categories from the repository with two optional
 * entries, a QR scan item and a quick-buy item. Their visibility starts from stored service flags,
 * and the QR flag can later be replaced by fetched settings. Construction posts those flags, then
 * starts the category load and the settings fetch; each background step runs on the IO dispatcher
 * inside a launched coroutine and posts its outcome to LiveData. QR validation can lead into a
 * device-switch flow whose token and status are kept in fields between calls.
 */
package com.obtavo.basetrams.core.ui.ticketcategories

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.api.eventtickets.ValidQRCodeResult
import com.obtavo.basetrams.core.ui.common.InfoDialogFragment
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

class TicketCategoriesViewModel(application: Application) : ScopedViewModel(application) {

    /**
     * One-shot event carrying the id of the tapped category; the view reaches it only through the
     * getter below.
     */
    private val showTicketVariantsForSingleCategoryEvent = SingleLiveEvent<Int>()
    fun getShowTicketVariantsForSingleCategoryEvent(): SingleLiveEvent<Int> {
        return showTicketVariantsForSingleCategoryEvent
    }
    val showQRCodeScannerEvent = SingleLiveEvent<Unit>()
    val goToQuickPurchaseEvent = SingleLiveEvent<Int>()
    /**
     * Each value pairs the validation data with the scanned string, so observers still get the raw
     * code when validation fails.
     */
    val validateQRCodeDataProcess = SingleLiveEvent<Resource<Pair<ValidQRCodeResult?, String?>?>>()
    val qrLoading = MutableLiveData<Boolean>()

    val showQRCodeScanner = MutableLiveData<Boolean>()
    val showQuickBuy = MutableLiveData<Boolean>()
    val isLoggedIn: MutableLiveData<Boolean> = Autogen.registrationRepo.isUserLoggedInLiveData()
    val tryGeneratePurchaseTokenProcess = SingleLiveEvent<Resource<String>>()
    val tryConfirmDeviceSwitchProcess = SingleLiveEvent<InfoDialogFragment.DeviceSwitchConfirmationMessageType>()

    /**
     * Written by validateQRCodeData whenever a response carries device-switch details, and kept
     * until the next such response; the status below stays null when the response leaves it out.
     */
    var deviceSwitchConfirmationToken: String? = null

    var deviceSwitchConfirmationstatus: Boolean? = null

    /**
     * Rebuilt from the zipped pair of categories and the quick-buy flag in a fixed order:
     * repository categories first, then the QR item with id 999_999, then the quick-buy item with
     * id 99_999. The QR flag is read from its current value and is not a zip source, so a change
     * to it alone does not rebuild the list here.
     */
    val ticketCategoryViewModels: LiveData<List<TicketCategoryListAdapterViewModel>> = Autogen.ticketCategoryRepo.getAllTopLevelTicketCategoriesLiveData().zip(showQuickBuy).map {
        val categories = mutableListOf<TicketCategoryListAdapterViewModel>()
        // A null category list yields no category entries; map is used here only for the add it
        // performs on each item.
        it.first?.map {
            categories.add(TicketCategoryListAdapterViewModel.TicketCategoryViewModel(it, this::onTicketCategoryClick))
        }

        // For example, with three categories, the QR flag true and quick buy false, the list holds
        // four entries and the QR item is last.
        if (showQRCodeScanner.value == true) {
            categories.add(TicketCategoryListAdapterViewModel.QRCodeTicketCategoryViewModel(
                id = 999_999,
                title = "Scan QR Code",
                description = "Scan a QR Code for a ticket",
                onTicketCategoryClick = this::onQRCodeCategoryClick))
        }

        if (it.second == true)
        {
            categories.add(TicketCategoryListAdapterViewModel.QuickPurchaseTicketCategoryViewModel(
                id = 99_999,
                title = "Quick Buy",
                description = "Purchase your last ticket again",
                onTicketCategoryClick = this::onQuickPurchaseCategoryClick))
        }

        categories
    }

    val loading = MutableLiveData<Boolean>()
    val errorWarning = SingleLiveEvent<String>()

    /**
     * The stored flags are posted first as defaults; fetchServicesSettings may later replace the
     * QR flag, but not the quick-buy flag.
     */
    init {
        showQRCodeScanner.postValueIfMutable(Autogen.servicesRepo.getShowQRCodeScanner())
        showQuickBuy.postValueIfMutable(Autogen.servicesRepo.getShowQuickBuy())
        loadData()
        fetchServicesSettings()
    }

    //region Pull

    fun loadData() {
        // Cleared at the end of the coroutine, after both IO steps have returned.
        loading.postValue(true)

        launch {
            val result = withContext(Dispatchers.IO) { TicketCategoriesViewModelLoadDataFetchResultClosure1x1()(this) }
            // Runs only after the first step returns; its own return value is not used, so only
            // the first result decides the error message.
            withContext(Dispatchers.IO) { TicketCategoriesViewModelLoadDataPurchaseOrdersClosure1x1(this@TicketCategoriesViewModel)(this) }

            if (!result.success) {
                // Falls back to the generic unknown-error string when the error carries no
                // message.
                errorWarning.postValue(result.error?.message ?: getString(R.string.generic_error_unknown_error))
            }

            loading.postValue(false)
        }
    }

    //endregion Pull

    //region Events

    internal fun onTicketCategoryClick(categoryId: Int) = showTicketVariantsForSingleCategoryEvent.postValue(categoryId)
    internal fun onQRCodeCategoryClick() = showQRCodeScannerEvent.call()
    internal fun onQuickPurchaseCategoryClick() {

        launch {
            val orders = withContext(Dispatchers.IO) { TicketCategoriesViewModelOnQuickPurchaseCategoryClickResultClosure1x1()(this) }
            // Keeps orders whose variant is enabled, sorts them with the comparator and takes the
            // first; that order's ticket variant id is what goToQuickPurchaseEvent carries.
            val lastOrder = orders.filter { it.isVariantEnabled == true }.sortedWith(TicketCategoriesViewModelOnQuickPurchaseCategoryClickInvokeSuspendInlinedSortedByDescendingClosure1x1()).first()
            goToQuickPurchaseEvent.postValueIfMutable(lastOrder.ticketVariantId)
        }
    }

    //endregion Events

    //region QR Validation Data
    fun validateQRCodeData(qrCodeData: String?) {
        // Loading is posted on every call, but a null code launches nothing, so no further state
        // follows it.
        validateQRCodeDataProcess.postValueIfMutable(Resource.loading(null))

        when {
            qrCodeData != null -> {
                launch {
                    val result = when {
                        // The not-logged-in and logged-in cases use separate validation calls on
                        // the same code.
                        isLoggedIn.value != true -> withContext(Dispatchers.IO) { TicketCategoriesViewModelValidateQRCodeDataValidateQRCodeClosure1x1x2(qrCodeData)(this) }
                        else -> withContext(Dispatchers.IO) { TicketCategoriesViewModelValidateQRCodeDataValidateQRCodeClosure1x1x1(qrCodeData)(this) }
                    }
                    if (!result.success) {
                        // The error keeps the returned data and the scanned code, so the view can
                        // still show them.
                        validateQRCodeDataProcess.postValueIfMutable(Resource.error(result.error ?: Exception(getString(R.string.generic_error_unknown_error)),Pair(result.data, qrCodeData)))
                    }//A CLIENT WANTS TO SWITCH DEVICE
                    else if (result.deviceSwitch != null) {
                        // A device-switch answer is checked before success. Status false posts
                        // not-possible, and status true with a non-blank token posts possible. Any
                        // other combination, such as true with a blank token or a null status, is
                        // reported as a validation error.
                        deviceSwitchConfirmationToken = result.deviceSwitch?.deviceSwitchConfirmationToken?.toString()
                        deviceSwitchConfirmationstatus = result.deviceSwitch?.deviceSwitchable
                        if (deviceSwitchConfirmationstatus == false) {
                            tryConfirmDeviceSwitchProcess.postValue(InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE)
                        } else if (deviceSwitchConfirmationstatus == true && !deviceSwitchConfirmationToken.isNullOrBlank()) {
                            tryConfirmDeviceSwitchProcess.postValue(InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_POSSIBLE)
                        } else  {
                            validateQRCodeDataProcess.postValueIfMutable(Resource.error(result.error ?: Exception(getString(R.string.generic_error_unknown_error)),Pair(result.data, qrCodeData)))
                        }
                    } else {
                        //if everything is ok
                        validateQRCodeDataProcess.postValueIfMutable(Resource.success(Pair(result.data, qrCodeData)))
                    }
                }
            }
        }
    }
    //endregion QR Validation Data

    //region Services
    fun fetchServicesSettings() {
        launch {
            try {
                // The try also catches exceptions thrown by the IO call, which fall back to the
                // stored flag the same way as a failed result.
                val result = withContext(Dispatchers.IO) { TicketCategoriesViewModelFetchServicesSettingsSettingsClosure1x1()(this) }

                if (result.success) {
                    // Only the QR flag is refreshed here; the quick-buy flag keeps the value
                    // posted at construction.
                    result.data?.let {
                            if (it.showScanQRCategory) {
                                showQRCodeScanner.postValueIfMutable(true)
                            } else {
                                showQRCodeScanner.postValueIfMutable(false)
                            }
                    } ?: run {
                        // A successful result with no data also falls back to the stored flag.
                        showQRCodeScanner.postValueIfMutable(Autogen.servicesRepo.getShowQRCodeScanner())
                    }
                }
                else {
                    showQRCodeScanner.postValueIfMutable(Autogen.servicesRepo.getShowQRCodeScanner())
                }
            } catch (e: Exception) {
                showQRCodeScanner.postValueIfMutable(Autogen.servicesRepo.getShowQRCodeScanner())
            }
        }
    }

    fun confirmDeviceSwitch() {
        launch {
            val result = withContext(Dispatchers.IO) { TicketCategoriesViewModelConfirmDeviceSwitchTryConfirmdeviceSwitchResultClosure1x1(this@TicketCategoriesViewModel)(this) }

            if (result.success) {
                // Success alone is not enough: the result must also carry a user. Without one, the
                // not-successful message is posted, the same as for a failed call.
                result.data?.user?.let {
                    tryConfirmDeviceSwitchProcess.postValue(InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_SUCCESSFUL)
                } ?: run {
                    tryConfirmDeviceSwitchProcess.postValue(InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_SUCCESSFUL)
                }
            } else {
                tryConfirmDeviceSwitchProcess.postValue(InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_SUCCESSFUL)
            }
        }
    }

    fun logoutUser() {
        // Launched without posting any state, so callers get no signal when it finishes.
        launch { TicketCategoriesViewModelLogoutUserClosure()(this) }
    }
}
//endregion Services
