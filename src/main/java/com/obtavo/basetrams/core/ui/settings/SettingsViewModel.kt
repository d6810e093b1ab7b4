/*
 * Turns settings-screen taps into one-shot events for the view, and runs the two actions that
 * reach repositories: downloading the zonal map and logging out. The click handlers only post a
 * value that the view observes and acts on. The two async actions run their repository call on the
 * IO dispatcher inside the view model's coroutine scope, then post a success or error Resource
 * back to a LiveData.
 */
package com.obtavo.basetrams.core.ui.settings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.core.extension.resolveThemeAttribute
import com.obtavo.basetrams.core.ui.common.ScopedViewModel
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

    // events
    val tryLogoutProcess: LiveData<Resource<Unit>> = MutableLiveData<Resource<Unit>>()
    val editDetailsEvent = SingleLiveEvent<Boolean>()
    val feedbackEvent = SingleLiveEvent<Boolean>()
    val logoutCheckEvent = SingleLiveEvent<Boolean>()
    val companyTermsAndConditionsEvent = SingleLiveEvent<Boolean>()
    val paymentServicesTermsAndConditionsEvent = SingleLiveEvent<Boolean>()
    val privacyPolicyEvent = SingleLiveEvent<Boolean>()
    val serviceInformationEvent = SingleLiveEvent<Boolean>()
    val zonalMapDownloadedEvent = SingleLiveEvent<Resource<File?>>()
    val signInEvent = SingleLiveEvent<Unit>()

    // versioning
    val versionCode = ""

    // login states
    val signedIn = Autogen.registrationRepo.isUserLoggedInLiveData()

    // external browser colour
    val browserToolbarColour: LiveData<Int> = MutableLiveData<Int>().apply {
        // The value is set directly during construction rather than posted, so the colour is
        // already there when the first observer attaches.
        value = appContext.resolveThemeAttribute(R.attr.colorSurface, true)
    }

    // region - Event Triggers
    fun onEditDetailsClick() {
        editDetailsEvent.postValue(true)
    }

    fun onFeedbackClick() {
        feedbackEvent.postValue(true)
    }

    fun onLogoutClick() {
        // This does not log out by itself; it only posts a check event, and logoutUser performs
        // the actual logout.
        logoutCheckEvent.postValue(true)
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
            // The repository call runs off the main thread, and the result is handled back in the
            // view model's scope.
            val result = withContext(Dispatchers.IO) {
                Autogen.servicesRepo.getZonalMap()
            }

            if (result.success) {
                // The payload is a nullable File, so a success can still carry null.
                zonalMapDownloadedEvent.postValueIfMutable(Resource.success(result.data))
            } else {
                zonalMapDownloadedEvent.postValueIfMutable(
                    Resource.error(
                        exception = Exception(getString(R.string.generic_error_unknown_error))
                    )
                )
                // On failure, any file that came back with the result is deleted, including its
                // contents if it is a directory.
                result.data?.deleteRecursively()
            }
        }

    }

    fun onSignInClick() {
        signInEvent.call()
    }
    // endregion

    // region - Data access and Business Logic
    fun logoutUser() {
        launch {
            val tryLogoutResult = withContext(Dispatchers.IO) {
                Autogen.registrationRepo.logout()
            }

            (if (tryLogoutResult.success) {
                // The success carries null because this LiveData's payload type is Unit.
                tryLogoutProcess.postValueIfMutable(Resource.success(null))
            } else {
                tryLogoutProcess.postValueIfMutable(
                    Resource.error(
                        exception = tryLogoutResult.error
                            ?: Exception(getString(R.string.generic_web_request_error)),
                        data = null
                    )
                )
            })
        }
    }
    // endregion
}
