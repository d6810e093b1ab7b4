/*
 * Backs the login screen: it validates the email and password fields, runs the credentials check
 * and then two parallel sync requests off the main thread, and reports outcomes through one-shot
 * events. Each field error comes from zipping the value with its focus flag, so a message shows
 * only while the field is unfocused; the login click forces that state before it validates. When
 * sync fails but the second sync result carries a device-switch payload, its token and status go
 * into shared properties and a dialog type is posted. confirmDeviceSwitch then runs a block that
 * is given this view model.
 */
package com.obtavo.basetrams.core.ui.login

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obtavo.basetrams.R
import com.obtavo.basetrams.core.ui.common.InfoDialogFragment
import com.obtavo.basetrams.core.ui.common.ScopedViewModel
import com.obtavo.basetrams.core.utils.isValidComplexPassword
import com.obtavo.common.vo.Resource
import com.obtavo.common_ktx.isValidEmailAddress
import com.obtavo.livedata.SingleLiveEvent
import com.obtavo.livedata_ktx.asMutableLiveData
import com.obtavo.livedata_ktx.map
import com.obtavo.livedata_ktx.postValueIfMutable
import com.obtavo.livedata_ktx.zip
import com.obtavo.viewmodel_ktx.getString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel(application: Application) : ScopedViewModel(application) {
    val showForgotPasswordScreenEvent = SingleLiveEvent<String?>()
    val showRegisterScreenEvent = SingleLiveEvent<Boolean>()
    /**
     * Typed as read-only LiveData but created as a SingleLiveEvent, so results are posted through
     * postValueIfMutable.
     */
    val tryLoginProcess: LiveData<Resource<Unit>?> = SingleLiveEvent()
    val email = MutableLiveData<String?>()
    val emailFocusChange = MutableLiveData<Boolean>()
    /**
     * A null focus flag is not false, so it yields no error. Example: "abc" with focus false gives
     * the invalid-email string, while the same text with focus true gives null.
     */
    val emailError = email.zip(emailFocusChange).map {
        if (it.second == false) {
            if (it.first.isNullOrBlank()) {
                getString(R.string.login_error_email_empty)
            } else if (!it.first.isValidEmailAddress()) {
                getString(R.string.login_error_email_invalid)
            } else {
                null
            }
        } else {
            null
        }
    }
    val password = MutableLiveData<String?>()
    val passwordFocusChange = MutableLiveData<Boolean>()
    /**
     * Uses the same focus rule as emailError, but checks isValidComplexPassword instead of the
     * email format.
     */
    val passwordError = password.zip(passwordFocusChange).map {
        if (it.second == false) {
            if (it.first.isNullOrBlank()) {
                getString(R.string.login_error_password_empty)
            } else if (!it.first.isValidComplexPassword()) {
                getString(R.string.login_error_password_invalid)
            } else {
                null
            }
        } else {
            null
        }
    }.asMutableLiveData()
    /**
     * Typed as read-only but created mutable, so it only changes through postValueIfMutable.
     */
    val progressBarVisibility: LiveData<Boolean> = MutableLiveData()

    fun onLoginButtonClick() {
        // Posting false to both focus flags makes the error mappings show messages for every
        // invalid field, even fields the user never touched.
        displayErrorsIfPresent()
        if (!isFormDataValid()) {
            return
        }

        // isFormDataValid already rejects null values, so these returns mainly narrow the values
        // to non-null Strings for the coroutine.
        val emailVal = email.value ?: return
        val passwordVal = password.value ?: return

        launch {
            progressBarVisibility.postValueIfMutable(true)
            val credentialsResult = withContext(Dispatchers.IO, LoginViewModelOnLoginButtonClickTryLoginResultClosure1x1(emailVal, passwordVal))

            if (credentialsResult.success) {
                // Both sync blocks run concurrently on IO, and awaitAll keeps their declared
                // order, which the index 1 check below relies on.
                val syncResults = awaitAll(
                        async(Dispatchers.IO, block = LoginViewModelOnLoginButtonClickTrySyncResultClosure1x1()),
                        async(Dispatchers.IO, block = LoginViewModelOnLoginButtonClickTrySyncResultClosure1x2())
                )

                val syncSuccess = syncResults.all { it.success }
                // Only the first non-null error in list order is kept for reporting.
                val error = syncResults.mapNotNull { it.error }.firstOrNull()
                progressBarVisibility.postValueIfMutable(false)

                when {
                    syncSuccess -> {
                        tryLoginProcess.postValueIfMutable(Resource.success(null))
                    }
                     // Reached only when at least one sync failed. Example: switchable true with a
                     // non-blank token posts DEVICE_SWITCH_POSSIBLE, false posts
                     // DEVICE_SWITCH_NOT_POSSIBLE, and true with a blank token or a null status
                     // falls to the error branch.
                     syncResults[1].deviceSwitch!= null -> {
                        deviceSwitchConfirmationToken = syncResults[1].deviceSwitch?.deviceSwitchConfirmationToken?.toString()
                        deviceSwitchConfirmationstatus= syncResults[1].deviceSwitch?.deviceSwitchable
                        Log.i("User_id_Device_token - 2",syncResults[1].deviceSwitch?.deviceSwitchable.toString())

                         if (deviceSwitchConfirmationstatus==false){
                             tryConfirmDeviceSwitchProcess.postValue(InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE)
                         }
                         else if (deviceSwitchConfirmationstatus==true && !deviceSwitchConfirmationToken.isNullOrBlank() ){
                             tryConfirmDeviceSwitchProcess.postValue(InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_POSSIBLE)
                         }
                         else{
                             tryLoginProcess.postValueIfMutable(Resource.error(error ?: Exception(getString(R.string.generic_web_request_error)), null))
                         }
                    }
                    else -> {
                        tryLoginProcess.postValueIfMutable(Resource.error(credentialsResult.error
                                ?: error ?: Exception(getString(R.string.generic_web_request_error)), null))
                    }
                }
            } else {
                // A failed credentials check skips both sync calls entirely.
                tryLoginProcess.postValueIfMutable(Resource.error(credentialsResult.error
                        ?: Exception(getString(R.string.generic_web_request_error)), null))
                progressBarVisibility.postValueIfMutable(false)
            }
        }
    }

    private fun displayErrorsIfPresent() {
        emailFocusChange.postValue(false)
        passwordFocusChange.postValue(false)
    }

    private fun isFormDataValid(): Boolean {
        // Elvis binds tighter than &&, so a null field counts as invalid, and blank text is left
        // to the validators to reject.
        return email.value?.isValidEmailAddress() ?: false && password.value?.isValidComplexPassword() ?: false
    }

    fun onForgotPasswordButtonClick() {
        // Forwards the current email text, which may be null.
        showForgotPasswordScreenEvent.postValue(email.value)
    }

    fun onRegisterButtonClick() {
        showRegisterScreenEvent.postValue(true)
    }

    //region Device Switch
    var deviceSwitchConfirmationToken:String?= null
    var deviceSwitchConfirmationstatus:Boolean? = null
    val tryConfirmDeviceSwitchProcess = SingleLiveEvent<InfoDialogFragment.DeviceSwitchConfirmationMessageType>()

    fun confirmDeviceSwitch() {
        launch {
            // The block is handed this view model rather than captured values, unlike the
            // credentials call.
            val confirmDeviceSwitchResult = withContext(Dispatchers.IO, LoginViewModelConfirmDeviceSwitchTryConfirmdeviceSwitchResultClosure1x1(this@LoginViewModel))
            if (confirmDeviceSwitchResult.success) {
                val confirmDeviceSwitchResultData = confirmDeviceSwitchResult.data
                // A successful call whose data has no user is still reported as not successful.
                if (confirmDeviceSwitchResultData?.user != null) {
                    tryConfirmDeviceSwitchProcess.postValue(InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_SUCCESSFUL)
                } else {
                    tryConfirmDeviceSwitchProcess.postValue(InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_SUCCESSFUL)
                }
            } else {
                tryConfirmDeviceSwitchProcess.postValue(InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_SUCCESSFUL)
            }
        }
    }
    //endregion

    fun logoutUser() {
        // Starts the logout block in this view model's scope and returns without waiting for it.
        launch(block = LoginViewModelLogoutUserClosure())
    }

}
