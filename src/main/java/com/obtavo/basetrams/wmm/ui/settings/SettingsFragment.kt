/*
 * A settings screen that inflates a data-bound layout, attaches a fragment-scoped
 * SettingsViewModel, and turns the view model's LiveData events into UI actions: opening a
 * downloaded PDF, navigating, starting an email chooser, opening Custom Tabs pages and showing
 * InfoDialogFragment confirmations. Every dialog is shown on the child fragment manager under a
 * fixed tag. The InfoDialogFragment.Callback method routes button clicks by that tag. For the
 * device switch dialog, it also routes by the message type saved in
 * deviceSwitchConfirmationmessagetype when that dialog was built. All observers are registered in
 * onCreateView against viewLifecycleOwner, so they only deliver while the view exists.
 */
package com.obtavo.basetrams.wmm.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs
import com.obtavo.basetrams.core.ui.common.InfoDialogFragment
import com.obtavo.basetrams.core.ui.common.InfoDialogFragment.DeviceSwitchConfirmationMessageType
import com.obtavo.basetrams.core.ui.common.sendEmail
import com.obtavo.basetrams.core.utils.distinctUntilChanged
import com.obtavo.basetrams.wmm.R
import com.obtavo.basetrams.wmm.databinding.FragmentSettingsWmmBinding
import com.obtavo.common.vo.Status

/**
 * Tags tie each shown dialog to its branch in onInfoDialogFragmentButtonClick; the string passed
 * to show() must equal the one matched there, or the click falls into the empty else branch.
 */
private const val DELETE_CHECK_FRAGMENT_TAG = "delete_check_fragment_tag"

private const val LOGOUT_CHECK_FRAGMENT_TAG = "logout_check_fragment_tag"

private const val FRAGMENT_TAG_DEVICE_SWITCH_CONFIRM = "fragment_tag_device_switch_confirm"

class SettingsFragment : Fragment(), InfoDialogFragment.Callback {

    private lateinit var viewModel: SettingsViewModel
    private lateinit var binding: FragmentSettingsWmmBinding

    /**
     * Set to the type of the most recently built device switch dialog and read back when its
     * buttons are clicked. It stays null until tryConfirmDeviceSwitchProcess first emits, and a
     * null value matches no action branch.
     */
    var deviceSwitchConfirmationmessagetype: InfoDialogFragment.DeviceSwitchConfirmationMessageType? = null

    /**
     * Assigned only inside the tryConfirmDeviceSwitchProcess observer; reading it before the first
     * emission throws UninitializedPropertyAccessException.
     */
    private lateinit var confirmDeviceSwitchSuccessDialog: InfoDialogFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root itself and the container
        // attaches it.
        binding = FragmentSettingsWmmBinding.inflate(inflater, container, false)
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
        // survives configuration changes.
        viewModel = ViewModelProviders.of(this).get(SettingsViewModel::class.java)
        viewModel.let { binding.viewModel = it }
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        // Must run after viewModel is assigned, because every observer reads a LiveData field from
        // it.
        initObservers()

