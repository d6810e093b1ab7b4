/*
 * Holds the state of the registration screens that collect user details, as LiveData fields, and
 * derives one error message per field from that field's text and focus flag. It also posts
 * one-shot events that tell the view to open the image or date-of-birth picker and to drop or
 * restore focus. An error stays null while its focus flag is true or unset, and appears only once
 * the flag becomes false. displayErrorsIfPresent sets all six flags to false at once.
 * isFormDataValid then reads the current error values and also compares the two passwords
 * directly.
 */
package com.obtavo.basetrams.core.ui.register.common

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obtavo.basetrams.R
import com.obtavo.basetrams.core.extension.resolveThemeAttribute
import com.obtavo.basetrams.core.extension.toFormattedDate
import com.obtavo.basetrams.core.ui.common.ScopedViewModel
import com.obtavo.basetrams.core.utils.isValidComplexPassword
import com.obtavo.common_ktx.isValidEmailAddress
import com.obtavo.common_ktx.isValidPostcode
import com.obtavo.livedata.SingleLiveEvent
import com.obtavo.livedata_ktx.map
import com.obtavo.livedata_ktx.postValueIfMutable
import com.obtavo.livedata_ktx.zip
import com.obtavo.viewmodel_ktx.appContext
import com.obtavo.viewmodel_ktx.getString
import org.joda.time.DateTime

/**
 * Base view model class to contain logic that is shared, at least in part, between the sections in which
 * user details are provided
 *
 */
@Suppress("MemberVisibilityCanBePrivate")
open class BaseUserDetailsViewModel(application: Application) : ScopedViewModel(application) {

    private val standardColour = appContext.resolveThemeAttribute(R.attr.colorOnSurface, true)
    private val errorColour = appContext.resolveThemeAttribute(R.attr.colorError, true)

    val removeFocusFromEditableFieldsEvent = SingleLiveEvent<Boolean>()
    val allowFocusFromEditableFieldsEvent = SingleLiveEvent<Boolean>()
    val showImagePickerEvent = SingleLiveEvent<Boolean>()
    val showDateOfBirthPickerEvent = SingleLiveEvent<Boolean>()
    val checkFormValidationEvent = SingleLiveEvent<Boolean>()
    val tryadduserpaymentaddressprocess = SingleLiveEvent<Boolean>()
    val openTermsAndConditions = MutableLiveData<Boolean>()
    val removeFocus = SingleLiveEvent<Boolean>()

    val imageUri = MutableLiveData<Uri>()

    /**
     * Exposed as read-only LiveData but backed by a MutableLiveData, so postValueIfMutable can
     * still update it. It starts at the theme's colorOnSurface.
     */
    val imageHelperItemColor: LiveData<Int> = MutableLiveData<Int>().also {
        it.value = appContext.resolveThemeAttribute(R.attr.colorOnSurface, true)
    }

    val email = MutableLiveData<String>()
    val emailFocusChange = MutableLiveData<Boolean>()
    val password = MutableLiveData<String>()
    val passwordFocusChange = MutableLiveData<Boolean>()
    val confirmPassword = MutableLiveData<String>()
    val confirmPasswordFocusChange = MutableLiveData<Boolean>()
    val forename = MutableLiveData<String>()
    val forenameFocusChange = MutableLiveData<Boolean>()
    val surname = MutableLiveData<String>()
    val surnameFocusChange = MutableLiveData<Boolean>()
    val postcode = MutableLiveData<String>()
    val postcodeFocusChange = MutableLiveData<Boolean>()
    val dateOfBirth = MutableLiveData<DateTime>()
    val agreeToCommunications = MutableLiveData<Boolean>()

    val imageUriString: LiveData<String> = imageUri.map(BaseUserDetailsViewModelImageUriStringClosure)
    val add = MutableLiveData<String>()
    /**
     * A null date maps to an empty string, so the bound text is cleared rather than showing
     * "null".
     */
    val dateOfBirthString = dateOfBirth.map { it?.toFormattedDate ?: "" }

    /**
     * These are plain vars, not LiveData, so changing one does not re-run the error mappings. The
     * new value is only read the next time an input or focus flag changes.
     */
    var isProfileImageOptional = true
    var isPasswordOptional = false
    var emailInvalid = false
    var passwordInvalid = false
    var confirmPasswordInvalid = false
    var forenameInvalid = false
    var surnameInvalid = false
    var postcodeInvalid = false

    val emailError = email.zip(emailFocusChange).map { (email, emailFocusChange) ->
        when {
            // The `!= false` test hides the error both while the field has focus (true) and before
            // any focus change is recorded (null). For example, a blank email with an unset flag
            // gives null, not the empty-email message.
            emailFocusChange != false -> null
            email.isNullOrBlank() -> getString(R.string.register_error_email_empty)
            !email.isValidEmailAddress() -> getString(R.string.register_error_email_invalid)
            else -> null
        }
    }

