/*
 * Drives the purchase of one ticket variant. Navigation arguments seed the view model, and this
 * fragment turns the view model's LiveData events into dialogs, navigation and a Braintree drop-in
 * payment sheet. A start-purchase event either runs a background task or, for flex tickets, first
 * shows the ticket-exists dialog. A successful token event stores the client token, builds 3D
 * Secure, Google Pay and PayPal requests from the payment address and ticket price, and launches
 * the drop-in. The drop-in result, from the listener or onActivityResult, goes to
 * viewModel.tryPurchaseTicket, whose outcome event shows the success or error dialogs;
 * device-switch events show an InfoDialogFragment whose button callback picks the follow-up
 * action.
 */
package com.obtavo.basetrams.core.ui.purchase

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.braintreepayments.api.ClientTokenProvider
import com.braintreepayments.api.DropInClient
import com.braintreepayments.api.DropInListener
import com.braintreepayments.api.DropInRequest
import com.braintreepayments.api.DropInResult
import com.braintreepayments.api.GooglePayRequest
import com.braintreepayments.api.PayPalCheckoutRequest
import com.braintreepayments.api.ThreeDSecureAdditionalInformation
import com.braintreepayments.api.ThreeDSecurePostalAddress
import com.braintreepayments.api.ThreeDSecureRequest
import com.braintreepayments.api.VenmoRequest
import com.google.android.gms.wallet.TransactionInfo
import com.google.android.gms.wallet.WalletConstants
import com.google.firebase.analytics.FirebaseAnalytics
import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs
import com.obtavo.basetrams.core.App
import com.obtavo.basetrams.core.ui.common.DatePickerFragment
import com.obtavo.basetrams.core.ui.common.InfoDialogFragment
import com.obtavo.basetrams.core.ui.common.InfoDialogFragment.DeviceSwitchConfirmationMessageType
import com.obtavo.basetrams.core.ui.common.sendEmail
import com.obtavo.basetrams.core.utils.NetworkMonitorUtil
import com.obtavo.basetrams.databinding.FragmentTicketPurchaseBinding
import com.obtavo.common.vo.Status
import java.text.DecimalFormat
import java.util.concurrent.atomic.AtomicReference
import org.jetbrains.anko.doAsync
import org.joda.time.DateTime

/**
 * This fragment gets a ticket variant id through its navigation arguments. The fragment
 * then gets all relevant information relating to that ticket then proceeds to purchase flow
 * providing relevant information where appropriate
 */
