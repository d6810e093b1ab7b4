/*
 * Drives the registration screen: it binds RegisterViewModel to the layout, reacts to the view
 * model's event LiveData, and sends validation results and picker outcomes back to it. A register
 * click arrives as checkFormValidationEvent, which this fragment checks against the raw field text
 * before calling registerUser or registerUserFailure; the outcome returns through
 * tryRegisterProcess and is shown in an InfoDialogFragment. A profile photo goes through a
 * permission request, an EasyImage pick, a UCrop crop and then onPhotoPickerResult, with each
 * step's result arriving through onRequestPermissionsResult or onActivityResult. Fields are
 * disabled by removeFocusFromEditableFieldsEvent and re-enabled by
 * allowFocusFromEditableFieldsEvent on resume, on date picker dismissal or after a failed check.
 */
package com.obtavo.basetrams.core.ui.register.register

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.DatePicker
import android.widget.ScrollView
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs
import com.obtavo.basetrams.core.App
import com.obtavo.basetrams.core.ui.common.DatePickerFragment
import com.obtavo.basetrams.core.ui.common.InfoDialogFragment
import com.obtavo.basetrams.core.utils.closeKeyboard
import com.obtavo.basetrams.core.utils.isValidComplexPassword
import com.obtavo.basetrams.databinding.FragmentRegisterBinding
import com.obtavo.common.vo.Status
import com.obtavo.common_ktx.isValidEmailAddress
import com.obtavo.common_ktx.isValidPostcode
import com.obtavo.livedata_ktx.postValueIfMutable
import com.obtavo.permission.PermissionHelper
import com.yalantis.ucrop.UCrop

import java.io.File
import java.util.UUID

import org.joda.time.DateTime

import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage

/**
 * These tags name the dialogs and also act as keys: onInfoDialogFragmentButtonClick tells dialogs
 * apart only by these strings, so each must stay distinct.
 */
private const val FRAGMENT_TAG_DATE_OF_BIRTH_PICKER = "fragment_tag_date_of_birth_picker"
private const val FRAGMENT_TAG_REGISTER_SUCCESS = "fragment_tag_register_success"
private const val FRAGMENT_TAG_REGISTER_FAILED = "fragment_tag_register_failed"
private const val FRAGMENT_TAG_CAMERA_AND_READ_EXTERNAL_SOURCE_PERMISSION_RATIONALE = "fragment_tag_camera_and_read_external_source_permission_rationale"