    val passwordError = password.zip(passwordFocusChange).map { (password, passwordFocusChange) ->
        when {
            passwordFocusChange != false -> null
            // When the password is optional, blank input passes and only a non-blank, non-complex
            // value is rejected. For example, "" gives null.
            isPasswordOptional ->
                if (!password.isNullOrBlank() && password.isValidComplexPassword().not()) {
                    getString(R.string.register_error_password_invalid)
                } else null
            password.isNullOrBlank() -> getString(R.string.register_error_password_empty)
            !password.isValidComplexPassword() -> getString(R.string.register_error_password_invalid)
            else -> null
        } }

    /**
     * The check zips confirmPassword with password, so the error is recomputed when either field
     * changes. The focus gate is applied afterwards, in a second zip.
     */
    val confirmPasswordError = confirmPassword.zip(password)
        .map { (confirmPassword, password) ->
            when {
                // In optional mode a blank confirmation is accepted even if a password was
                // entered. A mismatch is reported only once something has been typed.
                isPasswordOptional -> if (confirmPassword.isNullOrBlank().not() && (confirmPassword != password)) {
                    getString(R.string.register_error_confirm_password_does_not_match)
                } else null
                confirmPassword.isNullOrBlank() -> getString(R.string.register_error_confirm_password_empty)
                confirmPassword != password -> getString(R.string.register_error_confirm_password_does_not_match)
                else -> null
            } }.zip(confirmPasswordFocusChange).map { (confirmPasswordError, confirmPasswordFocusChange) ->
        if (confirmPasswordFocusChange == false) confirmPasswordError else null }

    val forenameError = forename.zip(forenameFocusChange).map { (forename, forenameFocusChange) ->
        if (forenameFocusChange == false && forename.isNullOrBlank())
            getString(R.string.register_error_forename_empty) else null
    }

    val surnameError = surname.zip(surnameFocusChange).map { (surname, surnameFocusChange) ->
        if (surnameFocusChange == false && surname.isNullOrBlank())
            getString(R.string.register_error_surname_empty) else null
    }

    val postcodeError = postcode.zip(postcodeFocusChange).map { (postcode, postcodeFocusChange) ->
        if (postcodeFocusChange == false && postcode?.trim()?.toString().isNullOrBlank()) {
            "Enter your postcode"
        } else if (postcodeFocusChange == false && !postcode?.trim()?.toString().isValidPostcode()) {
            getString(R.string.register_error_postcode_invalid)
        } else null
    }

    /**
     * Setting agreeToCommunications to false means an untouched checkbox reads false rather than
     * null.
     */
    init {
        imageHelperItemColor.postValueIfMutable(standardColour)
        agreeToCommunications.value = false
    }

    /**
     * This method signals the act of pressing the image selector button to its [LiveData] consumers
     * and removes focus from any editable fields.
     */
    fun onPhotoButtonClick() {
        removeFocusFromEditableFieldsEvent.postValue(true)
        // Resets the image helper colour to the normal one each time the picker is opened.
        imageHelperItemColor.postValueIfMutable(standardColour)
        showImagePickerEvent.postValue(true)
        removeFocus.postValue(true)
    }

    /**
     * This method signals the result of the photo picker
     */
    fun onPhotoPickerResult(photoUri: Uri) {
        // Restores focus to the editable fields that onPhotoButtonClick disabled before the picker
        // opened.
        allowFocusFromEditableFieldsEvent.postValue(true)
        this.imageUri.postValue(photoUri)
        removeFocus.postValue(true)
    }

    /**
     * This method just signals that the date of birth picker must be displayed. It also removes focus from
     * any edit texts
     */
    fun onDateOfBirthButtonClick() {
        removeFocusFromEditableFieldsEvent.postValue(true)
        showDateOfBirthPickerEvent.postValue(true)
    }

    /**
     * This method handles the result of a date change from the view and updates our property accordingly
     * @param year the year selected by the user
     * @param month the month of the year selected by the user (0 based)
     * @param dayOfMonth The day of the month selected by the user
     */
    fun onDateOfBirthPickerResult(year: Int, month: Int, dayOfMonth: Int) {
        // The picker's month is 0-based while Joda's is 1-based, hence the +1: month 0 becomes
        // January (1). withDate keeps the current time of day from now().
        dateOfBirth.postValue(DateTime.now().withDate(year, month + 1, dayOfMonth))
        allowFocusFromEditableFieldsEvent.postValue(true)
    }

    /**
     * Posting false to every focus flag marks each field as having lost focus, so every error
     * mapping emits its message even for fields the user never touched.
     */
    fun displayErrorsIfPresent() {
        emailFocusChange.postValue(false)
        passwordFocusChange.postValue(false)
        confirmPasswordFocusChange.postValue(false)
        forenameFocusChange.postValue(false)
        surnameFocusChange.postValue(false)
        postcodeFocusChange.postValue(false)
    }

    /**
     * Returns true when, and only when, all the required fields are valid
     * @return true when, and only when, all the required fields are valid
     */
    protected fun isFormDataValid() = (emailError.value == null
            && passwordError.value == null
            && confirmPasswordError.value == null
            && password.value == confirmPassword.value
            && forenameError.value == null
            && surnameError.value == null
            && postcodeError.value == null)


}
