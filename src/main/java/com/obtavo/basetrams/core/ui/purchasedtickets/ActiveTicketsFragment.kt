/*
 * Shows the user's active purchased tickets in a RecyclerView and runs a device-switch dialog flow
 * driven by view model events. onCreateView binds the layout to a PurchasedTicketsViewModel scoped
 * to this fragment. It then wires observers that push list data into the adapter, navigate to
 * login or to a full-screen ticket, and open an InfoDialogFragment for each device-switch state.
 * The state shown is kept in a field, so that onInfoDialogFragmentButtonClick can map the pressed
 * button back to a view model action: confirming the switch, reloading or logging out.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs
import com.obtavo.basetrams.core.ui.common.InfoDialogFragment
import com.obtavo.basetrams.core.ui.common.sendEmail
import com.obtavo.basetrams.databinding.FragmentPurchasedTicketsListBinding
import jp.wasabeef.recyclerview.animators.SlideInDownAnimator

/**
 * Tag under which the device-switch dialog is added to the child fragment manager, and against
 * which button callbacks are matched, so clicks from other dialogs are ignored.
 */
private const val FRAGMENT_TAG_DEVICE_SWITCH_CONFIRM = "fragment_tag_device_switch_confirm"

class ActiveTicketsFragment : Fragment(), InfoDialogFragment.Callback {

    /**
     * Built lazily on first access in initView and held by the fragment, so the same adapter
     * instance is reattached if the view is recreated.
     */
    private val adapter: PurchasedTicketsAdapter by lazy { PurchasedTicketsAdapter() }

    private lateinit var binding: FragmentPurchasedTicketsListBinding
    /**
     * Assigned in onCreateView before any observer is wired; every later call goes through a safe
     * call.
     */
    private var viewModel: PurchasedTicketsViewModel? = null
    private lateinit var confirmDeviceSwitchSuccessDialog: InfoDialogFragment
    /**
     * Shared state between the dialog observer, which writes it just before showing the dialog,
     * and the button callback, which reads it to decide what the pressed button means.
     */
    var deviceSwitchConfirmationmessagetype: InfoDialogFragment.DeviceSwitchConfirmationMessageType? = null

    override fun onResume() {
        super.onResume()
        // Forces every visible row to rebind when the fragment returns to the foreground, even if
        // the list data has not changed.
        adapter.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the view models stored for this fragment, so a new PurchasedTicketsViewModel is
        // created the next time one is requested.
        viewModelStore.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPurchasedTicketsListBinding.inflate(inflater, container, false)
        // Scoped to the fragment rather than the view, so configuration changes reuse this view
        // model until onDestroy clears the store.
        viewModel = ViewModelProviders.of(this).get(PurchasedTicketsViewModel::class.java)
        binding.viewModel = viewModel
        // Ties LiveData bindings in the layout to the view lifecycle, so they stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        initView()
        initObservers()
        return binding.root
    }

    private fun initView() {
        binding.recyclerView.adapter = adapter
        // New rows are animated sliding in from above when the adapter reports insertions.
        binding.recyclerView.itemAnimator = SlideInDownAnimator()
    }

