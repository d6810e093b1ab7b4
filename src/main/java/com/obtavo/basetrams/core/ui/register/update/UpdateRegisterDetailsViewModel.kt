/*
 * Fills an edit-details form from the newest stored registration and sends the edited details, an
 * optional image change and a sync, turning the outcome into LiveData events for the view. Form
 * fields come from the base class and are filled by the registerDetails mapping.
 * onUpdateDetailsButtonClick starts validation, and updateUser or updateUserFailure reports its
 * result. If the details reply carries a device switch instead of a user, the token and switchable
 * flag are kept, a dialog message type is emitted, and confirmDeviceSwitch sends the follow-up.
 * progressBarVisibility is set true while updateUser and confirmDeviceSwitch wait on IO work.
 */
package com.obtavo.basetrams.core.ui.register.update

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.core.ui.common.InfoDialogFragment.DeviceSwitchConfirmationMessageType
import com.obtavo.basetrams.core.ui.common.InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE
import com.obtavo.basetrams.core.ui.common.InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_SUCCESSFUL
import com.obtavo.basetrams.core.ui.common.InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_POSSIBLE
import com.obtavo.basetrams.core.ui.common.InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_SUCCESSFUL
import com.obtavo.basetrams.core.ui.register.common.BaseUserDetailsViewModel
import com.obtavo.common.vo.Resource
import com.obtavo.livedata.SingleLiveEvent
import com.obtavo.livedata_ktx.map
import com.obtavo.livedata_ktx.postValueIfMutable
import com.obtavo.viewmodel_ktx.getString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

