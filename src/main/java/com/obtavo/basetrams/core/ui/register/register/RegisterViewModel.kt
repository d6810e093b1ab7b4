/*
 * Holds the registration form state on top of BaseUserDetailsViewModel and runs the server calls.
 * A register click locks the fields, shows field errors and asks the fragment to validate; the
 * fragment then calls registerUser, which registers the account and uploads the profile image, or
 * registerUserFailure. Every outcome is posted to tryRegisterProcess as a Resource for the
 * fragment to show.
 */
package com.obtavo.basetrams.core.ui.register.register

import android.app.Application
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.core.extension.resolveThemeAttribute
import com.obtavo.basetrams.core.ui.register.common.BaseUserDetailsViewModel
import com.obtavo.common.vo.Resource
import com.obtavo.livedata_ktx.postValueIfMutable
import com.obtavo.livedata_ktx.setValueIfMutable
import com.obtavo.viewmodel_ktx.getAppContext
import com.obtavo.viewmodel_ktx.getString

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class RegisterViewModel(application: Application) : BaseUserDetailsViewModel(application) {
    /**
     * Exposed read-only but backed by MutableLiveData, so only this class writes it, through
     * postValueIfMutable.
     */
    val tryRegisterProcess: LiveData<Resource<Unit>> = MutableLiveData()

    /*
     * This LiveData is responsible for controlling the visibility of the progress bar.
     */
    val progressBarVisibility: LiveData<Boolean> = MutableLiveData()

    /**
     * Posted false during initialisation; every later change re-resolves the terms text colour.
     */
    val agreeTermsAndConditions = MutableLiveData<Boolean>()

    /*
     * This LiveData is responsible for controlling the colour of the Terms & Conditions text.
     */
    private val termsAndConditionsColor: LiveData<Int> = MutableLiveData<Int>().apply {
        value = getAppContext().resolveThemeAttribute(R.attr.colorOnSurface, true)
    }

    /**
     * Resolved once from the theme at construction and read by the fragment when it opens the
     * terms page.
     */
    val browserToolbarColour: LiveData<Int> = MutableLiveData<Int>().apply {
        value = getAppContext().resolveThemeAttribute(R.attr.colorSurface, true)
    }

    init {
        agreeTermsAndConditions.postValue(false)

        //Resets the Terms & Conditions text colour whenever the agreement changes
        agreeTermsAndConditions.observeForever {
            termsAndConditionsColor.setValueIfMutable(getAppContext().resolveThemeAttribute(R.attr.colorOnSurface,
                    true))
        }
    }

    /**
     * Locks the fields, shows any errors, then posts the event that makes the fragment validate
     * and call registerUser or registerUserFailure.
     */
    fun onRegisterButtonClick() {
        removeFocusFromEditableFieldsEvent.postValue(true)
        displayErrorsIfPresent()
        checkFormValidationEvent.postValue(true)
    }

    fun onTermsAndConditionsButtonClick() {
        openTermsAndConditions.postValue(true)
    }

    fun removeImage() {
        imageUri.postValue(null)
    }

    fun registerUser() {
        // Read before the coroutine starts, so the upload uses the image chosen at the moment of
        // the call.
        val profileFile = imageUri.value
        launch {
            removeFocusFromEditableFieldsEvent.postValue(true)
            progressBarVisibility.postValueIfMutable(true)
            val registerResult = withContext(Dispatchers.IO) {
                // Runs on the IO dispatcher. agreeToTerms is always true because the fragment only
                // calls this with the terms switch on; address and student card fields are sent as
                // empty strings and the postcode is trimmed.
                Autogen.registrationRepo.register(
                    emailAddress = email.value,
                    password = password.value,
                    firstName = forename.value,
                    lastName = surname.value,
                    postcode = postcode.value?.trim(),
                    agreeToTerms = true,
                    agreeToEmails = agreeToCommunications.value,
                    addressLine1 = "",
                    addressLine2 = "",
                    cityTown = "",
                    county = "",
                    dateOfBirth = dateOfBirth.value,
                    studentCardNumber = ""
                )
            }
            progressBarVisibility.postValueIfMutable(false)
            Timber.tag("Registration").d("Start registration $[email.value]")

            if (registerResult.success && registerResult.data?.user != null) {
                val user = registerResult.data?.user ?: run {
                    tryRegisterProcess.postValueIfMutable(
                        Resource.error(
                            Exception(getString(R.string.generic_web_request_error)),
                            null
                        )
                    )
                    return@launch
                }
                val userId = user.userId
                val token = user.token
                // The upload is attempted even when profileFile is null.
                val uploadResult = withContext(Dispatchers.IO) {
                    Autogen.registrationRepo.updateProfileImage(profileFile, userId, token)
                }
                when {
                    uploadResult.success -> {
                        tryRegisterProcess.postValueIfMutable(Resource.success(null))
                    }
                    profileFile == null -> {
                        tryRegisterProcess.postValueIfMutable(Resource.success(null))
                    }
                    else -> {
                        Timber.tag("Registration").d("Registration error - [${uploadResult}.error]")
                        tryRegisterProcess.postValueIfMutable(
                            Resource.error(
                                uploadResult.error ?: Exception(getString(R.string.generic_web_request_error)),
                                null
                            )
                        )
                    }
                }
            } else {
                // The server's result message is preferred, wrapped in an Exception, then the
                // repository's error, then a generic web error; the system error message is only
                // logged.
                val messageFromApi = registerResult.data?.result?.systemErrorMessage
                val existingUserErrorMessage = registerResult.data?.result?.message?.let { Exception(it) }
                val refinedErrorMessage = existingUserErrorMessage ?: registerResult.error

                Timber.tag("Registration").d("Registration error - ${registerResult}.error, systemErrorMessage: $messageFromApi")
                tryRegisterProcess.postValueIfMutable(Resource.error(refinedErrorMessage ?: Exception(getString(R.string.generic_web_request_error)), null))
            }
        }
    }

    /**
     * Unlocks the fields, shows a toast if the terms are not accepted, and posts an error so the
     * fragment shows the failure dialog and focuses the first bad field.
     */
    fun registerUserFailure() {
        allowFocusFromEditableFieldsEvent.postValue(true)
        if (agreeTermsAndConditions.value != true) Toast.makeText(getAppContext(), "You must agree to the T&Cs", Toast.LENGTH_SHORT).show()
        tryRegisterProcess.postValueIfMutable(
            Resource.error(
                Exception(getString(R.string.register_error_registration_failed_errors_present_message)),
                null
            )
        )
    }
}
