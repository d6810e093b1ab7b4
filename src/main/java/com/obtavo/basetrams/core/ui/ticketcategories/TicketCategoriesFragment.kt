/*
 * Shows the list of ticket categories from TicketCategoriesViewModel and acts on the view model's
 * events: opening one category, starting a QR scan, quick purchase, QR validation results and
 * device-switch dialogs. Data is loaded on every resume and on pull-to-refresh, but only when the
 * connection check passes. Pending navigation arguments ("qrData" or "ticketVariantId") are used
 * once the list holds an entry whose standardId is not 999999, and are then cleared. QR text,
 * whether scanned or passed in, goes through handleQRCode into validateQRCodeData. The result
 * stream from that call then leads to the purchase screen, a dialog or a toast.
 */
package com.obtavo.basetrams.core.ui.ticketcategories

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.taldavel.cgiscanner.CGIScanner
import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs
import com.obtavo.basetrams.core.ui.common.InfoDialogFragment
import com.obtavo.basetrams.core.ui.common.sendEmail
import com.obtavo.basetrams.core.utils.NetworkMonitorUtil
import com.obtavo.basetrams.databinding.FragmentTicketCategoriesBinding
import com.obtavo.common.vo.Status
import com.obtavo.livedata_ktx.postValueIfMutable
import org.jetbrains.anko.doAsync

/**
 * Acts as the scanner callback for decoded codes and as the dialog callback for device-switch
 * buttons, and both paths can end in handleQRCode.
 */
class TicketCategoriesFragment : Fragment() , CGIScanner.Callback, InfoDialogFragment.Callback {

    private val args by navArgs<TicketCategoriesFragmentArgs>()
    private var purchseToken: String? = null
    private val adapter: TicketCategoriesAdapter by lazy { TicketCategoriesAdapter() }
    private lateinit var binding: FragmentTicketCategoriesBinding
    private lateinit var viewModel: TicketCategoriesViewModel
    private lateinit var confirmDeviceSwitchSuccessDialog: InfoDialogFragment
    /**
     * Filled from the "requestedDate" argument each time the view is created, and stays null when
     * that argument is absent.
     */
    var requestedDate: String? = null
    /**
     * Set by the device-switch observer just before its dialog is shown, and read when a button is
     * clicked; only the latest dialog's type is kept.
     */
    var deviceSwitchConfirmationmessagetype: InfoDialogFragment.DeviceSwitchConfirmationMessageType ?= null

    /**
     * Holds the last QR text seen, from the scanner or the "qrData" argument, so a successful
     * device switch can validate the same code again.
     */
    var barcodedata:String? = null