class UpdateRegisterDetailsViewModel(
    application: Application
) : BaseUserDetailsViewModel(application) {

    /**
     * Set only by removeImage. Together with newImagePicked it decides whether updateUser goes on
     * to the image step after the details succeed.
     */
    private var removeClicked = false
    var newImagePicked = false
    /**
     * Both device switch fields are copied from the deviceSwitch part of an updateUser reply, and
     * both are checked before DEVICE_SWITCH_POSSIBLE is emitted.
     */
    var deviceSwitchConfirmationToken: String? = null
    var deviceSwitchConfirmationstatus: Boolean? = null

    val tryUpdateRegisterDetailsProcess: LiveData<Resource<Unit>> = MutableLiveData()
    /**
     * Carries which device switch dialog to show: possible or not possible after updateUser,
     * successful or not after confirmDeviceSwitch.
     */
    val tryConfirmDeviceSwitchProcess = SingleLiveEvent<DeviceSwitchConfirmationMessageType>()

    val progressBarVisibility: LiveData<Boolean> = MutableLiveData()
    /**
     * Each emission of the top registration is copied into the form fields with postValue, and a
     * null registration posts null to them. The mapped value is the Job of the coroutine launched
     * at the end.
     */
    val registerDetails: LiveData<Job> = Autogen.registrationRepo.getTopRegistrationLiveData().map { details ->
        details?.profileImage?.let { imageUriString.postValueIfMutable(it) }
        forename.postValue(details?.firstName)
        surname.postValue(details?.lastName)
        postcode.postValue(details?.postcode?.trim())
        // Dont allow for dateofbirth set as now
        if (details?.dateOfBirth?.isAfter(DateTime.now().minusSeconds(20)) == true) {
            dateOfBirth.postValue(null)
        } else dateOfBirth.postValue(details?.dateOfBirth)
        agreeToCommunications.postValue(details?.agreeToEmails)
        email.postValue(details?.userName)

        // The launched block is passed this view model and runs after the fields have been posted.
        launch(block = UpdateRegisterDetailsViewModelRegisterDetailsClosure1x1(this@UpdateRegisterDetailsViewModel))
    }

    fun removeImage() {
        imageUri.postValue(null)
        removeClicked = true
    }

    fun updateUser() {
        // The uri is read before imageUri is cleared, so the image step still gets the picked
        // value as updatedImage.
        val uri = imageUri.value
        val uriIsNull = uri == null
        if(!uriIsNull) {
            imageUri.postValue(null)
        }
        launch {
            progressBarVisibility.postValueIfMutable(true)
            if(!uriIsNull) {
                imageUri.postValue(null)
            }

            // The details request runs on the IO dispatcher. A reply with a user takes the image
            // and sync path, one with a deviceSwitch opens the dialog path, and anything else
            // becomes an error.
            val result = withContext(
                Dispatchers.IO,
                UpdateRegisterDetailsViewModelUpdateUserTryUpdateDetailsResultClosure1x1(this@UpdateRegisterDetailsViewModel)
            )

            if(result.success && result.data?.user != null) {
                val user = result.data?.user
                if (user == null) {
                    tryUpdateRegisterDetailsProcess.postValueIfMutable(
                        Resource.error(Exception(getString(R.string.generic_web_request_error)), null)
                    )
                    return@launch
                }
                val updatedImage = uri
                val userId = user.userId
                val token = user.token

                if(!uriIsNull) {
                    imageUri.postValue(null)
                }

                // With no image removed or picked, the process ends after the details request and
                // reports success without an upload or sync.
                if (!removeClicked && !newImagePicked) {
                    progressBarVisibility.postValueIfMutable(false)
                    tryUpdateRegisterDetailsProcess.postValueIfMutable(Resource.success(null))
                    return@launch
                }
                //Reached only when an image was picked or removed
                val removeUserImageResult = withContext(
                    Dispatchers.IO,
                    UpdateRegisterDetailsViewModelUpdateUserUploadImageClosure1x1x1(updatedImage, userId, token)
                )

                // The list holds a single async job on IO. awaitAll suspends until every job in it
                // has finished.
                val syncJobs = listOf(
                    async(Dispatchers.IO, block = UpdateRegisterDetailsViewModelUpdateUserTrySyncResultClosure1x1x1())
                )

                val results = syncJobs.awaitAll()

                if (!uriIsNull) {
                    imageUri.postValue(null)
                }

                // True only when no result failed, so with one job it equals that job's success
                // flag.
                val success = results.none { !it.success }

                // This is the first non-null error, or null when every result had none.
                val error = results.map { it.error }.firstOrNull { it != null }

                progressBarVisibility.postValueIfMutable(false)
                //If both the remove image and sync results were successful, post a successful process event
                if(removeUserImageResult.success && success) {
                    tryUpdateRegisterDetailsProcess.postValueIfMutable(Resource.success(null))
                } else {
                    //Else post an error process event
                    tryUpdateRegisterDetailsProcess.postValueIfMutable(Resource.error(
                        removeUserImageResult.error//If there was an error when removing the image, use that
                            ?: error                //Else use the sync result error, whether it was not null or whether there was no error
                            ?: Exception(getString(R.string.generic_web_request_error))//Finally use this exception if they were both null
                        , null))
                }
            } else if (result.data?.deviceSwitch != null) {
                progressBarVisibility.postValueIfMutable(false)
                deviceSwitchConfirmationToken = result.data?.deviceSwitch?.deviceSwitchConfirmationToken
                deviceSwitchConfirmationstatus = result.data?.deviceSwitch?.deviceSwitchable
                // Both conditions are needed. For example, deviceSwitchable true with a token of
                // spaces still emits DEVICE_SWITCH_NOT_POSSIBLE.
                if(deviceSwitchConfirmationstatus ==true && !deviceSwitchConfirmationToken.isNullOrBlank()){
                    tryConfirmDeviceSwitchProcess.postValue(DEVICE_SWITCH_POSSIBLE)
                }
                else{
                    tryConfirmDeviceSwitchProcess.postValue(DEVICE_SWITCH_NOT_POSSIBLE)
                }
            } else {
                progressBarVisibility.postValueIfMutable(false)
                var error = result.error
                // A message from the server replaces result.error. With neither, the generic web
                // request error string is used below.
                if (result.data?.result?.message != null)
                    error = Exception(result.data?.result?.message ?: "")
                tryUpdateRegisterDetailsProcess.postValueIfMutable(
                    Resource.error(
                        error ?: Exception(getString(R.string.generic_web_request_error)),
                        null
                    )
                )
            }
        }
    }

    /**
     * Gives focus back to the editable fields and posts an error with the errors-present message
     * instead of sending anything.
     */
    fun updateUserFailure() {
        allowFocusFromEditableFieldsEvent.postValue(true)

        tryUpdateRegisterDetailsProcess.postValueIfMutable(
            Resource.error(
                Exception(getString(R.string.update_details_error_update_failed_errors_present_message)),
                null
            )
        )
    }

    /**
     * Focus is cleared first, then errors are shown, then a validation check is requested. The
     * result of that check is handled outside this class.
     */
    fun onUpdateDetailsButtonClick() {
        removeFocusFromEditableFieldsEvent.postValue(true)

        displayErrorsIfPresent()

        checkFormValidationEvent.postValue(true)
    }
    /**
     * Only signals through tryadduserpaymentaddressprocess, which comes from the base class.
     */
    fun onbillingInfoButtonClick() {
        tryadduserpaymentaddressprocess.postValue(true)
    }
    fun confirmDeviceSwitch(){
        launch{
            progressBarVisibility.postValueIfMutable(true)
            val result =withContext(
                Dispatchers.IO,
                UpdateRegisterDetailsViewModelConfirmDeviceSwitchTryConfirmdeviceSwitchResultClosure1x1(this@UpdateRegisterDetailsViewModel)
            )
            progressBarVisibility.postValueIfMutable(false)
            // Success needs both the success flag and a user in the reply. Anything else emits
            // DEVICE_SWITCH_NOT_SUCCESSFUL.
            if(result.success && result.data?.user != null){
                tryConfirmDeviceSwitchProcess.postValue(DEVICE_SWITCH_SUCCESSFUL)
            }
            else{
                tryConfirmDeviceSwitchProcess.postValue(DEVICE_SWITCH_NOT_SUCCESSFUL)
            }
        }
    }
    /**
     * The logout block is launched like the other work here, without touching the progress bar or
     * any event.
     */
    fun logoutUser() {
        launch(block = UpdateRegisterDetailsViewModelLogoutUserClosure())
    }
}
