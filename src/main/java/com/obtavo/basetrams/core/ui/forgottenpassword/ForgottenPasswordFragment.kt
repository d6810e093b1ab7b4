/*
 * Seeds ForgottenPasswordViewModel with a starting e-mail, then reacts to the view model's
 * LiveData. A successful request shows a confirmation dialog, a failed one shows an error dialog,
 * and a register event opens the register screen. When InfoDialogFragment reports a button click,
 * the dialogs are told apart by tag, and only the confirmation's positive button leaves the
 * screen. The binding gets the view model and the view's lifecycle owner, so layout expressions
 * follow their state.
 */
package com.obtavo.basetrams.core.ui.forgottenpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.obtavo.basetrams.R
import com.obtavo.basetrams.core.ui.common.InfoDialogFragment
import com.obtavo.basetrams.core.utils.closeKeyboard
import com.obtavo.basetrams.databinding.FragmentForgottenPasswordBinding
import com.obtavo.common.vo.Status

private const val ARG_EMAIL = "email"
/**
 * These tags let the dialog callback tell the confirmation dialog from the failure dialog.
 */
private const val FRAGMENT_TAG_FORGOTTEN_PASSWORD_SENT = "fragment_tag_forgotten_password_sent"
private const val FRAGMENT_TAG_FORGOTTEN_PASSWORD_FAILED = "fragment_tag_forgotten_password_failed"

/**
 * Asks for the e-mail address of the account and requests a password reset link for it. Login passes
 * the address already typed there as the "email" argument.
 */
class ForgottenPasswordFragment : Fragment(), InfoDialogFragment.Callback {

    private lateinit var viewModel: ForgottenPasswordViewModel
    private lateinit var binding: FragmentForgottenPasswordBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentForgottenPasswordBinding.inflate(inflater, container, false)
        viewModel = ViewModelProviders.of(this).get(ForgottenPasswordViewModel::class.java)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        // Seeds the e-mail only on first creation, so a recreated screen does not overwrite the
        // current value with the argument again. A missing argument passes null.
        if (savedInstanceState == null) {
            viewModel.updateEmailValue(arguments?.getString(ARG_EMAIL))
        }
        initObservers()
        return binding.root
    }

    private fun initObservers() {
        viewModel.tryForgottenPasswordProcess.observe(viewLifecycleOwner, Observer {
            // A null resource, or any status other than success or error, does nothing.
            when (it?.status) {
                Status.SUCCESS -> {
                    // The keyboard is closed only on success, before the confirmation dialog
                    // appears.
                    closeKeyboard()
                    InfoDialogFragment.newInstance(
                        InfoDialogFragment.Arguments(
                            getString(R.string.forgotten_password_success_title),
                            getString(R.string.forgotten_password_success_message)
                        )
                    ).show(childFragmentManager, FRAGMENT_TAG_FORGOTTEN_PASSWORD_SENT)
                }
                Status.ERROR -> {
                    // Shows the exception's message when there is one, otherwise a generic request
                    // error text.
                    InfoDialogFragment.newInstance(
                        InfoDialogFragment.Arguments(
                            getString(R.string.forgotten_password_failed_title),
                            it.exception?.message ?: getString(R.string.generic_web_request_error)
                        )
                    ).show(childFragmentManager, FRAGMENT_TAG_FORGOTTEN_PASSWORD_FAILED)
                }
                else -> {}
            }
        })

        // Each event navigates to the register screen.
        viewModel.showRegisterScreenEvent.observe(viewLifecycleOwner, Observer {
            findNavController().navigate(R.id.registerFragment)
        })
    }

    /**
     * Only the positive button of the confirmation dialog returns to the previous screen; any
     * other tag or button is ignored.
     */
    override fun onInfoDialogFragmentButtonClick(fragmentTag: String, buttonType: InfoDialogFragment.ButtonType) {
        if (fragmentTag == FRAGMENT_TAG_FORGOTTEN_PASSWORD_SENT && buttonType == InfoDialogFragment.ButtonType.POSITIVE) {
            findNavController().popBackStack()
        }
    }
}