class TicketPurchaseFragment : Fragment(), InfoDialogFragment.Callback, DropInListener,
    DatePickerDialog.OnDateSetListener {

    /**
     * Resolved lazily from the fragment's arguments, so it is first read in handleExtras during
     * onCreate.
     */
    private val args: TicketPurchaseFragmentArgs by navArgs()
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Assigned only when the token process succeeds, and read by the ClientTokenProvider built in
     * handleExtras when the drop-in client asks for a token. It must be set before that request,
     * or the lateinit read throws.
     */
    private lateinit var clientToken: String
    private lateinit var dropInClient: DropInClient
    private lateinit var binding: FragmentTicketPurchaseBinding
    /**
     * Rebuilt on every device-switch event, so it always refers to the most recently shown
     * confirmation dialog.
     */
    private lateinit var confirmDeviceSwitchSuccessDialog: InfoDialogFragment
    /**
     * Remembers which device-switch message is on screen, so onInfoDialogFragmentButtonClick can
     * map the pressed button to the matching action.
     */
    var deviceSwitchConfirmationmessagetype: DeviceSwitchConfirmationMessageType? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set here because onCreateView logs a screen event, and onAttach runs before it.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the instance survives configuration changes. It must be
        // assigned before handleExtras, which calls its setters, and before onCreateView binds it.
        viewModel = ViewModelProviders.of(this).get(TicketPurchaseViewModel::class.java)
        handleExtras()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTicketPurchaseBinding.inflate(inflater, container, false)

        // Binding the view model and the view lifecycle owner lets the layout's LiveData
        // expressions update while the view exists and stop when it is destroyed.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        initObservers()

        firebaseAnalytics.logEvent(
            "ticket_purchase_screen_shown",
            Bundle.EMPTY
        );

        // Rebuilt with each new view and stays null if there is no activity. Continue goes on to
        // inititateFinalPurchase; Cancel only dismisses, leaving the purchase unstarted.
        ticketExistsDialog = activity?.let {
            val builder = AlertDialog.Builder(it, R.style.StandardAlertStyle)
            builder.setTitle("Attention")
            builder.setMessage("Ticket covering period selected may already be purchased. Please check My Tickets.")

            builder.setPositiveButton("Continue") { dialog, id ->
                viewModel.inititateFinalPurchase();
            }
            builder.setNegativeButton("Cancel") { dialog, id ->

            }
            builder.create()
        }

        return binding.root
    }

    override fun onResume() {
        // Runs on every resume, including a return from login or the payment sheet, so the ticket
        // data shown is reloaded each time.
        viewModel.refreshTicket()
        super.onResume()
    }

    /**
     * handle passed in extras
     */
    private fun handleExtras() {

        //create client for braintree
        dropInClient = DropInClient(this,
            ClientTokenProvider { callback ->
                callback.onSuccess(clientToken)
            })

        //check extras for incoming ticket variant id
        val ticketVariantId = args.ticketVariantId
        // The variant id is required by the navigation arguments and always reaches the view
        // model.
        viewModel.setTicketVariantId(ticketVariantId)
        // Clears any earlier event ticket first, so a launch without QR data starts from null
        // rather than a value kept by the view model.
        viewModel.setEventTicket(null)

        // check extras for incoming qrticketdata
        val qrcodeticket = args.QRCodeTicketData
        if (qrcodeticket != null) {
            // Set only when the QR ticket argument is present; otherwise the null from the
            // previous step stays.
            viewModel.setEventTicket(qrcodeticket)
        }

        //get extra date time detail
        val requestTime = args.requestedDate
        // Passed through unchanged, even when the argument itself is null.
        viewModel.setRequestedTime(requestTime)

        val rdgeventTicketGuid = args.guid
        if (rdgeventTicketGuid != null) {
            // As with the QR data, the guid is forwarded only when present, so an earlier value is
            // kept otherwise.
            viewModel.setEventTicketGuid(rdgeventTicketGuid)
        }
    }

    /**
     * method for date picker - editing time to cover
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // The DatePicker month is zero-based while Joda-Time's is one-based, so month 0 (January)
        // becomes 1. withDate keeps the current time of day and changes only the date.
        viewModel.dateTime.value = DateTime.now().withDate(year, month + 1, day)
    }

    /**
     * Init all observers related to the purchase flow
     */
    private fun initObservers() {

        //management of date/time selection from within the viewmodel
        viewModel.showDatePicker.observe(viewLifecycleOwner, Observer {
            // The observed value is asserted non-null. The picker is attached to the child
            // fragment manager with the tag "DATE_PICKER".
            val args = DatePickerFragment.Arguments(it!!, false)
            DatePickerFragment.newInstance(args).show(childFragmentManager, "DATE_PICKER")
        })

        //adjust the spacing of the expiry text when the purchase is hidden
        viewModel.hidePurchase.observe(viewLifecycleOwner, Observer {
            if (it) {
                val param = binding.timeExpiryText.layoutParams as ViewGroup.MarginLayoutParams
                // setMargins takes pixels, so the 30 top margin is not scaled by screen density.
                // The margin is only added when hidePurchase is true and is never reset when it
                // turns false.
                param.setMargins(0, 30, 0, 0)
                binding.timeExpiryText.layoutParams = param

            }
        })

        viewModel.startPurchase.observe(viewLifecycleOwner, Observer {
            // Starts at false and is handed to the background task below, which alone can read or
            // change it.
            val canContinueWithPayment = AtomicReference<Boolean?>(false)
            var checkInternetConn = NetworkMonitorUtil().CheckInternetConnection(requireContext());
            // Without a connection the user only gets a toast, and nothing else in the purchase
            // flow starts.
            if (!checkInternetConn) {
                Toast.makeText(context, R.string.generic_web_request_error, Toast.LENGTH_SHORT)
                    .show()
            } else if (viewModel.ticketVariant.value?.isFlex != true) {
                if (it!!) {
                    doAsync(task = TicketPurchaseFragmentInitObserversClosure3x1(canContinueWithPayment, this))
                }
            } else {
                // Flex tickets first ask whether the covered period may already be purchased.
                // Continue then calls inititateFinalPurchase.
                ticketExistsDialog?.show()
            }
        })

        //resource is returned from server that allows us to handle further actions
        viewModel.tryGeneratePurchaseTokenProcess.observe(viewLifecycleOwner, Observer {
            // Only SUCCESS is acted on; every other status is ignored by this observer.
            when (it!!.status) {
                Status.SUCCESS -> {

                    try {

                        // The new token is stored before the cached one is invalidated. The
                        // client's next token request, made when the drop-in launches, then goes
                        // through the provider and receives this value.
                        clientToken = it.data.toString()
                        dropInClient.invalidateClientToken()

                        // Routes drop-in results to onDropInSuccess and onDropInFailure in this
                        // fragment.
                        dropInClient.setListener(this)

                    } catch (e: Exception) {
                        viewModel.onError(e)
                    }

                    //ensure payment address is not null
                    if (viewModel.userpaymentaddress.value != null) {

                        val threeDSecurePostalAddress = ThreeDSecurePostalAddress();
                        // Each billing field is copied from the view model's address; a null field
                        // is passed as null.
                        threeDSecurePostalAddress.setGivenName(viewModel.userpaymentaddress.value?.givenname);
                        threeDSecurePostalAddress.setSurname(viewModel.userpaymentaddress.value?.lastname);
                        threeDSecurePostalAddress.setPhoneNumber(viewModel.userpaymentaddress.value?.phoneNumber);
                        threeDSecurePostalAddress.setStreetAddress(viewModel.userpaymentaddress.value?.streetAddress);
                        threeDSecurePostalAddress.setExtendedAddress(viewModel.userpaymentaddress.value?.extendedAddress);
                        threeDSecurePostalAddress.setLocality(viewModel.userpaymentaddress.value?.city);
                        threeDSecurePostalAddress.setRegion(viewModel.userpaymentaddress.value?.country);
                        threeDSecurePostalAddress.setPostalCode(viewModel.userpaymentaddress.value?.postcode);
                        threeDSecurePostalAddress.setCountryCodeAlpha2(viewModel.userpaymentaddress.value?.countrycode);

                        val threeDSecureAdditionalInformation = ThreeDSecureAdditionalInformation();
                        threeDSecureAdditionalInformation.setOrderDescription(viewModel.ticketVariant.value?.shortDescription);
                        // The address id is converted to text as the 3D Secure account id.
                        threeDSecureAdditionalInformation
                            .setAccountId(viewModel.userpaymentaddress.value?.id.toString());

                        val threeDSecureRequest = ThreeDSecureRequest();
                        threeDSecureRequest.setAmount(viewModel.ticketVariant.value?.onlinePrice.toString());
                        threeDSecureRequest.setBillingAddress(threeDSecurePostalAddress);
                        // Asks for 3D Secure version 2 verification on card payments.
                        threeDSecureRequest.setVersionRequested("2");
                        threeDSecureRequest.setAdditionalInformation(threeDSecureAdditionalInformation);
                        threeDSecureRequest.setEmail(viewModel.userpaymentaddress.value?.email);

                        //populate google pay required information
                        val googlePayRequest = GooglePayRequest()
                        // The Google Pay total uses the same online price as 3D Secure and PayPal,
                        // formatted with at most two decimals: 4.5 gives "4.5", 4.0 gives "4" and
                        // 4.567 gives "4.57". The status is final and the currency is fixed to
                        // GBP.
                        val transactionInfo = TransactionInfo.newBuilder()
                            .setTotalPrice(
                                DecimalFormat("#.##").format(viewModel.ticketVariant.value?.onlinePrice)
                                    .toString()
                            )
                            .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
                            .setCurrencyCode("GBP")
                            .build()

                        googlePayRequest.transactionInfo = transactionInfo;
                        googlePayRequest.environment = App.googleMerchantEnvironment;
                        googlePayRequest.isBillingAddressRequired = false;

                        // The merchant id is set only when App provides a non-empty one; otherwise
                        // the request keeps its default.
                        if (!TextUtils.isEmpty(App.googleMerchantId)) {
                            googlePayRequest.googleMerchantId = App.googleMerchantId;
                        }

                        val price = viewModel.ticketVariant.value?.onlinePrice.toString()
                        // PayPal gets the unformatted price text, unlike the Google Pay total
                        // above.
                        val payPalCheckoutRequest = PayPalCheckoutRequest(price)

                        // "sale" requests immediate payment of the PayPal amount.
                        payPalCheckoutRequest.intent = "sale"

                        val dropInRequest = DropInRequest()

                        dropInRequest.threeDSecureRequest = threeDSecureRequest
                        dropInRequest.googlePayRequest = googlePayRequest
                        dropInRequest.isGooglePayDisabled = false;
                        dropInRequest.isPayPalDisabled = false
                        dropInRequest.payPalRequest = payPalCheckoutRequest
                        // A Venmo request is supplied but Venmo is disabled on the next line, so
                        // the sheet offers cards, Google Pay and PayPal.
                        dropInRequest.venmoRequest = VenmoRequest(1)
                        dropInRequest.isVenmoDisabled = true
                        dropInRequest.setCardDisabled(false)
                        dropInRequest.maskCardNumber = true
                        dropInRequest.maskSecurityCode = true
                        // The vault manager lets users manage saved payment methods in the sheet;
                        // card number and security code are masked on entry.
                        dropInRequest.setVaultManagerEnabled(true);
                        dropInRequest.cardholderNameStatus = 2

                        try {
                            // The outcome arrives later through the listener set above. Only a
                            // failure thrown while launching is reported here, through
                            // viewModel.onError.
                            dropInClient.launchDropIn(dropInRequest)
                        } catch (e: Exception) {
                            viewModel.onError(e)
                        }
                    }
                }
                else -> {
                }
            }
        })

        //result from API brain tree payment mechanism
        viewModel.tryPurchaseTicketProcess.observe(viewLifecycleOwner, Observer {
            // Only SUCCESS and ERROR are handled; other statuses are ignored.
            when (it!!.status) {
                Status.SUCCESS -> {

                    firebaseAnalytics.logEvent(
                        "purchase_success",
                        Bundle.EMPTY
                    );

                    // The success dialog cannot be cancelled, so OK is the only way out. OK pops
                    // back to the ticket categories screen, keeping it, then opens My Tickets.
                    var successDialog = activity?.let {
                        val builder = AlertDialog.Builder(it, R.style.StandardAlertStyle)

                        builder.setMessage(R.string.purchase_ticket_success_message)
                        builder.setPositiveButton("OK") { dialog, id ->
                            findNavController().popBackStack(R.id.fragment_ticket_categories, false)
                            findNavController().navigate(R.id.fragment_my_tickets)
                        }
                        builder.setCancelable(false)
                        builder?.create()
                    }

                    successDialog?.show()

                    // Writes scheduled=false to the "worker" preferences. apply saves
                    // asynchronously, and nothing is written if there is no activity.
                    val editor =
                        activity?.getSharedPreferences("worker", Context.MODE_PRIVATE)
                            ?.edit()
                    editor?.putBoolean("scheduled", false)
                    editor?.apply()

                }
                Status.ERROR -> {

                    val data = it.data
                    // `== true` also covers null data, which falls through to the toast branch.
                    if (data?.redeemedByCurrentUser == true) {
                        // Unlike the success dialog, this one can be cancelled. OK pops only the
                        // current entry before opening My Tickets.
                        var alreadyRedeemedDialog = activity?.let {
                            val builder = AlertDialog.Builder(it, R.style.StandardAlertStyle)

                            builder.setMessage(R.string.purchase_ticket_already_redeemed_message)
                            builder.setPositiveButton("OK") { dialog, id ->
                                findNavController()
                                    .popBackStack()
                                findNavController()
                                    .navigate(R.id.fragment_my_tickets)
                            }
                            builder?.create()
                        }

                        alreadyRedeemedDialog?.show()
                    } else {
                        //other error generated by the server
                        Toast.makeText(
                            context, it.exception?.message
                                ?: getString(R.string.generic_error_unknown_error), Toast.LENGTH_SHORT
                        ).show()
                    }

                    // Logged for both error branches, after any dialog or toast.
                    firebaseAnalytics.logEvent(
                        "purchase_failed",
                        null
                    );
                }
                else -> {
                }
            }
        })

        //if we have clicked the cancellation event then we leave this page
        viewModel.cancellationEvent.observe(viewLifecycleOwner, Observer {
            // Any cancellation event closes this screen, whatever value it carries.
            findNavController().popBackStack()
        })

        //login user
        viewModel.loginUserEvent.observe(viewLifecycleOwner, Observer {

            // Any login event navigates to the auth destination, whatever value it carries.
            val action =
                TicketPurchaseFragmentDirections.actionTicketPurchaseActivityToAuth()
            findNavController().navigate(action)
        })

        //ask the user to enter a payment address
        viewModel.tryEnterPaymentAddressProcess.observe(viewLifecycleOwner, Observer {
            // The address dialog is shown through the parent fragment manager with the tag "add".
            // The address itself is not read back in this class.
            DialogFragmentUserPaymentAddress.newInstance(
                DialogFragmentUserPaymentAddress.Arguments(
                    true
                )
            )
                .show(parentFragmentManager, "add")
        })

        //on trying to confirm a device switch trigger event
        viewModel.tryConfirmDeviceSwitchProcess.observe(viewLifecycleOwner, Observer {

            // Stored before the dialog is built, so the button callback reads the same type that
            // chose these texts.
            deviceSwitchConfirmationmessagetype = it
            var title: String? = null
            var message: String? = null
            var positiveButtonText: String? = null
            var negativeButtonText: String? = null


            //Assign dialog values, as per the message Type
            when (it) {
                // Each of the four message types sets all four texts. An empty button text is
                // passed as "" rather than null.
                DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_POSSIBLE -> {
                    title = getString(R.string.device_switch_confirmation)
                    message = getString(R.string.do_you_want_to_switch_your_device)
                    positiveButtonText = getString(R.string.confirm)
                    negativeButtonText = getString(R.string.Cancel_switch)
                }

                DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE -> {
                    title = getString(R.string.switch_alert)
                    message = getString(R.string.not_possible_to_switch_device_alert)
                    positiveButtonText = getString(R.string.ok_thanks)
                    negativeButtonText = getString(R.string.email_support)
                }

                DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_SUCCESSFUL -> {
                    title = getString(R.string.switch_alert_sucess)
                    message = getString(R.string.switch_alert_sucess_message)
                    positiveButtonText = getString(R.string.continue_switch)
                    negativeButtonText = ""
                }

                DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_SUCCESSFUL -> {
                    title = getString(R.string.switch_alert_not_sucess)
                    message = getString(R.string.switch_alert_not_sucess_message)
                    positiveButtonText = ""
                    negativeButtonText = getString(R.string.ok_thanks)
                }
                else -> {}
            }

            //assign the dialog fragment elements, once they have all been created
            confirmDeviceSwitchSuccessDialog = InfoDialogFragment.newInstance(
                InfoDialogFragment.Arguments(
                    title!!,
                    message!!,
                    positiveButtonText,
                    negativeButtonText
                )
            )

            //expliclty control the dialog and enable/disabling of cancelable on touch outside of the modal
            confirmDeviceSwitchSuccessDialog.isCancelable = false
            // Not cancelable, so the user must press a button. The tag is the one
            // onInfoDialogFragmentButtonClick matches to handle the press.
            confirmDeviceSwitchSuccessDialog.show(childFragmentManager, "fragment_tag_device_switch_confirm")
        })
    }

    //shown when the selected period may already be covered by a purchased ticket
    var ticketExistsDialog: AlertDialog? = null

    /**
     * on results when drop in UI completes
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 is handled here; results for any other request are ignored.
        if (requestCode == 1) {
            when (resultCode) {
                Activity.RESULT_OK -> {

                    // A missing or wrongly typed extra turns into null through the safe cast and
                    // is passed on as null. This is the same path onDropInSuccess takes.
                    viewModel.tryPurchaseTicket(
                        data?.getParcelableExtra<Parcelable>(DropInResult.EXTRA_DROP_IN_RESULT) as? DropInResult
                    )
                }
                Activity.RESULT_CANCELED -> {
                    // the user canceled
                }
                else -> {
                    data?.getSerializableExtra("0")
                }
            }
        }
    }

    /**
     * on modal dialog response back
     */
    override fun onInfoDialogFragmentButtonClick(
        fragmentTag: String,
        buttonType: InfoDialogFragment.ButtonType
    ) {
        // Dispatches on the tag the dialog was shown with; presses from dialogs with other tags
        // are ignored.
        when (fragmentTag) {
            "ticket_purchase_success_fragment_tag" -> {
                when (buttonType) {
                    else -> {}
                }
            }
            "fragment_tag_device_switch_confirm" -> {

                when (buttonType) {
                    InfoDialogFragment.ButtonType.POSITIVE -> {
                        // Positive actions by message type: possible confirms the switch, not
                        // possible logs out, and successful goes on to the final purchase. Not
                        // successful has no positive action.
                        when (deviceSwitchConfirmationmessagetype) {

                            // Confirm device switch
                            DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_POSSIBLE -> viewModel.confirmDeviceSwitch()

                            // Logout if device switch is not possible
                            DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE -> viewModel.logoutUser()

                            // Continue with the Payment
                            DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_SUCCESSFUL -> viewModel.inititateFinalPurchase()
                            else -> {}
                        }

                    }
                    InfoDialogFragment.ButtonType.NEGATIVE -> {
                        // On the not-possible dialog, the negative button emails support with the
                        // stored username. For every other type it logs the user out.
                        if (deviceSwitchConfirmationmessagetype == DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE) {
                            var userDetail = SharedPrefs.getInstance(requireContext())
                            // Two bodies with the same parts are built, one from the Outlook
                            // string resources. sendEmail receives both.
                            var emailBody = getString(R.string.device_switch_email_body_text) + getString(R.string.do_not_edit) + getString(R.string.email_body_username_text) + " " + userDetail.getUserUsername() + getString(R.string.do_not_edit1)
                            var emailBodyOutlook = getString(R.string.device_switch_email_body_text_outlook) + getString(R.string.do_not_edit_outlook) + getString(R.string.email_body_username_text_outlook) + " " + userDetail.getUserUsername() + getString(R.string.do_not_edit1_outlook)
                            var emailTo = getString(R.string.email_company)
                            var emailSubject = getString(R.string.device_switch_email_subject)
                            sendEmail(emailTo, emailSubject, emailBody, emailBodyOutlook, requireContext())
                        } else {
                            viewModel.logoutUser()
                        }
                    }
                }
            }
        }
    }

    /**
     * capture success result from the In card payment
     */
    override fun onDropInSuccess(dropInResult: DropInResult) {

        // Goes through the same purchase call as the RESULT_OK branch of onActivityResult, whose
        // outcome arrives on tryPurchaseTicketProcess.
        viewModel.tryPurchaseTicket(dropInResult)
    }

    override fun onDropInFailure(error: Exception) {
        // Drop-in failures are reported through the view model's error handling; nothing is shown
        // to the user directly in this class.
        viewModel.onError(error)
    }
}