    private fun initObservers() {
        viewModel?.loginEvent?.observe(viewLifecycleOwner, {
            findNavController().navigate(
                    ActiveTicketsFragmentDirections.actionFragmentMyTicketsToAuth()
            )
        })
        viewModel?.data?.observe(viewLifecycleOwner, {
            adapter.update(it)
        })
        viewModel?.showFullScreenTicketEvent?.observe(viewLifecycleOwner, {
            // The event value is the purchase order id, which the directions class packs into the
            // navigation arguments bundle.
            findNavController().navigate(
                    ActiveTicketsFragmentDirections.actionFragmentMyTicketsToFullScreenPurchasedTicketActivity(it!!)
            )
        })
        // Chooses the dialog texts by state. For example, DEVICE_SWITCH_NOT_POSSIBLE gives an OK
        // button and an e-mail support button, whose meanings onInfoDialogFragmentButtonClick
        // decides from the same stored state.
        viewModel?.tryConfirmDeviceSwitchProcess?.observe(viewLifecycleOwner, {
            deviceSwitchConfirmationmessagetype = it
            var title: String? = null
            var message: String? = null
            var positiveButtonTitle: String? = null
            var negativeButtonTitle: String? = null
            when (deviceSwitchConfirmationmessagetype) {
                InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_POSSIBLE -> {
                    title = getString(R.string.device_switch_confirmation)
                    message = getString(R.string.do_you_want_to_switch_your_device)
                    positiveButtonTitle = getString(R.string.confirm)
                    negativeButtonTitle = getString(R.string.Cancel_switch)
                }
                InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE -> {
                    title = getString(R.string.switch_alert)
                    message = getString(R.string.not_possible_to_switch_device_alert)
                    positiveButtonTitle = getString(R.string.ok_thanks)
                    negativeButtonTitle = getString(R.string.email_support)
                }
                InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_SUCCESSFUL -> {
                    title = getString(R.string.switch_alert_sucess)
                    message = getString(R.string.switch_alert_sucess_message)
                    positiveButtonTitle = getString(R.string.continue_switch)
                    negativeButtonTitle = ""
                }
                InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_SUCCESSFUL -> {
                    title = getString(R.string.switch_alert_not_sucess)
                    message = getString(R.string.switch_alert_not_sucess_message)
                    positiveButtonTitle = ""
                    negativeButtonTitle = getString(R.string.ok_thanks)
                }
                else -> {
                }
            }
            confirmDeviceSwitchSuccessDialog = InfoDialogFragment.newInstance(
                InfoDialogFragment.Arguments(
                    title!!,
                    message!!,
                    positiveButtonTitle,
                    negativeButtonTitle
                )
            )
            // Back presses and outside touches do not dismiss the dialog, so it closes through its
            // buttons.
            confirmDeviceSwitchSuccessDialog.isCancelable = false
            confirmDeviceSwitchSuccessDialog.show(childFragmentManager, FRAGMENT_TAG_DEVICE_SWITCH_CONFIRM)
        })
    }

    /**
     * Positive means confirm when a switch is possible, log out when it is not, and reload after a
     * successful switch; it does nothing after a failed switch.
     */
    override fun onInfoDialogFragmentButtonClick(
        fragmentTag: String,
        buttonType: InfoDialogFragment.ButtonType
    ) {
        if (fragmentTag == FRAGMENT_TAG_DEVICE_SWITCH_CONFIRM) {
            when (buttonType) {
                InfoDialogFragment.ButtonType.POSITIVE -> {
                    when (deviceSwitchConfirmationmessagetype) {
                        InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_POSSIBLE -> {
                            viewModel?.confirmDeviceSwitch()
                        }
                        InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE -> {
                            viewModel?.logoutUser()
                        }
                        InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_SUCCESSFUL -> {
                            viewModel?.load()
                        }
                        else -> {
                        }
                    }
                }
                InfoDialogFragment.ButtonType.NEGATIVE -> {
                    // The negative button of the "not possible" dialog asks support by e-mail before logging out
                    if (deviceSwitchConfirmationmessagetype == InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE) {
                        val sharedPrefs = SharedPrefs.getInstance(requireContext())
                        // Two e-mail bodies join the same parts around the stored username in the
                        // same order, and differ only in their string resources; sendEmail
                        // receives both.
                        val contentBodyOutlook = getString(R.string.device_switch_email_body_text_outlook) + getString(R.string.do_not_edit_outlook) + getString(R.string.email_body_username_text_outlook) + " " + sharedPrefs.getUserUsername() + getString(R.string.do_not_edit1_outlook)
                        val contentBody = getString(R.string.device_switch_email_body_text) + getString(R.string.do_not_edit) + getString(R.string.email_body_username_text) + " " + sharedPrefs.getUserUsername() + getString(R.string.do_not_edit1)
                        val recipient = getString(R.string.email_company)
                        val contentSubject = getString(R.string.device_switch_email_subject)
                        sendEmail(recipient, contentSubject, contentBody, contentBodyOutlook, requireContext())
                    }
                    // Runs for every negative press of this dialog, including Cancel on the
                    // "switch possible" dialog, and after the e-mail step for "not possible".
                    viewModel?.logoutUser()
                }
                else -> {
                }
            }
        }
    }
}
