/*
 * Lets a signed-in user edit their registration details (names, postcode, date of birth, an
 * optional new password and a profile photo) through a data-bound layout backed by
 * UpdateRegisterDetailsViewModel. onAttach sets up analytics before onCreateView inflates the
 * binding, creates the view model and registers observers. From then on the view model drives the
 * screen through LiveData events: form validation, the image and date pickers, locking and
 * unlocking the fields, the update result and device-switch prompts. A photo goes through a
 * permission request, the EasyImage chooser and a UCrop crop before it reaches the view model.
 * Dialog button clicks come back through onInfoDialogFragmentButtonClick, routed by fragment tag,
 * and a stored device-switch type decides what a button does.
 */
package com.obtavo.basetrams.core.ui.register.update

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.URLUtil
import android.widget.DatePicker
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.firebase.analytics.FirebaseAnalytics
import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs
import com.obtavo.basetrams.core.App
import com.obtavo.basetrams.core.ui.common.DatePickerFragment
import com.obtavo.basetrams.core.ui.common.InfoDialogFragment
import com.obtavo.basetrams.core.ui.common.sendEmail
import com.obtavo.basetrams.core.ui.purchase.DialogFragmentUserPaymentAddress
import com.obtavo.basetrams.core.utils.closeKeyboard
import com.obtavo.basetrams.core.utils.isValidComplexPassword
import com.obtavo.basetrams.core.utils.NetworkMonitorUtil
import com.obtavo.basetrams.databinding.FragmentUpdateRegisterDetailsBinding
import com.obtavo.common.vo.Status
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
 * Implements the permission, date-set, info-dialog button and date-picker dismissal callbacks, so
 * each of those helpers reports its outcome back into this fragment.
 */
