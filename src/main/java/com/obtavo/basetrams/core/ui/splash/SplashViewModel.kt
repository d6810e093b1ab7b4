/*
 * Runs the startup sync as parallel background calls and reports the outcome in one of two ways: a
 * Resource on trySyncProcess, or a device-switch dialog type on tryConfirmDeviceSwitchProcess when
 * the second result carries device-switch data. The token captured during the sync is what
 * confirmDeviceSwitch later sends, so confirmDeviceSwitch depends on performTrySync having run
 * first. Every result is posted from a coroutine with postValue, so observers receive it on the
 * main thread.
 */
package com.obtavo.basetrams.core.ui.splash

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.core.ui.common.InfoDialogFragment
import com.obtavo.basetrams.core.ui.common.ScopedViewModel
import com.obtavo.common.vo.Resource
import com.obtavo.livedata.SingleLiveEvent
import com.obtavo.livedata_ktx.postValueIfMutable
import com.obtavo.viewmodel_ktx.getString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashViewModel(
    application: Application
) : ScopedViewModel(application) {

    // ------------------------------
    // trySync
    // ------------------------------
    val trySyncProcess: LiveData<Resource<Boolean>> = MutableLiveData()

    /**
     * Set only in the logged-in branch, once the sync results reach the device-switch case. It is
     * read with !! in confirmDeviceSwitch, so it must be non-null before that call.
     */
    var deviceSwitchConfirmationToken: String? = null
    /**
     * False leads to DEVICE_SWITCH_NOT_POSSIBLE. True together with a non-blank token leads to
     * DEVICE_SWITCH_POSSIBLE. Null, or true with no usable token, is reported as a sync error.
     */
    var deviceSwitchConfirmationstatus: Boolean? = null

    fun performTrySync() {
        if (!Autogen.registrationRepo.isUserLoggedIn()) {
            // Not logged in: the sync results are ignored and success is reported
            launch {
                // awaitAll suspends until both tasks finish, and it rethrows if either task
                // throws, in which case the success value below is never posted.
                awaitAll(
                    async(Dispatchers.IO, block = SplashViewModelPerformTrySyncTrySyncResultClosure1x1()),
                    async(Dispatchers.IO, block = SplashViewModelPerformTrySyncTrySyncResultClosure1x2()))
                trySyncProcess.postValueIfMutable(Resource.success(true))
            }

        } else {
            launch {
                // Results come back in the same order as the async calls, so index 1 is always the
                // second task's result, which the branches below read for deviceSwitch.
                val trySyncResults = awaitAll(
                    async(Dispatchers.IO, block = SplashViewModelPerformTrySyncTrySyncResultClosure2x1()),
                    async(Dispatchers.IO, block = SplashViewModelPerformTrySyncTrySyncResultClosure2x2()),
                    async(Dispatchers.IO, block = SplashViewModelPerformTrySyncTrySyncResultClosure2x3()),
                    async(Dispatchers.IO, block = SplashViewModelPerformTrySyncTrySyncResultClosure2x4())
                )

                when {
                    // Full success wins even if a result also carries deviceSwitch data.
                    trySyncResults.all { it.success } -> {
                        trySyncProcess.postValueIfMutable(Resource.success(true))
                    }

                    // A failure with no device-switch data posts the first error found in list
                    // order. If no result has an error, it falls back to the generic web-request
                    // message, and data stays null.
                    trySyncResults[1].deviceSwitch == null -> {
                        trySyncProcess.postValueIfMutable(
                            Resource.error(
                                trySyncResults.firstOrNull { (it.error != null) }?.error
                                    ?: Exception(
                                        getString(
                                            com.obtavo.basetrams.R.string.generic_web_request_error
                                        )
                                    ),
                                null
                            )
                        )
                    }

                    else -> {
                        deviceSwitchConfirmationToken =
                            trySyncResults[1].deviceSwitch?.deviceSwitchConfirmationToken?.toString()
                        deviceSwitchConfirmationstatus =
                            trySyncResults[1].deviceSwitch?.deviceSwitchable

                        // Example: deviceSwitchable = true with a blank or null token skips both
                        // dialog branches and ends in the error branch. The same happens when
                        // deviceSwitchable is null.
                        if (deviceSwitchConfirmationstatus == false) {
                            // On both dialog paths only the dialog event is posted, so
                            // trySyncProcess gets no value for this run.
                            tryConfirmDeviceSwitchProcess.postValue(
                                InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE
                            )
                        } else if (deviceSwitchConfirmationstatus == true && !deviceSwitchConfirmationToken.isNullOrBlank()
                        ) {
                            tryConfirmDeviceSwitchProcess.postValue(
                                InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_POSSIBLE
                            )
                        } else {
                            trySyncProcess.postValueIfMutable(
                                Resource.error(
                                    trySyncResults.firstOrNull { (it.error != null) }?.error
                                        ?: Exception(
                                            getString(
                                                com.obtavo.basetrams.R.string.generic_web_request_error
                                            )
                                        ),
                                    null
                                )
                            )
                        }
                    }
                }
            }
        }
    }



    // ------------------------------
    // confirmDeviceSwitchProcess
    // ------------------------------
    val tryConfirmDeviceSwitchProcess =
        SingleLiveEvent<InfoDialogFragment.DeviceSwitchConfirmationMessageType>()

    /**
     * Sends the token stored by performTrySync and maps the reply to a dialog type on
     * tryConfirmDeviceSwitchProcess.
     */
    fun confirmDeviceSwitch() {
        launch {
            withContext(Dispatchers.IO) {
                Autogen.confirmDeviceSwitch.confirmDeviceSwitch(deviceSwitchConfirmationToken!!)
            }.also { result ->
                if (result.success && (result.data?.user != null)) {
                    tryConfirmDeviceSwitchProcess.postValue(InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_SUCCESSFUL)
                } else {
                    tryConfirmDeviceSwitchProcess.postValue(InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_SUCCESSFUL)
                }
            }


        }
    }

    /**
     * Runs the logout on the IO dispatcher and posts nothing when it completes, so callers get no
     * completion signal from this method.
     */
    fun logoutUser() {
        launch {
            withContext(Dispatchers.IO) {
                Autogen.registrationRepo.logout()
            }
        }
    }
}
