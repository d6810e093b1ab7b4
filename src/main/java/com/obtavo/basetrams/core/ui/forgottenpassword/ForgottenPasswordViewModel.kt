/*
 * Backs a forgotten-password form. The entered email and a validation switch are combined into an
 * error message. The send action checks the address, requests a reset link off the main thread,
 * and posts progress and outcome to observers. Errors stay hidden until the first send attempt
 * turns validation on.
 */
package com.obtavo.basetrams.core.ui.forgottenpassword

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.core.ui.common.ScopedViewModel
import com.obtavo.common.vo.Resource
import com.obtavo.common_ktx.isValidEmailAddress
import com.obtavo.livedata.SingleLiveEvent
import com.obtavo.livedata_ktx.map
import com.obtavo.livedata_ktx.postValueIfMutable
import com.obtavo.livedata_ktx.zip
import com.obtavo.viewmodel_ktx.getString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * [ViewModel] implementation for the forgotten password screen.
 */
class ForgottenPasswordViewModel(application: Application) : ScopedViewModel(application) {

	val showRegisterScreenEvent = SingleLiveEvent<Boolean>()

	val tryForgottenPasswordProcess: LiveData<Resource<Unit>> = MutableLiveData()

	val email = MutableLiveData<String>()

	val isValid = MutableLiveData<Boolean>()

	val progressBarVisibility: LiveData<Boolean> = MutableLiveData()

	/**
	 * Stays unset until the first send click, so emailError reports nothing while the user is
	 * still typing.
	 */
	private val enableFormValidation = MutableLiveData<Boolean>()

	/**
	 * Once validation is on, a blank email yields the empty-email message, a malformed one yields
	 * the invalid message, and a well-formed one yields null.
	 */
	val emailError: LiveData<String?> = email
		.zip(enableFormValidation)
		.map { (emailValue, isValidationEnabled) ->
			when {
				isValidationEnabled != true -> null
				emailValue.isNullOrBlank() -> {
					getString(R.string.login_error_email_empty)
				}
				!emailValue.isValidEmailAddress() -> {
					getString(R.string.login_error_email_invalid)
				}
				else -> null
			}
		}

	fun onSendLinkButtonClick() {
		enableFormValidation.value = true

		if (isFormDataValid()) {
			val emailValue = email.value ?: return

			launch {
				progressBarVisibility.postValueIfMutable(true)

				// The repository call runs on the IO dispatcher, and the coroutine then resumes to
				// hide the progress bar whatever the result.
				val result = withContext(Dispatchers.IO) {
					Autogen.registrationRepo.requestForgottenPassword(emailValue)

				}

				progressBarVisibility.postValueIfMutable(false)

				if (result.success) {
					tryForgottenPasswordProcess.postValueIfMutable(Resource.success(null))

				} else {
					// A failure that carries no exception of its own is reported with the generic
					// web request error message.
					tryForgottenPasswordProcess.postValueIfMutable(
						Resource.error(result.error ?: Exception(getString(R.string.generic_web_request_error)), null)
					)
				}
			}
		}
	}

	fun onRegisterButtonClick() {
		showRegisterScreenEvent.postValue(true)
	}

	private fun isFormDataValid(): Boolean {
		val emailValue = email.value

		return emailValue != null && emailValue.isValidEmailAddress()

	}

	fun updateEmailValue(emailValue: String?) {
		email.value = emailValue
	}
}