class UpdateRegisterDetailsFragment : Fragment(),
        PermissionHelper.ObtavoPermission,
        DatePickerDialog.OnDateSetListener,
        InfoDialogFragment.Callback,
        DatePickerFragment.OnDatePickerDismissed{

    /**
     * Scoped to this fragment by ViewModelProviders.of(this), so it outlives configuration changes
     * while the fragment stays alive.
     */
    private lateinit var viewModel: UpdateRegisterDetailsViewModel
    /**
     * Assigned in onAttach, which runs before onCreateView, so the logEvent call made in
     * onCreateView finds it set.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Valid only from onCreateView onward; every observer and listener reads views through it.
     */
    lateinit var binding: FragmentUpdateRegisterDetailsBinding

    /**
     * Replaced each time a device-switch event arrives, so it always refers to the most recently
     * shown switch dialog.
     */
    private lateinit var confirmDeviceSwitchSuccessDialog: InfoDialogFragment

    /**
     * Remembers which device-switch message the dialog is showing, because the button callback
     * only receives a tag and a button type. It stays null until the first device-switch event.
     */
    var deviceSwitchConfirmationmessagetype : InfoDialogFragment.DeviceSwitchConfirmationMessageType? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentUpdateRegisterDetailsBinding.inflate(inflater, container, false)

        viewModel = ViewModelProviders.of(this).get(UpdateRegisterDetailsViewModel::class.java)
        // With this flag set, a blank password passes the form check below, so the user can update
        // other details without changing their password.
        viewModel.isPasswordOptional = true
        viewModel.isProfileImageOptional = true

        binding.viewModel = viewModel
        // Using the view lifecycle stops bound LiveData from touching views after the view is
        // destroyed while the fragment itself still exists.
        binding.lifecycleOwner = viewLifecycleOwner

        // The view model and binding must both be assigned before these setup calls, since all
        // three read them.
        initView()

        initObservers()

        initErrorRemovalListeners()

        firebaseAnalytics.logEvent("update_details_shown", Bundle.EMPTY)

        // Clearing the date field resets both the display string and the DateTime value. postValue
        // applies the change on a later main-thread pass, not immediately.
        binding.dateOfBirthTil.setEndIconOnClickListener {
            viewModel.dateOfBirthString.postValueIfMutable("")
            viewModel.dateOfBirth.postValue(null)
        }

        // Only a true event triggers validation. Example: password optional, password and confirm
        // both blank gives passwordValid true and a match, since "" equals "". Entering "abc"
        // fails isValidComplexPassword, so updateUserFailure runs instead of an update.
        viewModel.checkFormValidationEvent.observe(viewLifecycleOwner){
            if(it != true) return@observe

            val passwordValid : Boolean  = if(viewModel.isPasswordOptional) {
                if (binding.password.text.toString().isBlank()) {
                    true
                } else {
                    binding.password.text.toString().isValidComplexPassword()
                }
            } else {
                binding.password.text.toString().isValidComplexPassword()
            }

            // The match is an exact string comparison, so two blank fields also count as matching.
            val confirmPasswordMatch : Boolean  = binding.confirmPassword.text.toString() == binding.password.text.toString()
            val firstNameValid : Boolean  = binding.firstName.text.toString().isNotBlank()
            val lastNameValid : Boolean  = binding.lastName.text.toString().isNotBlank()
            val postcodeValid : Boolean  = binding.postcode.text.toString().isValidPostcode()

            if(passwordValid && confirmPasswordMatch && firstNameValid && lastNameValid && postcodeValid){
                // Connectivity is checked only after validation passes. When offline, a toast is
                // shown and neither updateUser nor updateUserFailure is called.
                if(NetworkMonitorUtil().CheckInternetConnection(requireContext())){
                    viewModel.updateUser()
                } else {
                    Toast.makeText(context, R.string.generic_web_request_error, Toast.LENGTH_SHORT).show()
                }

            } else viewModel.updateUserFailure()
        }

        return binding.root
    }

    /**
     * Re-enables the form each time the screen resumes, for example when returning from the picker
     * or crop activities after the fields were locked.
     */
    override fun onResume() {
        super.onResume()
        viewModel.allowFocusFromEditableFieldsEvent.postValue(true)
    }

    private fun initView() {
       // Pressing Next on the postcode keyboard opens the date-of-birth picker through the view
       // model instead of moving focus. Returning true consumes the action; any other action falls
       // through to the default handling.
       binding.postcode.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                viewModel.onDateOfBirthButtonClick()
                true
            } else {
                false
            }
        }
    }

    private fun initObservers() {
        // http or https image URLs are wrapped with auth headers taken from shared preferences.
        // Any other string, such as the local URI produced by the crop step, leaves glideUrl null
        // and is loaded as it is.
        viewModel.imageUriString.observe(viewLifecycleOwner){

            val glideUrl      = if(URLUtil.isHttpUrl(it) || URLUtil.isHttpsUrl(it)){
                with(SharedPrefs.getInstance(requireActivity().applicationContext)) {
                    GlideUrl(
                        it,
                        LazyHeaders.Builder()
                            .addHeader("x-auth-id", getUserId().toString())
                            .addHeader("x-auth-token", getUserToken())
                            .addHeader("x-auth-device-token", Autogen.GUID.toString())
                            .build()
                    )
                }
            } else null

            // Both listener methods return false, so Glide still sets the image or the error
            // drawable itself.
            Glide.with(this)
                .load(glideUrl ?: it)
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean = false

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean = false
                })
                .apply(
                    RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transform(CircleCrop())
                        .error(R.drawable.ic_add_a_photo_black_24dp)
                        .dontAnimate()
                )
                .into(binding.profileImage)
        }

        viewModel.registerDetails.observe(viewLifecycleOwner) {
            // Observed only to keep the LiveData active
        }

        // Every emission opens the payment address dialog with status false, on the parent
        // fragment manager under the tag "edit".
        viewModel.tryadduserpaymentaddressprocess
            .observe(viewLifecycleOwner) {
                DialogFragmentUserPaymentAddress.newInstance(DialogFragmentUserPaymentAddress.Arguments(status = false)).show(parentFragmentManager, "edit")
            }

        // Locks the form. Focus moves to the root, the keyboard is hidden, the input layouts stop
        // being focusable, and every field, the image and the switch are disabled. The keyboard is
        // closed again after disabling.
        viewModel.removeFocusFromEditableFieldsEvent.observe(viewLifecycleOwner){
            binding.root.requestFocus()
            closeKeyboard()
            binding.passwordTil.isFocusable = false
            binding.confirmPasswordTil.isFocusable = false
            binding.dateOfBirthTil.isFocusable = false
            binding.postcodeTil.isFocusable = false
            binding.firstNameTil.isFocusable = false
            binding.lastNameTil.isFocusable = false
            binding.password.isEnabled = false
            binding.confirmPassword.isEnabled = false
            binding.dateOfBirth.isEnabled = false
            binding.postcode.isEnabled = false
            binding.firstName.isEnabled = false
            binding.lastName.isEnabled = false
            binding.profileImage.isEnabled = false
            binding.agreeToCommunicationsSwitch.isEnabled = false
            closeKeyboard()
        }

        // Undoes the lock. Touch-mode focusability is restored on the input layouts and every
        // field, the switch and the image are re-enabled. onResume and dismissedDialog both
        // trigger it.
        viewModel.allowFocusFromEditableFieldsEvent.observe(viewLifecycleOwner){
            binding.passwordTil.isFocusableInTouchMode = true
            binding.confirmPasswordTil.isFocusableInTouchMode = true
            binding.dateOfBirthTil.isFocusableInTouchMode = true
            binding.postcodeTil.isFocusableInTouchMode = true
            binding.firstNameTil.isFocusableInTouchMode = true
            binding.lastNameTil.isFocusableInTouchMode = true
            binding.password.isEnabled = true
            binding.confirmPassword.isEnabled = true
            binding.dateOfBirth.isEnabled = true
            binding.postcode.isEnabled = true
            binding.firstName.isEnabled = true
            binding.lastName.isEnabled = true
            binding.agreeToCommunicationsSwitch.isEnabled = true
            binding.profileImage.isEnabled = true
        }

        // Clears focus and the keyboard, then asks for both permissions. PermissionHelper answers
        // through onPermissionStatus, or through onPermissionRationaleRequired when a rationale
        // must be shown first.
        viewModel.showImagePickerEvent.observe(viewLifecycleOwner){
            binding.root.requestFocus()
            closeKeyboard()

            firebaseAnalytics.logEvent("registration_image_started", Bundle.EMPTY)

            PermissionHelper.requestPermission(this, arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            ))
        }

        viewModel.removeFocus.observe(viewLifecycleOwner){
            binding.personalDetailsCard.requestFocus()
        }

        // The picker opens on the current date of birth, or on today when none is set. It is shown
        // on the child fragment manager, and its outcome comes back through the date-set and
        // dismissal callbacks implemented here.
        viewModel.showDateOfBirthPickerEvent.observe(viewLifecycleOwner){
            binding.root.requestFocus()
            closeKeyboard()
            DatePickerFragment.newInstance(
                DatePickerFragment.Arguments(viewModel.dateOfBirth.value ?: DateTime.now(), true)
            )
                .show(childFragmentManager, "fragment_tag_date_of_birth_picker")
        }

        // A null resource is ignored. SUCCESS shows a dialog tagged register_success, whose
        // positive button pops the back stack. LOADING does nothing. ERROR shows the exception
        // message, or an empty message when there is none.
        viewModel.tryUpdateRegisterDetailsProcess.observe(viewLifecycleOwner, Observer { resource ->
            resource?.run {
                when (status) {
                    Status.SUCCESS -> {
                        val title   = getString(R.string.update_success_title)
                        val message = getString(R.string.update_details_message)

                        InfoDialogFragment.newInstance(
                                InfoDialogFragment.Arguments(
                                        title           = title,
                                        message         = message,
                                        positiveButtonText = null,
                                        negativeButtonText = null
                                )
                        ).show(childFragmentManager, "fragment_tag_register_success")
                    }

                    Status.LOADING -> {
                    }

                    Status.ERROR   -> {
                        val title   = getString(R.string.update_details_failed_title)
                        val message = exception?.message ?: ""
                        val infoDialogFragment = InfoDialogFragment.newInstance(
                            InfoDialogFragment.Arguments(
                                    title           = title,
                                    message         = message,
                                    positiveButtonText = null,
                                    negativeButtonText = null
                            )
                        )

                        // Two analytics events are logged for each failed update.
                        firebaseAnalytics.logEvent("login_failed", null)
                        infoDialogFragment
                                .show(childFragmentManager, "fragment_tag_register_failed")


                        firebaseAnalytics.logEvent("update_details_failed", null)

                    }
                }
            }
        })

        // Stores the type first so the button callback can act on it later, then picks the dialog
        // texts. Both button texts start as empty strings, so SUCCESSFUL keeps an empty negative
        // text and NOT_SUCCESSFUL keeps an empty positive text. Any other value sets both to null.
        viewModel.tryConfirmDeviceSwitchProcess.observe(viewLifecycleOwner){


            deviceSwitchConfirmationmessagetype = it



            var title: String? = null
            var message: String? = null
            var positiveButtonText: String? = ""
            var negativeButtonText: String? = ""

            when(it){
                InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_POSSIBLE ->{
                    title   = getString(R.string.device_switch_confirmation)
                    message = getString(R.string.do_you_want_to_switch_your_device)
                    positiveButtonText = getString(R.string.confirm)
                    negativeButtonText = getString(R.string.Cancel_switch)
                }

                InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE ->{
                    title   = getString(R.string.switch_alert)
                    message = getString(R.string.not_possible_to_switch_device_alert)
                    positiveButtonText = getString(R.string.ok_thanks)
                    negativeButtonText = getString(R.string.email_support)
                }

                InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_SUCCESSFUL ->{
                    title   = getString(R.string.switch_alert_sucess)
                    message = getString(R.string.switch_alert_sucess_message)
                    positiveButtonText = getString(R.string.continue_switch)
                }

                InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_SUCCESSFUL ->{
                    title    = getString(R.string.switch_alert_not_sucess)
                    message  = getString(R.string.switch_alert_not_sucess_message)
                    negativeButtonText = getString(R.string.ok_thanks)
                }
                else -> {
                    positiveButtonText = null
                    negativeButtonText = null
                }
            }




            // The dialog is not cancelable, so it closes only through a button, and its tag routes
            // that click to the device-switch branch below.
            confirmDeviceSwitchSuccessDialog = InfoDialogFragment.newInstance(
                    InfoDialogFragment.Arguments(
                            title           = title!!,
                            message         = message!!,
                            positiveButtonText = positiveButtonText,
                            negativeButtonText = negativeButtonText,
                    )
            )
            confirmDeviceSwitchSuccessDialog.isCancelable = false
            confirmDeviceSwitchSuccessDialog.show(childFragmentManager, "fragment_tag_device_switch_confirm")
        }
    }

    /**
     * If neither permission is granted, both are requested again and a failure is logged.
     * Otherwise a granted camera opens the chooser with gallery; for example, camera denied but
     * storage granted opens the gallery alone. Either way a success event is logged.
     */
    override fun onPermissionStatus(permissionMap: Map<String, Boolean>) {
        val context = context ?: return

        if(!PermissionHelper.hasPermission(context, Manifest.permission.CAMERA) &&
                !PermissionHelper.hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)){

            PermissionHelper.requestPermission(this, arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            ))

            firebaseAnalytics.logEvent("update_details_image_failed", Bundle.EMPTY)

            return
        }

        if (PermissionHelper.hasPermission(context, Manifest.permission.CAMERA))
            EasyImage.openChooserWithGallery(this, getString(R.string.register_image_picker_title), 0)
        else
            EasyImage.openGallery(this, 0)

        firebaseAnalytics.logEvent("update_details_image_success", Bundle.EMPTY)
    }

    /**
     * Explains why the camera and storage permissions are needed. A positive answer is handled
     * under this dialog's tag by calling rationaleAccepted.
     */
    override fun onPermissionRationaleRequired(permissions: Array<out String>) {
        val title           = getString(R.string.register_camera_and_external_data_permission_rationale_title)
        val message         = getString(R.string.register_camera_and_external_data_permission_rationale_message)
        val positiveButton  = getString(R.string.register_camera_and_external_data_permissions_rationale_positive_button)
        val negativeButton  = getString(R.string.register_camera_and_external_data_permissions_rationale_negative_button)

        InfoDialogFragment.newInstance(
                InfoDialogFragment.Arguments(
                        title               = title,
                        message             = message,
                        positiveButtonText  = positiveButton,
                        negativeButtonText  = negativeButton
                )
        ).show(childFragmentManager, "fragment_tag_camera_and_read_external_source_permission_rationale")
    }

    /**
     * Hands the grant results to PermissionHelper, which reports back through this fragment's
     * ObtavoPermission callbacks.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * An OK result with the crop request code is a finished crop, and any other OK result goes to
     * EasyImage. UCrop.RESULT_ERROR is a failed crop. Other result codes, such as a cancelled
     * picker, are ignored and never reach EasyImage.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when(resultCode){
            Activity.RESULT_OK -> {
                if (requestCode == UCrop.REQUEST_CROP) {
                    handleImageCropSuccessResult(data)
                } else {
                    handleImagePickerResult(requestCode, resultCode, data)
                }
            }
            UCrop.RESULT_ERROR -> handleImageCropFailResult(data)
        }
    }

    /**
     * EasyImage turns the activity result into picked files. Picker errors are shown as a toast
     * with the exception's message.
     */
    private fun handleImagePickerResult(requestCode: Int, resultCode: Int, data: Intent?) {
        EasyImage.handleActivityResult(requestCode, resultCode, data, activity, object: DefaultCallback(){
            override fun onImagePickerError(e: Exception?, source: EasyImage.ImageSource?, type: Int) {
                Toast.makeText(context, e?.localizedMessage, Toast.LENGTH_SHORT).show()
            }

            // Only the first picked file is cropped. Each crop goes to a new UUID-named jpg in the
            // app-private "photos" directory, limited to 1024 by 1024. Starting the crop with this
            // fragment sends its result back to onActivityResult.
            override fun onImagesPicked(imagesFiles: MutableList<File>, source: EasyImage.ImageSource?, type: Int) {
                val context     = activity ?: return
                val contextDir  = context.application.getDir("photos", Context.MODE_PRIVATE)
                val destFileUri = File(contextDir, "${UUID.randomUUID()}.jpg")

                UCrop.of(Uri.fromFile(imagesFiles.getOrNull(0)), Uri.parse(destFileUri.absolutePath))
                        .withMaxResultSize(1024, 1024)
                        .withOptions(App.uCropConfig)
                        .start(context, this@UpdateRegisterDetailsFragment)
            }
        })
    }

    /**
     * Null data or a null crop output is ignored. newImagePicked is set before the URI is handed
     * over, so the view model already sees the flag when onPhotoPickerResult runs.
     */
    private fun handleImageCropSuccessResult(data: Intent?) {
        data?.run {
            UCrop.getOutput(this) ?.also {
                viewModel.newImagePicked = true
                viewModel.onPhotoPickerResult(it)
            }
        }
    }

    /**
     * Shows the crop error's message, or a generic error string when UCrop gives none. Nothing is
     * shown when data is null.
     */
    private fun handleImageCropFailResult(data: Intent?) {
        data?.run {
            val error = UCrop.getError(this)
            Toast.makeText(context, error?.localizedMessage ?: getString(R.string.register_error_image_picker_generic_error), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Clicks are routed by the tag each dialog was shown with. Tags and button types that are not
     * listed do nothing.
     */
    override fun onInfoDialogFragmentButtonClick(
        fragmentTag: String,
        buttonType: InfoDialogFragment.ButtonType
    ) {
        when (fragmentTag) {
            "fragment_tag_register_success" -> when (buttonType) {
                InfoDialogFragment.ButtonType.POSITIVE -> {
                    findNavController().popBackStack()
                }

                else -> {
                }
            }
            "fragment_tag_register_failed" -> when (buttonType) {
                InfoDialogFragment.ButtonType.POSITIVE -> {
                }

                else -> {
                }
            }


            "fragment_tag_device_switch_confirm" -> when (buttonType) {
                InfoDialogFragment.ButtonType.POSITIVE -> {
                    // The stored type decides what the positive button does. POSSIBLE confirms the
                    // switch, NOT_POSSIBLE logs out, and SUCCESSFUL runs the update again.
                    // NOT_SUCCESSFUL and null do nothing.
                    when (deviceSwitchConfirmationmessagetype) {

                        InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_POSSIBLE -> { viewModel.confirmDeviceSwitch() }
                        InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE -> { viewModel.logoutUser() }
                        InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_SUCCESSFUL -> { viewModel.updateUser() }
                        else -> {
                        }
                    }
                }
                InfoDialogFragment.ButtonType.NEGATIVE -> {
                    when (deviceSwitchConfirmationmessagetype) {
                        InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE -> {

                            // The negative button on NOT_POSSIBLE emails support and then logs
                            // out. The email has two bodies, a plain one and an Outlook one, and
                            // both include the stored username between the marker strings.
                            val sharedPref = SharedPrefs.getInstance(requireContext())

                            val message = (getString(R.string.device_switch_email_body_text) +
                                    getString(R.string.do_not_edit) +
                                    getString(R.string.email_body_username_text) + " " +
                                    sharedPref.getUserUsername() +
                                    getString(R.string.do_not_edit1))

                            val outlookMessage = getString(R.string.device_switch_email_body_text_outlook) +
                                    getString(R.string.do_not_edit_outlook) +
                                    getString(R.string.email_body_username_text_outlook) + " " +
                                    sharedPref.getUserUsername() +
                                    getString(R.string.do_not_edit1_outlook)

                            sendEmail(getString(R.string.email_company),
                                    getString(R.string.device_switch_email_subject),
                                    message,
                                    outlookMessage,
                                    requireContext())
                            viewModel.logoutUser()

                        }

                        else -> {
                        }
                    }
                }
                else -> {
                }
            }


            "fragment_tag_camera_and_read_external_source_permission_rationale" -> {
                when(buttonType) {
                    // Passes the same two permissions as the original request, so the same
                    // permission flow continues after the user accepts the rationale.
                    InfoDialogFragment.ButtonType.POSITIVE  -> PermissionHelper.rationaleAccepted(this, *arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    ))
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Passes the picker's values through unchanged. The Android DatePicker gives months from 0 to
     * 11, so any adjustment is left to the view model.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        viewModel.onDateOfBirthPickerResult(year, month, dayOfMonth)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Runs before onCreateView, which is what lets onCreateView log through firebaseAnalytics.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    /**
     * Re-enables the form when the date picker is dismissed, matching the unlock done in onResume.
     */
    override fun dismissedDialog() {
        viewModel.allowFocusFromEditableFieldsEvent.postValue(true)
    }

    /**
     * Each field's onTextChanged posts true to its matching focus-change LiveData, and the other
     * two watcher methods do nothing. The watchers also fire when text is set in code, not only
     * when the user types.
     */
    fun initErrorRemovalListeners(){
        binding.firstName.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) { }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.forenameFocusChange.postValue(true)
            }
        })

        binding.lastName.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) { }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.surnameFocusChange.postValue(true)
            }
        })

        binding.password.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) { }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.passwordFocusChange.postValue(true)
            }
        })

        binding.confirmPassword.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) { }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.confirmPasswordFocusChange.postValue(true)
            }
        })

        binding.postcode.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) { }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.postcodeFocusChange.postValue(true)
            }
        })
    }
}
