/*
 * Runs the login screen as a dialog fragment that binds a LoginViewModel to the inflated layout
 * and reacts to its LiveData streams. The Done key on the password field and the view model drive
 * login; the result observer either pops back on success or shows an error dialog or toast.
 * Device-switch states arrive as a type that is stored in deviceSwitchConfirmationmessagetype and
 * shown in a non-cancelable InfoDialogFragment. The button callback later reads that stored type
 * to pick the next view model action. firebaseAnalytics must be set in onAttach before
 * onCreateView logs through it.
 */
package com.obtavo.basetrams.core.ui.login

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs
import com.obtavo.basetrams.core.extension.closeKeyboard
import com.obtavo.basetrams.core.ui.common.InfoDialogFragment
import com.obtavo.basetrams.core.ui.common.sendEmail
import com.obtavo.basetrams.core.utils.NetworkMonitorUtil
import com.obtavo.basetrams.core.utils.closeKeyboard
import com.obtavo.basetrams.databinding.FragmentLoginBinding
import com.obtavo.common.vo.Resource
import com.obtavo.common.vo.Status

/**
 * Tags for the child dialogs; the button callback acts only on the device-switch tag, so clicks in
 * the login-failed dialog lead to no action here.
 */
private const val FRAGMENT_TAG_LOGIN_FAILED = "fragment_tag_login_failed"
private const val FRAGMENT_TAG_DEVICE_SWITCH_CONFIRM = "fragment_tag_device_switch_confirm"

class LoginFragment : androidx.fragment.app.DialogFragment(), InfoDialogFragment.Callback  {