class RegisterFragment :
    Fragment(),
    PermissionHelper.ObtavoPermission,
    DatePickerDialog.OnDateSetListener,
    InfoDialogFragment.Callback,
    DatePickerFragment.OnDatePickerDismissed {

    private lateinit var viewModel: RegisterViewModel
    /**
     * Public because RegisterFragmentInitObserversClosure1x1 reads views through it; it is only
     * usable after onCreateView has inflated it.
     */
    lateinit var binding: FragmentRegisterBinding
    /**
     * Assigned in onAttach, which runs before onCreateView, so the logEvent call during view
     * creation finds it initialised.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = FragmentRegisterBinding.inflate(inflater, container, false)
        // Shows the add-photo icon in the profile image before any view model value arrives;
        // caching is off so nothing stale is reused later.
        val requestBuilder =
            Glide.with(this)
                .load(R.drawable.ic_add_a_photo_black_24dp)
                .apply(
                    RequestOptions()
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.ic_add_a_photo_black_24dp)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.drawable.ic_add_a_photo_black_24dp)
                        .dontAnimate()
                )
        requestBuilder.into(binding.profileImage)

        // Scoped to this fragment, so the same view model and its LiveData state survive
        // configuration changes and view recreation.
        viewModel = ViewModelProviders.of(this).get(RegisterViewModel::class.java)

        // Both flags are reset on every view creation; the validation observer below reads
        // isPasswordOptional to decide whether a blank password passes.
        viewModel.isPasswordOptional = false
        viewModel.isProfileImageOptional = false

        binding.viewModel = viewModel
        // Uses the view lifecycle so data binding and the observers below stop when the view is
        // destroyed, even while the fragment itself lives on.
        binding.lifecycleOwner = this.viewLifecycleOwner
        initObservers()
        initErrorRemovalListeners()

        binding.email.showSoftInputOnFocus = true

        firebaseAnalytics.logEvent("registration_shown", Bundle.EMPTY)

        // The clear icon resets both the displayed text and the DateTime value, so the form text
        // and the value sent to the server stay in step.
        binding.dateOfBirthTil.setEndIconOnClickListener {
            viewModel.dateOfBirthString.postValueIfMutable("")
            viewModel.dateOfBirth.postValue(null)
        }
        // Runs the client-side check after the view model posts true; only true values are acted
        // on. Every outcome ends in exactly one call, either registerUser or registerUserFailure.
        viewModel.checkFormValidationEvent.observe(viewLifecycleOwner, { check ->
            if (check != true) return@observe

            val isEmailValid = binding.email.text.toString().isValidEmailAddress()

            // When the password is optional a blank entry passes, for example "" gives true, while
            // any non-blank entry must still meet the complexity rule; when it is required, the
            // complexity rule always applies.
            val passwordValidation = if (viewModel.isPasswordOptional) {
                if (binding.password.text.toString().isBlank())
                    true
                else
                    binding.password.text.toString().isValidComplexPassword()
            } else
                binding.password.text.toString().isValidComplexPassword()

            val isPasswordValid = passwordValidation

            // An exact string comparison, so both fields blank counts as a match and the password
            // rules above decide whether a blank password is acceptable.
            val isConfirmPasswordValid =
                binding.confirmPassword.text.toString().equals(binding.password.text.toString())

            val isFirstNameValid = !binding.firstName.text.toString().isBlank()

            val isLastNameValid = !binding.lastName.text.toString().isBlank()

            val isPostcodeValid = binding.postcode.text.toString().isValidPostcode()

            // All six field checks must pass and the terms switch must be on; date of birth and
            // the communications switch are not checked here.
            if (isEmailValid && isPasswordValid && isConfirmPasswordValid &&
                isFirstNameValid && isLastNameValid && isPostcodeValid
            ) {
                if (binding.agreeToTermsAndConditionsSwitch.isChecked)
                    viewModel.registerUser()
                else
                    viewModel.registerUserFailure()
            } else
                viewModel.registerUserFailure()
        })


        return binding.root
    }

    /**
     * Re-enables the fields whenever the screen returns, for example after the image picker or
     * crop activity, which were launched while the fields were disabled.
     */
    override fun onResume() {
        super.onResume()
        viewModel.allowFocusFromEditableFieldsEvent.postValue(true)
    }

    private fun initObservers() {
        // For http or https addresses the load carries auth headers built from stored user
        // credentials and the device GUID; any other string, such as a local crop result or an
        // empty string, is loaded as is.
        viewModel.imageUriString.observe(viewLifecycleOwner, { imageUriString ->
            var useImageUrl: GlideUrl? = null
            if (URLUtil.isHttpUrl(imageUriString) || URLUtil.isHttpsUrl(imageUriString)) {
                val sharedPrefs = SharedPrefs.getInstance(requireActivity().applicationContext)
                useImageUrl = GlideUrl(
                    imageUriString,
                    LazyHeaders.Builder()
                        .addHeader(
                            "x-auth-id",
                            sharedPrefs.getUserId().toString()
                        )
                        .addHeader(
                            "x-auth-token",
                            sharedPrefs.getUserToken()
                        )
                        .addHeader(
                            "x-auth-device-token",
                            Autogen.GUID.toString()
                        )
                        .build()
                )
            }
            // Memory and disk caches are skipped so a new image at the same address is fetched
            // fresh; the listener toggles the border and remove button according to whether the
            // load succeeded.
            val requestBuilder =
                Glide.with(this)
                    .load(useImageUrl ?: imageUriString)
                    .addListener(RegisterFragmentInitObserversClosure1x1(this))
                    .apply(
                        RequestOptions()
                            .skipMemoryCache(true)
                            .placeholder(R.drawable.ic_add_a_photo_black_24dp)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .transform(CircleCrop())
                            .error(R.drawable.ic_add_a_photo_black_24dp)
                            .dontAnimate()
                    )
            requestBuilder.into(binding.profileImage)
        })

        // Locks the form: focus moves to the root, the keyboard closes, and every input, switch
        // and the image view is disabled so nothing changes during a request or while a picker is
        // open.
        viewModel.removeFocusFromEditableFieldsEvent.observe(viewLifecycleOwner, {
            binding.root.requestFocus()
            closeKeyboard()
            binding.emailTil.isFocusable = false
            binding.passwordTil.isFocusable = false
            binding.confirmPasswordTil.isFocusable = false
            binding.dateOfBirthTil.isFocusable = false
            binding.postcodeTil.isFocusable = false
            binding.firstNameTil.isFocusable = false
            binding.lastNameTil.isFocusable = false

            binding.email.isEnabled = false
            binding.password.isEnabled = false
            binding.confirmPassword.isEnabled = false
            binding.dateOfBirth.isEnabled = false
            binding.postcode.isEnabled = false
            binding.firstName.isEnabled = false
            binding.lastName.isEnabled = false

            binding.agreeToTermsAndConditionsSwitch.isEnabled = false
            binding.agreeToCommunicationsSwitch.isEnabled = false
            binding.profileImage.isEnabled = false
        })

        // Undoes the lock above by making the text inputs focusable in touch mode and re-enabling
        // every control.
        viewModel.allowFocusFromEditableFieldsEvent.observe(viewLifecycleOwner, {
            binding.emailTil.isFocusableInTouchMode = true
            binding.passwordTil.isFocusableInTouchMode = true
            binding.confirmPasswordTil.isFocusableInTouchMode = true
            binding.dateOfBirthTil.isFocusableInTouchMode = true
            binding.postcodeTil.isFocusableInTouchMode = true
            binding.firstNameTil.isFocusableInTouchMode = true
            binding.lastNameTil.isFocusableInTouchMode = true

            binding.email.isEnabled = true
            binding.password.isEnabled = true
            binding.confirmPassword.isEnabled = true
            binding.dateOfBirth.isEnabled = true
            binding.postcode.isEnabled = true
            binding.firstName.isEnabled = true
            binding.lastName.isEnabled = true

            binding.agreeToTermsAndConditionsSwitch.isEnabled = true
            binding.agreeToCommunicationsSwitch.isEnabled = true
            binding.profileImage.isEnabled = true
        })

        // Focus and keyboard are cleared before asking for both permissions; the outcome arrives
        // in onPermissionStatus or, when an explanation is needed, onPermissionRationaleRequired.
        viewModel.showImagePickerEvent.observe(viewLifecycleOwner, {
            binding.root.requestFocus()
            closeKeyboard()
            firebaseAnalytics.logEvent(
                "registration_image_started",
                Bundle.EMPTY
            )
            PermissionHelper.requestPermission(
                this,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )
        })

        viewModel.removeFocus.observe(viewLifecycleOwner, {
            binding.personalDetailsCard.requestFocus()
        })

        // The picker opens on the current date of birth or, if none is set, on today; the chosen
        // date returns through onDateSet and a dismissal through dismissedDialog.
        viewModel.showDateOfBirthPickerEvent.observe(viewLifecycleOwner, {
            binding.root.requestFocus()
            closeKeyboard()
            val lastDate = viewModel.dateOfBirth.value ?: DateTime.now()
            DatePickerFragment.newInstance(DatePickerFragment.Arguments(lastDate, true))
                .show(
                    childFragmentManager,
                    FRAGMENT_TAG_DATE_OF_BIRTH_PICKER
                )
        })

        // Null values are skipped. SUCCESS shows a dialog whose positive button pops the back
        // stack, ERROR shows the failure message and moves focus to a field, and any other status
        // is ignored.
        viewModel.tryRegisterProcess.observe(viewLifecycleOwner, { response ->
            response?.also {
                when (response.status) {
                    Status.SUCCESS -> {
                        val title = getString(R.string.register_success_title)
                        val message = getString(R.string.register_success_message)
                        val fragment =
                            InfoDialogFragment.newInstance(
                                InfoDialogFragment.Arguments(
                                    title,
                                    message,
                                    null,
                                    null
                                )
                            )
                        fragment.show(
                            childFragmentManager,
                            FRAGMENT_TAG_REGISTER_SUCCESS
                        )
                    }
                    Status.ERROR -> {
                        val title = getString(R.string.register_error_registration_failed_title)
                        // An exception without a message gives an empty dialog body rather than a
                        // crash.
                        val message = response.exception?.message ?: ""
                        val fragment =
                            InfoDialogFragment.newInstance(
                                InfoDialogFragment.Arguments(
                                    title,
                                    message,
                                    null,
                                    null
                                )
                            )
                        fragment.show(
                            childFragmentManager,
                            FRAGMENT_TAG_REGISTER_FAILED
                        )
                        // Posting defers the scroll until the queued layout work has run, so the
                        // scroll to the top is applied to the laid-out view.
                        binding.scrollingView.post {
                            binding.scrollingView.fullScroll(ScrollView.FOCUS_UP)
                        }
                        // Focus goes to the first field that fails in order: email, then password,
                        // otherwise confirm password. For example, a valid email with password
                        // "abc" focuses the password field, provided "abc" fails the complexity
                        // rule.
                        if (viewModel.email.value.isNullOrBlank() || !(viewModel.email.value as String).isValidEmailAddress())
                            binding.email.requestFocus()
                        else if (viewModel.password.value.isNullOrBlank() ||
                            !(viewModel.password.value as String).isValidComplexPassword()
                        )
                            binding.password.requestFocus()
                        else
                            binding.confirmPassword.requestFocus()
                        firebaseAnalytics.logEvent(
                            "registration_failed",
                            null
                        )
                    }
                    else -> {
                    }
                }
            }
        })

        // Opens the terms URL in a Custom Tab coloured with the view model's toolbar colour, or
        // the fallback colour resource if none is set; any exception thrown while building or
        // launching shows a generic error toast.
        viewModel.openTermsAndConditions.observe(viewLifecycleOwner, {
            try {
                val intentBuilder = CustomTabsIntent.Builder()

                val intent = intentBuilder
                    .setToolbarColor(
                        viewModel.browserToolbarColour.value
                            ?: resources.getColor(R.color.bt_error_red)
                    )
                    .build()

                intent.launchUrl(
                    requireContext(),
                    Uri.parse(getString(R.string.url_company_terms_and_conditions))
                )
            } catch (e: Exception) {
                context?.let { Toast.makeText(it, R.string.generic_error_unknown_error, Toast.LENGTH_LONG).show() }
            }
        })
    }

    /**
     * The permission map is ignored and each grant is checked again: camera opens a chooser that
     * includes the gallery, storage alone opens only the gallery, and neither requests both again
     * and logs a failure.
     */
    override fun onPermissionStatus(permissionMap: Map<String, Boolean>) {
        val context = context ?: return

        val cameraPermission = PermissionHelper.hasPermission(
            context,
            Manifest.permission.CAMERA
        )
        val externalReadPermission = PermissionHelper.hasPermission(
            context,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

        if (cameraPermission) {
            EasyImage.openChooserWithGallery(
                this,
                getString(R.string.register_image_picker_title),
                0
            )
            firebaseAnalytics.logEvent(
                "registration_image_success",
                Bundle.EMPTY
            )
        } else if (externalReadPermission) {
            EasyImage.openGallery(this, 0)
            firebaseAnalytics.logEvent(
                "registration_image_success",
                Bundle.EMPTY
            )
        } else {
            PermissionHelper.requestPermission(
                this,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )
            firebaseAnalytics.logEvent(
                "registration_image_failed",
                Bundle.EMPTY
            )
        }
    }

    /**
     * Explains both permissions in a two-button dialog; only its positive button, handled in
     * onInfoDialogFragmentButtonClick, resumes the request through
     * PermissionHelper.rationaleAccepted.
     */
    override fun onPermissionRationaleRequired(permissions: Array<out String>) {
        val title =
            getString(R.string.register_camera_and_external_data_permission_rationale_title)
        val message =
            getString(R.string.register_camera_and_external_data_permission_rationale_message)
        val positiveString =
            getString(R.string.register_camera_and_external_data_permissions_rationale_positive_button)
        val negativeString =
            getString(R.string.register_camera_and_external_data_permissions_rationale_negative_button)
        val fragment =
            InfoDialogFragment.newInstance(
                InfoDialogFragment.Arguments(title, message, positiveString, negativeString)
            )
        fragment.show(
            childFragmentManager,
            FRAGMENT_TAG_CAMERA_AND_READ_EXTERNAL_SOURCE_PERMISSION_RATIONALE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the raw grant results to PermissionHelper, which answers through this fragment's
        // permission callbacks.
        PermissionHelper.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this as PermissionHelper.ObtavoOnPermissionStatus
        )
    }

    /**
     * An OK result from UCrop.REQUEST_CROP is a finished crop and any other OK result is treated
     * as an EasyImage pick; UCrop.RESULT_ERROR reports a crop failure. Any other result code, such
     * as a cancel, is ignored here, so EasyImage never sees it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP) {
                handleImageCropSuccessResult(data)
            } else {
                handleImagePickerResult(requestCode, resultCode, data)
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            handleImageCropFailResult(data)
        }
    }

    /**
     * EasyImage parses the result; a picked image is then cropped by UCrop, and because the crop
     * is started with this fragment, its result returns to this fragment's onActivityResult.
     */
    private fun handleImagePickerResult(requestCode: Int, resultCode: Int, data: Intent?) {
        EasyImage.handleActivityResult(
            requestCode,
            resultCode,
            data,
            activity,
            object : DefaultCallback() {
                override fun onImagePickerError(
                    e: Exception,
                    source: EasyImage.ImageSource,
                    type: Int
                ) {
                    // Shows the picker's own localized error text briefly; the form state is left
                    // unchanged.
                    Toast.makeText(this@RegisterFragment.context, e.localizedMessage, Toast.LENGTH_SHORT).show()
                }

                override fun onImagesPicked(
                    imageFiles: MutableList<File>,
                    source: EasyImage.ImageSource,
                    type: Int
                ) {
                    // Refers to the fragment's activity; if the fragment is detached the pick is
                    // dropped.
                    val activity = activity ?: return
                    // Each crop writes to a new randomly named jpg in the app's private photos
                    // directory, so earlier results are never overwritten.
                    val file =
                        File(
                            activity.application.getDir("photos", 0),
                            "${UUID.randomUUID()}.jpg"
                        )
                    val destinationUri = Uri.parse(file.absolutePath)
                    // Only the first picked file is used; any others are ignored.
                    val sourceUri = Uri.fromFile(imageFiles.getOrNull(0))

                    UCrop.of(
                        sourceUri,
                        destinationUri
                    )
                        .withMaxResultSize(1024, 1024)
                        .withOptions(App.uCropConfig)
                        .start(activity, this@RegisterFragment)
                }
            })
    }

    /**
     * A missing intent or output Uri ends quietly; otherwise the cropped image Uri is handed to
     * the view model.
     */
    private fun handleImageCropSuccessResult(data: Intent?) {
        data ?: return
        val resultUri = UCrop.getOutput(data)
        resultUri ?: return
        viewModel.onPhotoPickerResult(resultUri)
    }

    /**
     * Uses the crop error's localized message when present, or a generic image error string.
     */
    private fun handleImageCropFailResult(data: Intent?) {
        data ?: return
        val cropError = UCrop.getError(data)
        val errorString = cropError?.localizedMessage
            ?: getString(R.string.register_error_image_picker_generic_error)
        Toast.makeText(context, errorString, Toast.LENGTH_SHORT).show()
    }

    override fun onInfoDialogFragmentButtonClick(
        fragmentTag: String,
        buttonType: InfoDialogFragment.ButtonType
    ) {
        // Dispatches on the tag given in show(): only the success dialog's positive button and the
        // rationale dialog's positive button act, and every other button is ignored.
        when (fragmentTag) {
            FRAGMENT_TAG_REGISTER_SUCCESS -> {
                when (buttonType) {
                    InfoDialogFragment.ButtonType.POSITIVE -> {
                        findNavController().popBackStack()
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
            FRAGMENT_TAG_REGISTER_FAILED -> {

            }
            FRAGMENT_TAG_CAMERA_AND_READ_EXTERNAL_SOURCE_PERMISSION_RATIONALE -> {
                when (buttonType) {
                    InfoDialogFragment.ButtonType.POSITIVE -> {
                        PermissionHelper.rationaleAccepted(
                            this,
                            *arrayOf(
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        )
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }

    /**
     * The date is passed through unchanged; the Android picker gives a zero-based month.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        viewModel.onDateOfBirthPickerResult(year, month, dayOfMonth)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    /**
     * Called when the date picker closes, to undo the lock applied when it opened.
     */
    override fun dismissedDialog() {
        viewModel.allowFocusFromEditableFieldsEvent.postValue(true)
    }

    /**
     * On each text change in a field, true is posted to that field's focus-change LiveData in the
     * view model; postValue delivers it on the main thread afterwards, not during the keystroke
     * callback.
     */
    fun initErrorRemovalListeners() {
        binding.password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.passwordFocusChange.postValue(true)
            }

        })

        binding.email.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.emailFocusChange.postValue(true)
            }

        })

        binding.confirmPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.confirmPasswordFocusChange.postValue(true)
            }

        })

        binding.firstName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.forenameFocusChange.postValue(true)
            }
        })

        binding.lastName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.surnameFocusChange.postValue(true)
            }
        })

        binding.postcode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.postcodeFocusChange.postValue(true)
            }
        })
    }
}
