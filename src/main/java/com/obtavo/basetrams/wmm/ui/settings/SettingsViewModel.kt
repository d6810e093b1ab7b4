/*
 * Backs a settings screen: click handlers post one-shot events for the view to observe, while
 * zonal map download, account deletion, logout and device-switch confirmation do their work on
 * Dispatchers.IO and post results back. Deletion either leads into logoutUser or, when a device
 * switch is reported, stores a token and status in the mutable fields. confirmDeviceSwitch reads
 * that stored token, so it needs deleteUser to have stored a non-null one first. Deletion and
 * logout outcomes share tryLogoutProcess, and device-switch outcomes go through
 * tryConfirmDeviceSwitchProcess.
 */
package com.obtavo.basetrams.wmm.ui.settings

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.core.extension.resolveThemeAttribute
import com.obtavo.basetrams.core.ui.common.InfoDialogFragment.DeviceSwitchConfirmationMessageType
import com.obtavo.basetrams.core.ui.common.InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE
import com.obtavo.basetrams.core.ui.common.InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_SUCCESSFUL
import com.obtavo.basetrams.core.ui.common.InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_POSSIBLE
import com.obtavo.basetrams.core.ui.common.InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_SUCCESSFUL
import com.obtavo.basetrams.core.ui.common.ScopedViewModel
import com.obtavo.basetrams.wmm.R
import com.obtavo.common.vo.Resource
import com.obtavo.livedata.SingleLiveEvent
import com.obtavo.livedata_ktx.postValueIfMutable
import com.obtavo.viewmodel_ktx.appContext
import com.obtavo.viewmodel_ktx.getString

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsViewModel(application: Application) : ScopedViewModel(application) {

    /**
     * Written by deleteUser from the device-switch response; confirmDeviceSwitch dereferences it
     * with !!, so it throws if called while this is still null.
     */
    var deviceSwitchConfirmationToken: String? = null
    var deviceSwitchConfirmationstatus: Boolean? = null

    /**
     * Exposed as read-only LiveData but built as MutableLiveData so postValueIfMutable can post to
     * it; it carries both deletion failures and logout results.
     */
    val tryLogoutProcess: LiveData<Resource<Unit>> = MutableLiveData()

    val editDetailsEvent = SingleLiveEvent<Boolean>()
    val feedbackEvent = SingleLiveEvent<Boolean>()
    val logoutCheckEvent = SingleLiveEvent<Boolean>()
    val deleteUserEvent = SingleLiveEvent<Boolean>()
    val companyTermsAndConditionsEvent = SingleLiveEvent<Boolean>()
    val paymentServicesTermsAndConditionsEvent = SingleLiveEvent<Boolean>()
    val privacyPolicyEvent = SingleLiveEvent<Boolean>()
    val serviceInformationEvent = SingleLiveEvent<Boolean>()
    val zonalMapDownloadedEvent = SingleLiveEvent<Resource<File>>()
    val signInEvent = SingleLiveEvent<Unit>()

    /**
     * Keeps only the text before the first hyphen: "2.3.9-live-release" splits to "2.3.9", giving
     * "Version 2.3.9 (79)".
     */
    val versionCode = "Version ${"2.3.9-live-release".split("-")[0]} (79)"

    val signedIn = Autogen.registrationRepo.isUserLoggedInLiveData()

    val tryConfirmDeviceSwitchProcess = SingleLiveEvent<DeviceSwitchConfirmationMessageType>()

    /**
     * Resolved once, at construction, from the theme's colorSurface attribute.
     */
    val browserToolbarColour: LiveData<Int> = MutableLiveData<Int>().apply {
        value = appContext.resolveThemeAttribute(R.attr.colorSurface, true)
    }

    fun onEditDetailsClick() {
        editDetailsEvent.postValue(true)
    }

    fun onFeedbackClick() {
        feedbackEvent.postValue(true)
    }

    fun onLogoutClick() {
        logoutCheckEvent.postValue(true)
    }

    fun onDeleteClick() {
        deleteUserEvent.postValue(true)
    }

    fun onCompanyTermsAndConditionsClick() {
        companyTermsAndConditionsEvent.postValue(true)
    }

    fun onPaymentServiceTermsAndConditionsClick() {
        paymentServicesTermsAndConditionsEvent.postValue(true)
    }

    fun onPrivacyPolicyClick() {
        privacyPolicyEvent.postValue(true)
    }

    fun onServiceInformationClick() {
        serviceInformationEvent.postValue(true)
    }

    fun onZonalMapDownloadClick() {
        launch {
            val zonalMapFile = withContext(Dispatchers.IO) {
                zonalMapResult()
            }
            // On failure the view gets a generic unknown-error message rather than the underlying
            // cause.
            if (!zonalMapFile.success) {
                zonalMapDownloadedEvent.postValueIfMutable(Resource.error(Exception(getString(R.string.generic_error_unknown_error))))
                zonalMapFile.data?.delete() // remove the file left by the failed download
            } else {
                zonalMapDownloadedEvent.postValueIfMutable(Resource.success(zonalMapFile.data))
            }
        }
    }

    fun onSignInClick() {
        signInEvent.call()
    }

    fun deleteUser() {
        launch {
            val tryDeleteUserProcess = withContext(Dispatchers.IO) {
                tryDeleteUser()
            }
            // A failed call posts an error to tryLogoutProcess; a successful call with no
            // deviceSwitch logs out; a successful call with deviceSwitch stores its token and
            // status instead of logging out.
            if (tryDeleteUserProcess.success) {
                if (tryDeleteUserProcess.deviceSwitch == null) {
                    logoutUser()
                } else {
                    // The safe calls keep this null when deviceSwitch or its token is null;
                    // otherwise the token is stored as its string form.
                    deviceSwitchConfirmationToken = tryDeleteUserProcess.deviceSwitch?.deviceSwitchConfirmationToken?.toString()
                    deviceSwitchConfirmationstatus = tryDeleteUserProcess.deviceSwitch?.deviceSwitchable
                    // Cases: status false posts DEVICE_SWITCH_NOT_POSSIBLE; true with a null or
                    // blank token posts nothing; true with a token posts DEVICE_SWITCH_POSSIBLE; a
                    // null status posts nothing.
                    if (deviceSwitchConfirmationstatus == false) {
                        tryConfirmDeviceSwitchProcess.postValue(DEVICE_SWITCH_NOT_POSSIBLE)
                    } else if (deviceSwitchConfirmationstatus == true && deviceSwitchConfirmationToken.isNullOrBlank()) {
                    } else if (deviceSwitchConfirmationstatus == true) {
                        tryConfirmDeviceSwitchProcess.postValue(DEVICE_SWITCH_POSSIBLE)
                    }
                }
            } else {
                // A null error is replaced by the generic web request message so observers always
                // get an exception.
                tryLogoutProcess.postValueIfMutable(Resource.error(
                    tryDeleteUserProcess.error ?: Exception(getString(R.string.generic_web_request_error)), null))
            }
        }
    }

    fun logoutUser() {
        launch {
            val tryLogoutResult = withContext(Dispatchers.IO) {
                tryLogoutResult()
            }
            if (tryLogoutResult.success) {
                // Success carries no data, so observers must tell success from deletion errors by
                // the Resource status alone.
                tryLogoutProcess.postValueIfMutable(Resource.success(null))
            } else {
                tryLogoutProcess.postValueIfMutable(Resource.error(
                    tryLogoutResult.error ?: Exception(getString(R.string.generic_web_request_error)), null))
            }
        }
    }

    fun confirmDeviceSwitch() {
        launch {
            val tryConfirmDeviceSwitchResult = withContext(Dispatchers.IO) {
                // Uses the token stored by deleteUser; if none was stored, !! throws a
                // NullPointerException inside the coroutine.
                Autogen.confirmDeviceSwitch.confirmDeviceSwitch(deviceSwitchConfirmationToken!!)
            }
            // A success flag alone is not enough: the response must also contain a user, otherwise
            // DEVICE_SWITCH_NOT_SUCCESSFUL is posted.
            if (tryConfirmDeviceSwitchResult.success && tryConfirmDeviceSwitchResult.data?.user != null) {
                tryConfirmDeviceSwitchProcess.postValue(DEVICE_SWITCH_SUCCESSFUL)
            } else {
                tryConfirmDeviceSwitchProcess.postValue(DEVICE_SWITCH_NOT_SUCCESSFUL)
            }

        }
    }
}