    private lateinit var viewModel: LoginViewModel
    private lateinit var binding : FragmentLoginBinding
    /**
     * Assigned in onAttach, which the fragment lifecycle runs before onCreateView, so the logEvent
     * calls there and in the observers find it set.
     */
    private lateinit var firebaseAnalytics : FirebaseAnalytics
    /**
     * Replaced by a new dialog instance each time tryConfirmDeviceSwitchProcess emits.
     */
    private lateinit var confirmDeviceSwitchSuccessDialog : InfoDialogFragment
    /**
     * Last device-switch type shown; it stays null until the first emission and is read later by
     * onInfoDialogFragmentButtonClick to decide what a button press does.
     */
    var deviceSwitchConfirmationmessagetype: InfoDialogFragment.DeviceSwitchConfirmationMessageType? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it outlives view
        // recreation and keeps its LiveData state.
        viewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        binding.viewModel = viewModel
        // Binding to the view lifecycle stops layout expressions from observing LiveData once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.cancelAction.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.email.showSoftInputOnFocus = true
        // These run after binding and viewModel are assigned, because each of them reads both.
        initView()
        initObservers()
        initErrorRemovalListeners()
        firebaseAnalytics.logEvent("login_shown", Bundle.EMPTY)
        return binding.root
    }

    /**
     * Each watcher fires on every character change, so the flag is posted once per keystroke and
     * not only when focus moves.
     */
    fun initErrorRemovalListeners() {
        //clear the password error while typing
        binding.password.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // postValue hands the value to the main thread later, and several posts made
                // before that dispatch collapse into the last one.
                viewModel.passwordFocusChange.postValue(true)
            }
        })

        //clear the email error while typing
        binding.email.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.emailFocusChange.postValue(true)
            }
        })
    }

    private fun initView(){
        // Returning true consumes the Done action; any other action returns false and keeps its
        // default handling.
        binding.password.setOnEditorActionListener { _, actionId, _ ->
            when(actionId){
                EditorInfo.IME_ACTION_DONE -> {
                    (activity as? AppCompatActivity)?.closeKeyboard()
                    // Focus moves to the root so the password field loses it before the login
                    // request starts.
                    binding.root.requestFocus()
                    viewModel.onLoginButtonClick()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Observes the login result, the navigation events and the device switch confirmation.
     */
    private fun initObservers(){
        viewModel.tryLoginProcess.observe(viewLifecycleOwner, Observer {
            // This event is logged on every emission of the result, whatever its status, including
            // SUCCESS and ERROR.
            firebaseAnalytics.logEvent("login_started", Bundle.EMPTY)
            if(it != null){
                when(it.status){
                    Status.SUCCESS -> {
                        findNavController().popBackStack()
                        closeKeyboard()

                        firebaseAnalytics.logEvent("login_success", Bundle.EMPTY)
                    }
                    Status.ERROR -> {
                        // A failed login with a connection shows the exception message in a
                        // dialog, or an empty message when there is no exception; without a
                        // connection, only a generic request-error toast appears.
                        if (NetworkMonitorUtil().CheckInternetConnection(requireContext())) {
                            InfoDialogFragment.newInstance(
                                InfoDialogFragment.Arguments(
                                    getString(R.string.login_error_login_failed_title),
                                    it.exception?.message ?: "",
                                    null,
                                    null
                                )
                            ).apply {
                                firebaseAnalytics.logEvent(
                                    "login_failed",
                                    null
                                )
                                // The receiver is qualified because inside apply an unqualified
                                // childFragmentManager would resolve to the new dialog's own
                                // manager.
                                show(this@LoginFragment.childFragmentManager, FRAGMENT_TAG_LOGIN_FAILED)
                            }
                        }
                        else{
                            Toast.makeText(context, R.string.generic_web_request_error, Toast.LENGTH_SHORT).show()
                        }
                    }
                    else -> {}
                }
            }
        })

        // The email the view model emits is passed as the navigation argument to the
        // forgotten-password screen.
        viewModel.showForgotPasswordScreenEvent.observe(viewLifecycleOwner, Observer { email ->
            findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToForgottenPasswordFragment(email))
        })

        viewModel.showRegisterScreenEvent.observe(viewLifecycleOwner, Observer { _ ->
            findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToRegisterFragment())
        })

        viewModel.tryConfirmDeviceSwitchProcess.observe(viewLifecycleOwner, Observer{type ->
            deviceSwitchConfirmationmessagetype = type
            // Defaults that each type branch overwrites; positiveText starts as an empty string,
            // so NOT_SUCCESSFUL, which never sets it, passes empty text instead of null.
            var title : String? = null
            var message : String? = null
            var positiveText : String? = ""
            var negativeText : String? = null
                when(type) {
                    InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_POSSIBLE->{
                        title = getString(R.string.device_switch_confirmation)
                        message = getString(R.string.do_you_want_to_switch_your_device)
                        positiveText = getString(R.string.confirm)
                        negativeText =getString(R.string.Cancel_switch)
                    }

                    InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE->{
                        title = getString(R.string.switch_alert)
                        message = getString(R.string.not_possible_to_switch_device_alert)
                        positiveText = getString(R.string.ok_thanks)
                        negativeText = getString(R.string.email_support)
                    }

                    InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_SUCCESSFUL->{
                        title = getString(R.string.switch_alert_sucess)
                        message = getString(R.string.switch_alert_sucess_message)
                        positiveText = getString(R.string.continue_switch)
                        // SUCCESSFUL passes an empty negative text while other branches leave
                        // null; how empty and null texts differ is decided inside
                        // InfoDialogFragment.
                        negativeText = ""
                    }
                    InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_SUCCESSFUL->{
                        title = getString(R.string.switch_alert_not_sucess)
                        message = getString(R.string.switch_alert_not_sucess_message)
                        negativeText = getString(R.string.ok_thanks)
                    }
                    else -> {
                        positiveText = null
                    }
                }

            confirmDeviceSwitchSuccessDialog = InfoDialogFragment.newInstance(
                InfoDialogFragment.Arguments(
                    title!!, message!!,positiveText, negativeText
                )
            )

            // A non-cancelable dialog cannot be dismissed by back press or an outside tap, so the
            // user has to press a button, which routes through the callback below.
            confirmDeviceSwitchSuccessDialog.isCancelable = false

            confirmDeviceSwitchSuccessDialog.show(
                childFragmentManager,
                FRAGMENT_TAG_DEVICE_SWITCH_CONFIRM
            )
        }
      )
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    /**
     * Maps a button press in the device-switch dialog to an action using the stored type. POSITIVE
     * confirms the switch for POSSIBLE, logs out for NOT_POSSIBLE and retries login for
     * SUCCESSFUL. NEGATIVE always logs out and, for NOT_POSSIBLE, first opens a support email.
     */
    override fun onInfoDialogFragmentButtonClick(fragmentTag: String, buttonType: InfoDialogFragment.ButtonType) {
        if (fragmentTag == FRAGMENT_TAG_DEVICE_SWITCH_CONFIRM) {
                when (buttonType) {
                    InfoDialogFragment.ButtonType.POSITIVE -> {
                        when (deviceSwitchConfirmationmessagetype) {
                            InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_POSSIBLE -> {
                                viewModel.confirmDeviceSwitch()
                            }
                            InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE -> {
                                viewModel.logoutUser()
                            }
                            InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_SUCCESSFUL->{
                                // After a successful switch, the login runs again through the same
                                // path as the Done key.
                                viewModel.onLoginButtonClick()
                            }
                            else -> {}
                        }
                    }

                    InfoDialogFragment.ButtonType.NEGATIVE ->{
                        // For NOT_POSSIBLE, the negative button is labelled with the email-support
                        // text, so this branch builds the support email before logging out.
                        if(deviceSwitchConfirmationmessagetype ==InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE) {
                            val instance = SharedPrefs.getInstance(requireContext())

                            // The body joins string resources with the stored username; a second
                            // body from separate Outlook string resources is built alongside it.
                            var body: String = getString(R.string.device_switch_email_body_text) + getString(R.string.do_not_edit) + getString(R.string.email_body_username_text) + " " + instance.getUserUsername() + getString(R.string.do_not_edit1)

                            var oulookemailbody : String = getString(R.string.device_switch_email_body_text_outlook) + getString(R.string.do_not_edit_outlook) + getString(R.string.email_body_username_text_outlook) + " " + instance.getUserUsername() + getString(R.string.do_not_edit1_outlook)

                            val emailaddrress = getString(R.string.email_company)
                            val emailsubject: String = getString(R.string.device_switch_email_subject)
                            val applicationcontext: Context = requireContext()
                            // Both bodies are handed over, and sendEmail chooses which of them to
                            // use.
                            sendEmail(emailaddrress, emailsubject, body, oulookemailbody, applicationcontext)
                            // Logout follows the email request, so on both paths of the negative
                            // button the user ends up logged out.
                            viewModel.logoutUser()
                        } else {
                            viewModel.logoutUser()
                        }
                    }
                    else -> {}
                }
            }
        }
    }