        return binding.root
    }

    private fun initObservers() {
        viewModel.zonalMapDownloadedEvent.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {
                // The event carries a wrapper whose data is the PDF file and whose exception
                // explains a failure; either part may be null.
                val pdf = it?.data
                // The let block ends with deleteOnExit, which returns Unit, so t is non-null
                // exactly when a file arrived; t serves only as that flag.
                val t = pdf?.let { pdfFile ->
                    val shareIntent = Intent(Intent.ACTION_VIEW).apply {
                        // The read grant lets the app chosen to view the file open the content URI
                        // without holding storage permission.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        // The authority is the package name plus ".provider"; getUriForFile throws
                        // IllegalArgumentException when no FileProvider with that authority covers
                        // the file's directory.
                        val fileUri = FileProvider.getUriForFile(
                            requireContext(),
                            "${requireContext().applicationContext.packageName}.provider",
                            pdfFile
                        )
                        setDataAndType(fileUri, "application/pdf")
                    }
                    startActivity(Intent.createChooser(shareIntent, "Share PDF"))
                    pdfFile.deleteOnExit()
                }
                // With no file, the toast shows the exception message, or the generic error string
                // when there is no exception or it has no message.
                if (t == null)
                    Toast.makeText(requireContext(), it?.exception?.message
                        ?: getString(R.string.generic_error_unknown_error), Toast.LENGTH_LONG)
                        .show()
            }
        )

        // The payload is ignored: any emission navigates to the update-details destination.
        viewModel.editDetailsEvent.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {
                findNavController().navigate(
                    SettingsFragmentDirections.actionFragmentSettingsToUpdateRegisterDetailsActivity()
                )
            }
        )

        viewModel.signInEvent.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {
                findNavController().navigate(
                    SettingsFragmentDirections.actionSignIn()
                )
            }
        )

        viewModel.feedbackEvent.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {
                // An ACTION_SENDTO intent whose URI is built from the email scheme string and the
                // company address, wrapped in a chooser with the picker title.
                startActivity(
                    Intent.createChooser(
                        Intent(
                            Intent.ACTION_SENDTO,
                            Uri.fromParts(
                                getString(R.string.intent_scheme_email),
                                getString(R.string.email_company),
                                null
                            )
                        ),
                        getString(R.string.settings_send_email_picker_title)
                    )
                )
            }
        )

        viewModel.logoutCheckEvent.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {
                // The positive button leads to viewModel.logoutUser() through the
                // LOGOUT_CHECK_FRAGMENT_TAG branch of the callback; the negative button does
                // nothing.
                InfoDialogFragment.newInstance(
                    InfoDialogFragment.Arguments(
                        title = getString(R.string.settings_logout_check_title),
                        message = getString(R.string.settings_logout_check_message),
                        positiveButtonText = getString(R.string.settings_logout_check_first_button),
                        negativeButtonText = getString(R.string.settings_logout_check_second_button)
                    )
                )
                    .show(childFragmentManager, LOGOUT_CHECK_FRAGMENT_TAG)
            }
        )

        viewModel.deleteUserEvent.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {
                // The positive button here leads to viewModel.deleteUser() through the
                // DELETE_CHECK_FRAGMENT_TAG branch.
                InfoDialogFragment.newInstance(
                    InfoDialogFragment.Arguments(
                        title = getString(R.string.settings_delete_check_title),
                        message = getString(R.string.settings_delete_check_message),
                        positiveButtonText = getString(R.string.settings_delete_check_first_button),
                        negativeButtonText = getString(R.string.settings_logout_check_second_button)
                    )
                )
                    .show(childFragmentManager, DELETE_CHECK_FRAGMENT_TAG)
            }
        )

        viewModel.tryLogoutProcess.distinctUntilChanged().observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {
                when (it?.status) {
                    Status.SUCCESS -> {
                    }
                    Status.ERROR -> {
                    }
                    else -> {
                    }
                }
            }
        )

        // The four events below each map to one URL string resource opened through
        // openCustomTabsUrl.
        viewModel.companyTermsAndConditionsEvent.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {
                openCustomTabsUrl(R.string.url_company_terms_and_conditions)
            }
        )

        viewModel.paymentServicesTermsAndConditionsEvent.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {
                openCustomTabsUrl(R.string.url_payment_service_terms_and_conditions)
            }
        )

        viewModel.privacyPolicyEvent.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {
                openCustomTabsUrl(R.string.url_privacy_policy)
            }
        )

        viewModel.serviceInformationEvent.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {
                openCustomTabsUrl(R.string.url_service_information)
            }
        )
        // Saving the type here, before the dialog is shown, is what lets the callback choose the
        // action for this dialog's buttons.
        viewModel.tryConfirmDeviceSwitchProcess.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer { messageType ->
                deviceSwitchConfirmationmessagetype = messageType
                // Only the four listed types produce a title and message. The non-null assertions
                // passed to Arguments need one of them, because any other value leaves both null.
                val title: String? = when (messageType) {
                    DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_POSSIBLE -> getString(R.string.device_switch_confirmation)
                    DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_SUCCESSFUL -> getString(R.string.switch_alert_not_sucess)
                    DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_SUCCESSFUL -> getString(R.string.switch_alert_sucess)
                    DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE -> getString(R.string.switch_alert)
                    else -> null
                }
                val message: String? = when (messageType) {
                    DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_POSSIBLE -> getString(R.string.do_you_want_to_switch_your_device)
                    DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_SUCCESSFUL -> getString(R.string.switch_alert_not_sucess_message)
                    DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_SUCCESSFUL -> getString(R.string.switch_alert_sucess_message)
                    DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE -> getString(R.string.not_possible_to_switch_device_alert)
                    else -> null
                }
                // The first text becomes the positive button and the second the negative. The
                // callback maps these to actions: POSITIVE on DEVICE_SWITCH_POSSIBLE confirms the
                // switch, and NEGATIVE on DEVICE_SWITCH_NOT_POSSIBLE emails support.
                val firstButtonText: String? = when (messageType) {
                    DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_POSSIBLE -> getString(R.string.confirm)
                    DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_SUCCESSFUL -> ""
                    DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_SUCCESSFUL -> getString(R.string.continue_switch)
                    DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE -> getString(R.string.ok_thanks)
                    else -> null
                }
                val secondButtonText: String? = when (messageType) {
                    DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_POSSIBLE -> getString(R.string.Cancel_switch)
                    DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_SUCCESSFUL -> getString(R.string.ok_thanks)
                    DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_SUCCESSFUL -> ""
                    DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE -> getString(R.string.email_support)
                    else -> null
                }
                // A new dialog instance is built on every emission and replaces the earlier one in
                // the field.
                confirmDeviceSwitchSuccessDialog = InfoDialogFragment.newInstance(
                    InfoDialogFragment.Arguments(
                        title = title!!,
                        message = message!!,
                        positiveButtonText = firstButtonText,
                        negativeButtonText = secondButtonText
                    )
                )
                // isCancelable false stops back-press and outside-touch dismissal, so the dialog
                // closes only through a button and the callback always gets a click.
                confirmDeviceSwitchSuccessDialog.apply {
                    isCancelable = false
                }
                confirmDeviceSwitchSuccessDialog.show(
                    childFragmentManager,
                    FRAGMENT_TAG_DEVICE_SWITCH_CONFIRM
                )
            }
        )
    }

    /**
     * The toolbar colour comes from the view model's browserToolbarColour, falling back to
     * bt_error_red while that LiveData holds null. Any exception from building or launching, such
     * as no app to handle the URL, becomes a generic error toast.
     */
    private fun openCustomTabsUrl(urlResId: Int) {
        try {
            CustomTabsIntent.Builder()
                .setToolbarColor(
                    viewModel.browserToolbarColour.value ?: resources.getColor(R.color.bt_error_red)
                )
                .build().apply {
                    launchUrl(
                        requireContext(),
                        Uri.parse(getString(urlResId))
                    )
                }
        } catch (e: Exception) {
            // context?.let skips the toast when the fragment is no longer attached instead of
            // throwing as requireContext would.
            context?.let { Toast.makeText(it, R.string.generic_error_unknown_error, Toast.LENGTH_LONG).show() }
        }
    }

    override fun onInfoDialogFragmentButtonClick(
        fragmentTag: String,
        buttonType: InfoDialogFragment.ButtonType
    ) {
        // Dispatch is by dialog tag first and button second; unknown tags and buttons other than
        // POSITIVE and NEGATIVE are ignored.
        when (fragmentTag) {
            LOGOUT_CHECK_FRAGMENT_TAG -> {
                when (buttonType) {
                    InfoDialogFragment.ButtonType.POSITIVE -> viewModel.logoutUser()
                    InfoDialogFragment.ButtonType.NEGATIVE -> {
                    }
                    else -> {
                    }
                }
            }
            DELETE_CHECK_FRAGMENT_TAG -> {
                when (buttonType) {
                    InfoDialogFragment.ButtonType.POSITIVE -> viewModel.deleteUser()
                    InfoDialogFragment.ButtonType.NEGATIVE -> {
                    }
                    else -> {
                    }
                }
            }
            FRAGMENT_TAG_DEVICE_SWITCH_CONFIRM -> {
                when (buttonType) {

                    InfoDialogFragment.ButtonType.POSITIVE -> {
                        // The action depends on the saved dialog type. POSSIBLE confirms the
                        // switch, SUCCESSFUL deletes the user, and NOT_POSSIBLE logs out.
                        // NOT_SUCCESSFUL and null do nothing.
                        when (deviceSwitchConfirmationmessagetype) {
                            InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_POSSIBLE -> {
                                viewModel.confirmDeviceSwitch()
                            }
                            InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_SUCCESSFUL -> {
                                viewModel.deleteUser()
                            }

                            InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE -> {
                                viewModel.logoutUser()
                            }
                            else -> {
                            }
                        }

                    }
                    InfoDialogFragment.ButtonType.NEGATIVE -> {

                        // Send a device switch request email to support

                        when (deviceSwitchConfirmationmessagetype) {
                            // Only the DEVICE_SWITCH_NOT_POSSIBLE dialog's negative button, whose
                            // text is the email_support string, sends the support email; the other
                            // types ignore NEGATIVE.
                            InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE -> {
                                // The stored username is read here so support can identify the
                                // account in the email.
                                val sharedPref =
                                    SharedPrefs.getInstance(requireContext())
                                // Two bodies are built from parallel resources, a plain one and an
                                // outlook variant. Each is intro text, a marker, a username label,
                                // a space plus the username, and a closing marker. For username
                                // "ab" the username part reads " ab".
                                val emailMessageBody = StringBuilder()
                                    .append(getString(R.string.device_switch_email_body_text))
                                    .append(getString(R.string.do_not_edit))
                                    .append(getString(R.string.email_body_username_text))
                                    .append(" " + sharedPref.getUserUsername())
                                    .append(getString(R.string.do_not_edit1))
                                    .toString()
                                val emailMessageBodyOutLook = StringBuilder()
                                    .append(getString(R.string.device_switch_email_body_text_outlook))
                                    .append(getString(R.string.do_not_edit_outlook))
                                    .append(getString(R.string.email_body_username_text_outlook))
                                    .append(" " + sharedPref.getUserUsername())
                                    .append(getString(R.string.do_not_edit1_outlook))
                                    .toString()

                                // Both bodies are handed to sendEmail, which decides how they are
                                // used. logoutUser runs right after this call returns, without
                                // waiting for the email to be sent.
                                sendEmail(
                                    getString(R.string.email_company),
                                    getString(R.string.device_switch_email_subject),
                                    emailMessageBody,
                                    emailMessageBodyOutLook,
                                    requireContext()
                                )

                                //Logout the user after email is sent.
                                viewModel.logoutUser()

                            }
                            else -> {
                            }
                            }
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }


}
