/*
 * Decides where the app goes after launch. When the view is created it starts a sync through
 * SplashViewModel if the device is online, and otherwise shows an error toast. A sync result opens
 * the home graph on success or shows a toast on error. A second observer receives device-switch
 * message types and shows a non-cancelable InfoDialogFragment whose texts depend on the type. It
 * stores that type in deviceSwitchConfirmationmessagetype so that onInfoDialogFragmentButtonClick
 * can map the pressed button to an action: confirm the switch, sync again, log out and close the
 * activity, or email support and close.
 */
package com.obtavo.basetrams.core.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs
import com.obtavo.basetrams.core.ui.common.InfoDialogFragment
import com.obtavo.basetrams.core.ui.common.sendEmail
import com.obtavo.basetrams.core.utils.distinctUntilChanged
import com.obtavo.basetrams.core.utils.NetworkMonitorUtil
import com.obtavo.basetrams.databinding.FragmentSplashBinding
import com.obtavo.common.vo.Status

/**
 * The same tag is used to show the dialog and to recognise its clicks in
 * onInfoDialogFragmentButtonClick.
 */
private const val FRAGMENT_TAG_DEVICE_SWITCH_CONFIRM: String = "fragment_tag_device_switch_confirm"

class SplashFragment : Fragment(), InfoDialogFragment.Callback {
    private lateinit var viewModel: SplashViewModel
    private lateinit var binding: FragmentSplashBinding
    private lateinit var confirmDeviceSwitchSuccessDialog: InfoDialogFragment
    /**
     * Holds the type of the dialog shown last, so a later button click knows which dialog it came
     * from; it is null until the first emission.
     */
    var deviceSwitchConfirmationmessagetype: InfoDialogFragment.DeviceSwitchConfirmationMessageType?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSplashBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the same view model instance outlives view recreation.
        viewModel = ViewModelProviders.of(this).get(SplashViewModel::class.java)

        // When offline no sync starts, but the observers below are still registered, so results of
        // later calls such as confirmDeviceSwitch are still handled.
        val onlineCheck = NetworkMonitorUtil().CheckInternetConnection(requireContext())
        if (onlineCheck)
            viewModel.performTrySync()
        else
            Toast.makeText(
                context,
                R.string.generic_web_request_error,
                Toast.LENGTH_SHORT
            ).show()