    /**
     * Receives the full decoded text; the "qr" parameter is pulled out later in handleQRCode.
     */
    override fun onBarcodeDetected(barcodeData: String) {
        barcodedata = barcodeData
        handleQRCode(barcodeData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created here, before onCreateView, because the binding and all
        // observers use the lateinit viewModel.
        viewModel = ViewModelProviders.of(this).get(TicketCategoriesViewModel::class.java)
    }

    /**
     * Reloading on each resume refreshes the list after returning from other screens; when
     * offline, only a toast is shown and the current list stays.
     */
    override fun onResume() {
        super.onResume()

        val networkMonitorUtil = NetworkMonitorUtil()
        if (networkMonitorUtil.CheckInternetConnection(requireContext())){
            viewModel.loadData()
        }
        else{
            Toast.makeText(context, R.string.generic_web_request_error, Toast.LENGTH_SHORT).show()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTicketCategoriesBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@TicketCategoriesFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // A null arguments bundle falls back to an empty one, so the lookup gives null instead of
        // failing.
        requestedDate = (arguments ?: bundleOf()).getString("requestedDate")

        // The adapter is attached in initView before the observers start pushing category lists
        // into it.
        initView()
        initObservers()

        return binding.root
    }

    private fun initView() {
        binding.recyclerView.adapter = adapter
        // Pull-to-refresh also calls fetchServicesSettings, which onResume does not.
        binding.swipe.setOnRefreshListener {
            val networkMonitorUtil = NetworkMonitorUtil()
            if (networkMonitorUtil.CheckInternetConnection(requireContext())){
                viewModel.loadData()
                viewModel.fetchServicesSettings()
            }
            else{
                Toast.makeText(context, R.string.generic_web_request_error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The QR path runs first and clears every argument. If both "qrData" and "ticketVariantId" are
     * present, containsKey then returns false and only the QR is handled. Clearing also makes
     * later calls from either observer do nothing.
     */
    private fun handleArguments() {
        arguments?.getString("qrData")?.let { qrCodeData ->
            barcodedata = qrCodeData
            handleQRCode(qrCodeData)
            arguments?.clear()
        }
        if (arguments?.containsKey("ticketVariantId") == true) {
            // getInt gives a non-null Int, so this block runs whenever the key was present.
            arguments?.getInt("ticketVariantId")?.let { ticketVariantId ->
                findNavController().navigate(
                    TicketCategoriesFragmentDirections.actionFragmentTicketCategoriesToTicketPurchaseActivity(
                        ticketVariantId, null, guid = null
                    )
                )
            }
            arguments?.clear()
        }
    }

    private fun initObservers() {
        // Runs on every change of loading, including when it turns true, and checks whatever list
        // is stored at that moment; a second call after the arguments are cleared has no effect.
        viewModel.loading.observe(viewLifecycleOwner) {
            // 999999 marks an entry that does not count as a real category here
            if (viewModel.ticketCategoryViewModels.value?.filter { it.standardId != 999999 }
                    ?.isNotEmpty() == true) {
                handleArguments()
            }
        }

        viewModel.ticketCategoryViewModels.observe(viewLifecycleOwner) { categories ->
            adapter.update(categories)
            // with nothing stored yet the list comes after loading has ended: the arguments wait for it too
            if (viewModel.loading.value == false && categories.any { it.standardId != 999999 }) handleArguments()
        }

        // The selected category and this fragment are passed to TicketCategoryLookupTask, which
        // doAsync runs off the main thread.
        viewModel.getShowTicketVariantsForSingleCategoryEvent().observe(viewLifecycleOwner) { ticketCategoryViewModel ->
            doAsync(task = TicketCategoryLookupTask(ticketCategoryViewModel!!, this@TicketCategoriesFragment))
        }

        // Opens the scanner when camera access is already granted; otherwise the request result is
        // handled in onRequestPermissionsResult under PERMISSION_CAMERA_REQUEST.
        viewModel.showQRCodeScannerEvent.observe(viewLifecycleOwner) {
            when {
                isCameraPermissionGranted() -> {
                    presentScanner()
                }
                else -> {
                    requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSION_CAMERA_REQUEST)
                }
            }
        }
        // A null variant id is ignored, and a non-null one opens the purchase screen with the
        // three other arguments set to null.
        viewModel.goToQuickPurchaseEvent.observe(viewLifecycleOwner) { ticketVariantId ->
            ticketVariantId?.let {
                findNavController().navigate(
                    TicketCategoriesFragmentDirections.actionFragmentTicketCategoriesToTicketPurchaseActivity(
                        it, null, null, null
                    )
                )
            }
        }

        // resource.data is a pair of a validation result and an idempotency key. qrLoading follows
        // the status, true while loading and false on success or error.
        viewModel.validateQRCodeDataProcess.observe(viewLifecycleOwner) { resource ->
            when (resource!!.status) {
                Status.SUCCESS -> {
                    viewModel.qrLoading.postValueIfMutable(false)
                    resource.data?.let { (validQRCodeResult, _) ->
                        val ticketVariantId = validQRCodeResult?.ticketVariant?.id ?: return@observe
                        val idempotencyKey = resource.data?.second ?: return@observe
                        findNavController().navigate(
                            TicketCategoriesFragmentDirections.actionFragmentTicketCategoriesToTicketPurchaseActivity(
                                ticketVariantId,
                                null,
                                validQRCodeResult,
                                idempotencyKey
                            )
                        )
                    }
                }
                Status.ERROR -> {
                    viewModel.qrLoading.postValueIfMutable(false)
                    // Only an explicit true shows the already-redeemed dialog. Both false and a
                    // missing result fall through to the toast.
                    when (resource.data?.first?.redeemedByCurrentUser) {
                        true -> {
                            // Without an attached activity the builder is null, and no dialog
                            // appears.
                            val alert = activity?.let {
                                AlertDialog.Builder(
                                    it,
                                    R.style.StandardAlertStyle
                                )
                            }
                            alert?.apply {
                                setMessage(R.string.purchase_ticket_already_redeemed_message)
                                // Confirming the already-redeemed message leads to the user's
                                // tickets.
                                setPositiveButton("OK") { _, _ ->
                                    findNavController().navigate(R.id.fragment_my_tickets)
                                }
                            }
                            alert?.create()?.show()
                        }
                        else -> {
                            // An error that has no exception message is dropped without any
                            // feedback.
                            val message = resource.exception?.message ?: return@observe
                            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                        }
                    }
                }
                Status.LOADING -> {
                    viewModel.qrLoading.postValueIfMutable(true)
                }
            }
        }

        // Each message type selects its title, message and button texts. Example:
        // DEVICE_SWITCH_SUCCESSFUL leaves negativeButton as "" and DEVICE_SWITCH_NOT_SUCCESSFUL
        // leaves positiveButton as "", so only the set texts have wording.
        viewModel.tryConfirmDeviceSwitchProcess.observe(viewLifecycleOwner) { deviceToConfirmswitch ->
            deviceSwitchConfirmationmessagetype = deviceToConfirmswitch
            var confirmationTitle: String? = null
            var confirmationMessage: String? = null
            var positiveButton: String? = ""
            var negativeButton: String? = ""

            when (deviceToConfirmswitch) {
                InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_POSSIBLE -> {
                    confirmationTitle = getString(R.string.device_switch_confirmation)
                    confirmationMessage = getString(R.string.do_you_want_to_switch_your_device)
                    positiveButton = getString(R.string.confirm)
                    negativeButton = getString(R.string.Cancel_switch)
                }
                InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE -> {
                    confirmationTitle = getString(R.string.switch_alert)
                    confirmationMessage = getString(R.string.not_possible_to_switch_device_alert)
                    positiveButton = getString(R.string.ok_thanks)
                    negativeButton = getString(R.string.email_support)
                }
                InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_SUCCESSFUL -> {
                    confirmationTitle = getString(R.string.switch_alert_sucess)
                    confirmationMessage = getString(R.string.switch_alert_sucess_message)
                    positiveButton = getString(R.string.continue_switch)
                }
                InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_SUCCESSFUL -> {
                    confirmationTitle = getString(R.string.switch_alert_not_sucess)
                    confirmationMessage = getString(R.string.switch_alert_not_sucess_message)
                    negativeButton = getString(R.string.ok_thanks)
                }
                else -> {}
            }

            confirmDeviceSwitchSuccessDialog = InfoDialogFragment.newInstance(
                InfoDialogFragment.Arguments(
                    title = confirmationTitle!!,
                    message =confirmationMessage!!,
                    positiveButtonText = positiveButton,
                    negativeButtonText = negativeButton
                )
            )
            // A non-cancelable dialog means it only closes through a button, so the click callback
            // always runs.
            confirmDeviceSwitchSuccessDialog.isCancelable = false
            // This tag must match the one checked in onInfoDialogFragmentButtonClick, or clicks
            // are ignored.
            confirmDeviceSwitchSuccessDialog.show(childFragmentManager, "fragment_tag_device_switch_confirm")
        }
    }

    /**
     * Decides what a click means from the stored message type, because one callback serves all
     * four dialog variants.
     */
    override fun onInfoDialogFragmentButtonClick(fragmentTag: String, buttonType: InfoDialogFragment.ButtonType) {

        when (fragmentTag) {
            "fragment_tag_device_switch_confirm" -> {
                when (buttonType) {
                    InfoDialogFragment.ButtonType.POSITIVE -> {
                        when (deviceSwitchConfirmationmessagetype) {
                            InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_POSSIBLE ->  {
                                // Confirming asks the view model to switch devices; its outcome
                                // returns through tryConfirmDeviceSwitchProcess as a new dialog.
                                viewModel.confirmDeviceSwitch()

                            }
                            InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE ->  {
                                viewModel.logoutUser()
                            }
                            InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_SUCCESSFUL ->  {
                                // After a successful switch, the stored code is validated again so
                                // the user continues where the scan left off.
                                handleQRCode(barcodedata)
                            }
                            else -> {}
                        }
                    }
                    // Every negative click logs the user out. Only the not-possible case first
                    // opens a support e-mail, so "Cancel" on the possible dialog also ends in
                    // logout.
                    InfoDialogFragment.ButtonType.NEGATIVE -> {

                        if (deviceSwitchConfirmationmessagetype == InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE){
                            // ask support by e-mail to release the account for this device
                            val sharedPrefs = SharedPrefs.getInstance(requireContext())
                            val emailUserName =
                                    getString(R.string.email_body_username_text) + " " +sharedPrefs.getUserUsername()
                            val emailBody = getString(R.string.device_switch_email_body_text)+getString(R.string.do_not_edit) +
                                    emailUserName + getString(R.string.do_not_edit1)

                            // This body uses the _outlook string resources; sendEmail receives
                            // both bodies along with the recipient and subject.
                            val emailBodyOutlook = getString(R.string.device_switch_email_body_text_outlook)+getString(R.string.do_not_edit_outlook) +
                                    getString(R.string.email_body_username_text_outlook) + " " +sharedPrefs.getUserUsername() + getString(R.string.do_not_edit1_outlook)

                            val recipient = getString(R.string.email_company)
                            val subject = getString(R.string.device_switch_email_subject)
                            sendEmail(
                                recipient, subject, emailBody,
                                emailBodyOutlook, requireContext()
                            )
                        }

                        viewModel.logoutUser()
                    }
                }
            }
        }

    }

    /**
     * A null input is ignored. Example: text whose query string contains qr=ABC yields "ABC". A
     * URI without that parameter yields null, a parsing exception yields an empty string, and each
     * of these is still passed to validateQRCodeData.
     */
    private fun handleQRCode(qrCodeData: String?) {

        qrCodeData?.let {
            val qr: String? = try {
                Uri.parse(qrCodeData).getQueryParameter("qr")
            } catch (e: Exception) {
                ""
            }
            viewModel.validateQRCodeData(qr)
        }
    }

    /**
     * Without an attached activity the permission counts as not granted.
     */
    private fun isCameraPermissionGranted(): Boolean {
        return activity?.let {
            ContextCompat.checkSelfPermission(
                it.baseContext, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        } ?: false
    }

    /**
     * Checks the permission again instead of reading grantResults, then opens the scanner or shows
     * a toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PERMISSION_CAMERA_REQUEST -> {
                if (isCameraPermissionGranted()) {
                    presentScanner()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Cannot start scanner without camera permission",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The scanner is given the application, the context, null and this fragment as its callback,
     * so decoded codes come back through onBarcodeDetected.
     */
    fun presentScanner() {
        val cgiScanner = CGIScanner()
        cgiScanner.init(
            requireActivity().application,
            requireContext(),
            null,
            this
        )
        // only codes starting with one of these prefixes are accepted
        cgiScanner.setDataPrefixFilter(
            "http://sandbox.app-one.example/",
            "https://sandbox-two.example/",
            "https://sandbox.app-three.example/",
            "http://staging.app-one.example/",
            "https://staging.app-three.example/",
            "https://app.transit.example/",
            "https://staging-two.example/"
        )
        // Only QR codes are read, and the scanner is shown through childFragmentManager, which
        // ties it to this fragment.
        cgiScanner.setCodeType(CGIScanner.BARCODE.QR_CODE)
        cgiScanner.showScanner(childFragmentManager)
    }

    companion object {
        /**
         * Request code matched in onRequestPermissionsResult to find the camera request.
         */
        private const val PERMISSION_CAMERA_REQUEST = 1
    }
}