        // Observing after performTrySync loses nothing, because LiveData delivers its latest value
        // when an observer subscribes.
        initObservers()
        return binding.root
    }

    private fun initObservers() {
        // Bound to viewLifecycleOwner, so nothing is delivered once the view is destroyed.
        viewModel.trySyncProcess.distinctUntilChanged().observe(viewLifecycleOwner) { resource ->
            resource?.let {
                when (it.status) {
                    Status.SUCCESS -> {

                        // popUpTo loginFragment inclusive removes the login screen and everything
                        // above it from the back stack before the home graph opens.
                        NavOptions.Builder()
                            .setPopUpTo(R.id.loginFragment, true)
                            .build()
                            .let { options ->
                                findNavController().navigate(
                                    R.id.home_navigation, null, options
                                )
                            }
                    }
                    Status.ERROR -> {
                        Toast.makeText(
                            context,
                            R.string.generic_web_request_error,
                            Toast.LENGTH_SHORT
                        ).show()

                    }
                    // Loading changes nothing on screen.
                    Status.LOADING -> {

                    }
                }
            }
        }

        viewModel.tryConfirmDeviceSwitchProcess.observe(viewLifecycleOwner) { messageType ->
            this.deviceSwitchConfirmationmessagetype = messageType
            // Each branch builds an array in the same order: title, description, positive text,
            // negative text. Destructuring then splits it into the four values.
            val (title: String?, description: String?, positiveButtonText: String?, negativeButtonText: String?) = when (messageType) {
                InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_POSSIBLE -> {
                    // switch
                    arrayOf(
                        getString(R.string.device_switch_confirmation),
                        getString(R.string.do_you_want_to_switch_your_device),
                        getString(R.string.confirm),
                        getString(R.string.Cancel_switch)
                    )
                }
                InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE -> {
                    // do not switch
                    arrayOf(
                        getString(R.string.switch_alert),
                        getString(R.string.not_possible_to_switch_device_alert),
                        getString(R.string.ok_thanks),
                        getString(R.string.email_support)
                    )
                }
                InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_SUCCESSFUL -> {
                    // success
                    arrayOf(
                        getString(R.string.switch_alert_sucess),
                        getString(R.string.switch_alert_sucess_message),
                        getString(R.string.continue_switch),
                        ""
                    )
                }
                InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_SUCCESSFUL -> {
                    // not success
                    arrayOf(
                        getString(R.string.switch_alert_not_sucess),
                        getString(R.string.switch_alert_not_sucess_message),
                        "",
                        getString(R.string.ok_thanks)
                    )
                }
                else -> {
                    // default
                    arrayOf<String?>(null, null, null, null)

                }
            }
            // A new dialog is built for each emission and overwrites the field.
            confirmDeviceSwitchSuccessDialog = InfoDialogFragment.newInstance(
                args = InfoDialogFragment.Arguments(
                    title!!,
                    description!!,
                    positiveButtonText,
                    negativeButtonText
                )
            )
            // The dialog cannot be dismissed without pressing a button, so every dialog ends in
            // onInfoDialogFragmentButtonClick.
            confirmDeviceSwitchSuccessDialog.setCancelable(false)
            confirmDeviceSwitchSuccessDialog.show(
                childFragmentManager,
                FRAGMENT_TAG_DEVICE_SWITCH_CONFIRM
            )

        }

    }

    override fun onInfoDialogFragmentButtonClick(
        fragmentTag: String,
        buttonType: InfoDialogFragment.ButtonType
    ) {
        // Only clicks tagged as the device-switch dialog are handled; any other tag is ignored.
        when (fragmentTag) {
            FRAGMENT_TAG_DEVICE_SWITCH_CONFIRM -> {
                when (buttonType) {
                    InfoDialogFragment.ButtonType.POSITIVE -> {
                        // The meaning of the positive button depends on which dialog was shown.
                        // POSSIBLE confirms the switch, SUCCESSFUL starts the sync again, and
                        // NOT_POSSIBLE ("ok thanks") logs out. Any other type does nothing.
                        when (deviceSwitchConfirmationmessagetype) {
                            InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_POSSIBLE -> {
                                viewModel.confirmDeviceSwitch()
                            }
                            InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_SUCCESSFUL -> {
                                // A new sync follows the switch; its success branch then opens the
                                // home graph.
                                viewModel.performTrySync()
                            }
                            InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE -> {
                                viewModel.logoutUser()
                                this@SplashFragment.activity?.finish()
                            }
                            else -> {}
                        }

                    }
                    InfoDialogFragment.ButtonType.NEGATIVE -> {
                        when (deviceSwitchConfirmationmessagetype) {
                            // On the NOT_POSSIBLE dialog the negative button is "email support".
                            // It sends an email and closes the activity without logging out.
                            InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE -> {
                                val sharedPrefs: SharedPrefs =
                                    SharedPrefs.getInstance(requireContext())
                                // The body joins the intro text, the do-not-edit markers and the
                                // stored username.
                                val bodyMessage =
                                    getString(R.string.device_switch_email_body_text) +
                                            getString(R.string.do_not_edit) +
                                            getString(R.string.email_body_username_text) + " " + sharedPrefs.getUserUsername() + getString(
                                        R.string.do_not_edit1
                                    )
                                // A second body is built the same way from a parallel set of
                                // string resources. Both bodies go to sendEmail.
                                val bodyMessageOutlook =
                                    getString(R.string.device_switch_email_body_text_outlook) +
                                            getString(R.string.do_not_edit_outlook) +
                                            getString(R.string.email_body_username_text_outlook) + " " + sharedPrefs.getUserUsername() + getString(
                                        R.string.do_not_edit1_outlook
                                    )
                                sendEmail(
                                    getString(R.string.email_company),
                                    getString(R.string.device_switch_email_subject),
                                    bodyMessage,
                                    bodyMessageOutlook,
                                    requireContext()
                                )
                                this@SplashFragment.activity?.finish()
                            }
                            else -> {
                                // Every other negative click ends here, such as cancelling a
                                // possible switch or dismissing the not-successful dialog. It logs
                                // the user out and closes the activity.
                                viewModel.logoutUser()
                                this@SplashFragment.activity?.finish()
                            }
                        }

                    }
                }
            }
        }
    }

}
