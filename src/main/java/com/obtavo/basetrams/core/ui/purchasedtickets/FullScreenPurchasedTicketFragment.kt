/*
 * Shows one purchased ticket full screen by binding a view model's LiveData to the layout and
 * reacting to its events with dialogs and navigation. onCreateView registers the observers tied to
 * the view lifecycle and builds the ticket-exists dialog. onResume adds the observers for the
 * profile photo, the validity countdown and device switching, then passes the purchase order id to
 * the view model. onPause removes those three observers again so the next onResume does not
 * register them twice. The countTime flag is raised in onStart and onResume and cleared in
 * onPause, onStop and onDestroy, and it is what keeps the background countdown loop running.
 * Device-switch dialog answers come back through onInfoDialogFragmentButtonClick, which depends on
 * the message type stored when that dialog was shown.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavArgsLazy
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.database.table.TicketVariant
import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs
import com.obtavo.basetrams.core.extension.toFormattedDate
import com.obtavo.basetrams.core.extension.toLongFormatTime
import com.obtavo.basetrams.core.extension.resolveThemeAttribute
import com.obtavo.basetrams.core.ui.common.InfoDialogFragment
import com.obtavo.basetrams.core.ui.common.sendEmail
import com.obtavo.basetrams.databinding.FragmentFullScreenPurchasedTicketBinding
import com.obtavo.common.vo.Status

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Tag the device-switch dialog is shown under; onInfoDialogFragmentButtonClick matches on it to
 * tell which dialog a button press came from.
 */
private const val FRAGMENT_TAG_DEVICE_SWITCH_CONFIRM = "fragment_tag_device_switch_confirm"

class FullScreenPurchasedTicketFragment : Fragment(), InfoDialogFragment.Callback {
    /**
     * Arguments are read lazily from the fragment's Bundle on first access, so a missing Bundle or
     * a missing purchaseOrderId throws only at that point.
     */
    private val args: FullScreenPurchasedTicketFragmentArgs by NavArgsLazy(
        FullScreenPurchasedTicketFragmentArgs::class,
        FullScreenPurchasedTicketFragmentSpecialInlinedNavArgsClosure(this)
    )
    private lateinit var confirmDeviceSwitchSuccessDialog: InfoDialogFragment
    /**
     * Set each time a device-switch dialog is shown, so a later button press can be mapped to the
     * action for that kind of dialog.
     */
    var deviceSwitchConfirmationmessagetype : InfoDialogFragment.DeviceSwitchConfirmationMessageType? = null
    private var ticketExistsDialog : AlertDialog? = null

    lateinit var binding: FragmentFullScreenPurchasedTicketBinding
    /**
     * Written on a background thread by onRePurchaseTicketClicked and read on the UI thread by the
     * closure it posts, so it has to be assigned before that post.
     */
    lateinit var variant: TicketVariant
    lateinit var viewModel: FullScreenPurchasedTicketViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model is scoped to the fragment, so it outlives the view that is inflated here.
        viewModel = ViewModelProviders.of(this).get(FullScreenPurchasedTicketViewModel::class.java)
        binding = FragmentFullScreenPurchasedTicketBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)

        // A null colour resource falls back to the surface colour.
        viewModel.validityBackgroundColor.observe(viewLifecycleOwner, Observer {
            val background: Int = ContextCompat.getColor(binding.ticketCard.context, it
                ?:R.color.colorSurface)
            binding.setValidityBackground(ColorDrawable(background))
        })
        // Unlike the background, the text colour is a theme attribute resolved against the card's
        // context, with colorSurface as the fallback when the value is null.
        viewModel.validityTextColor.observe(viewLifecycleOwner, Observer {
            val textColor: Int = binding.ticketCard.context.resolveThemeAttribute(it
                ?:R.attr.colorSurface,true)
            binding.setValidityTextColor(textColor)
        })

        viewModel.repurchaseTicketEvent.observe(viewLifecycleOwner, Observer {
            onRePurchaseTicketClicked()
        })

        // Only a true value shows the dialog; false is ignored, and the safe call does nothing if
        // the dialog was never built because no activity was attached.
        viewModel.startTicketGeneration.observe(viewLifecycleOwner, Observer {
            if(it){
                ticketExistsDialog?.show()
            }
        })

        // A null parent ticket leaves the remaining-uses and expiry values as they were.
        viewModel.flexParentTicket.observe(viewLifecycleOwner, Observer {

            if (it != null) {
                viewModel.parentTicketRemainingUses.postValue(it.remainingUsesForFlex)
                viewModel.parentTicketExpiresText.postValue(it.validToDate.toLongFormatTime)
            }

        })

        // Builds one line per child from its formatted start date, each ending in a newline, so
        // two children give two lines and an empty list posts an empty string.
        viewModel.relatedFlexChildren.observe( viewLifecycleOwner,Observer{

            var usesContent = ""
            it.forEach{child ->
                usesContent += "${child.validFromDate.toFormattedDate}\n"
            }
            viewModel.usesContent.postValue(usesContent)
        })

        // SUCCESS shows a non-cancellable dialog whose OK returns to the previous screen and
        // clears the scheduled flag in the worker preferences; ERROR shows a toast; any other
        // status is ignored.
        viewModel.tryGenerateTicketFromFlexProcess.observe( viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    // The trailing show acts on the dialog returned by create(), so nothing is
                    // shown while the fragment has no activity.
                    activity?.let { activity ->
                        val generationSuccessDialog = AlertDialog.Builder(activity, R.style.StandardAlertStyle)
                            generationSuccessDialog.setMessage(R.string.flex_ticket_generation_success_message)
                            generationSuccessDialog.setPositiveButton("OK"){ _, _ ->
                                findNavController().popBackStack()
                            }
                            generationSuccessDialog.setCancelable(false)
                            generationSuccessDialog.create()
                    }?.show()

                    activity?.getSharedPreferences("worker",Context.MODE_PRIVATE)?.edit()?.putBoolean("scheduled", false)?.apply()
                }
                Status.ERROR -> Toast.makeText(context, R.string.generic_error_unknown_error, Toast.LENGTH_SHORT).show()
                else -> {}
            }
        })
        
        viewModel.ticketType.observe(viewLifecycleOwner) {
            val redColor = Color.parseColor("#A21C27")
            val darkColor = Color.parseColor("#1D1D1B")
            // Converts 14 dp to pixels with rounding, e.g. density 2.0 gives 14 × 2 + 0.5 = 28.5,
            // truncated to 28 px.
            val padding = (14 * resources.displayMetrics.density + 0.5f).toInt()
            
            when (it) {
                // A null type is drawn as a metro ticket; padding is reset here so a previous
                // Metro_Nbus value does not leave its inset behind.
                FullScreenPurchasedTicketViewModel.MultiModalTicket.Metro, null -> {
                    binding.ticketTypeImage.setImageResource(R.drawable.ic_ticket_type_metro)
                    binding.ticketInfoTopSidebar.setBackgroundColor(redColor)
                    binding.ticketTypeImage.setPadding(0, 0, 0, 0)
                }
                FullScreenPurchasedTicketViewModel.MultiModalTicket.Metro_NX -> {
                    binding.ticketTypeImage.setImageResource(R.drawable.ic_natexpressbus)
                    binding.ticketInfoTopSidebar.setBackgroundColor(redColor)
                    binding.ticketTypeImage.setPadding(0, 0, 0, 0)
                }
                FullScreenPurchasedTicketViewModel.MultiModalTicket.Metro_Nbus -> {
                    binding.ticketTypeImage.setImageResource(R.drawable.ic_nticket_glpyh)
                    binding.ticketInfoTopSidebar.setBackgroundColor(darkColor)
                    binding.ticketTypeImage.setPadding(padding, padding, padding, padding)
                }
                else -> {}
            }
        }
        
        // A null value keeps whichever age icon is already shown.
        viewModel.isChild.observe(viewLifecycleOwner) {
            when (it) {
                true -> binding.ageImage.setImageResource(R.drawable.ic_young)
                false -> binding.ageImage.setImageResource(R.drawable.ic_adult)
                else -> {}
            }
        }

        // Built after the observers above but before any of them can fire, since LiveData delivers
        // values only once the view lifecycle has started.
        ticketExistsDialog = activity?.let { activity ->
            AlertDialog.Builder(activity,R.style.StandardAlertStyle).run {
                setTitle("Attention")
                setMessage("Ticket covering period selected may already be purchased. Please check My Tickets.")
                setPositiveButton("Continue") { _,_ ->
                    viewModel.generateTicketFromFlex()
                }
                setNegativeButton("Cancel") {_,_ ->
                    //nothing to do here
                }
                create()

            }
        }

        return binding.root
    }

    /**
     * Each removal uses the same owner that onResume registered with; removing under a different
     * owner would leave the observer attached.
     */
    override fun onPause() {
        super.onPause()

        viewModel.userProfileImage.removeObservers(this)
        viewModel.timeObserverObject.removeObservers(this)
        viewModel.tryConfirmDeviceSwitchProcess.removeObservers(viewLifecycleOwner)
        viewModel.countTime = false
    }

    override fun onStart() {
        super.onStart()
        viewModel.countTime = true
    }

    override fun onStop(){
        super.onStop()
        viewModel.countTime = false
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.countTime = false
    }

    /**
     * countTime is raised before the timer observer is attached, so a countdown started by the
     * first emission does not exit at once.
     */
    override fun onResume() {
        super.onResume()
        viewModel.countTime = true

        // Sends the user id, token and device GUID as request headers, skips both memory and disk
        // caches so the photo is fetched from the URL on each load, and crops it to a circle; the
        // listener shows or hides the photo and its border.
        viewModel.userProfileImage.observe(this, { imageUrl ->
            val sharedPrefs = SharedPrefs.getInstance(requireActivity().applicationContext)

            val glideUrl = GlideUrl(
                imageUrl, LazyHeaders.Builder()
                    .addHeader("x-auth-id", sharedPrefs.getUserId().toString())
                    .addHeader("x-auth-token", sharedPrefs.getUserToken())
                    .addHeader("x-auth-device-token", Autogen.GUID.toString())
                    .build()
            )

            Glide.with(this)
                .load(glideUrl)
                .addListener(FullScreenPurchasedTicketFragmentOnResumeClosure1x1(this))
                .apply(
                    RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transform(CircleCrop())
                        .dontAnimate()
                )
                .into(binding.photo)
        })

        // Every emission starts a background countdown for the emitted validity state and end
        // time.
        viewModel.timeObserverObject.observe(this) {updatemessages ->
            doAsync(task = FullScreenPurchasedTicketFragmentOnResumeClosure2x1(updatemessages, this@FullScreenPurchasedTicketFragment))
        }

        // Each message type chooses the dialog texts; an empty label is passed for the button that
        // type does not offer.
        viewModel.tryConfirmDeviceSwitchProcess.observe(viewLifecycleOwner) {
            deviceSwitchConfirmationmessagetype = it
            val title:String?
            val message:String?
            val positiveButton:String?
            val negativeButton:String?

            when (it) {
                InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_POSSIBLE -> {
                    title = getString(R.string.device_switch_confirmation)
                    message = getString(R.string.do_you_want_to_switch_your_device)
                    positiveButton = getString(R.string.confirm)
                    negativeButton = getString(R.string.Cancel_switch)
                }
                InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE -> {
                    title = getString(R.string.switch_alert)
                    message = getString(R.string.not_possible_to_switch_device_alert)
                    positiveButton = getString(R.string.ok_thanks)
                    negativeButton = getString(R.string.email_support)
                }
                InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_SUCCESSFUL -> {
                    title = getString(R.string.switch_alert_sucess)
                    message = getString(R.string.switch_alert_sucess_message)
                    positiveButton = getString(R.string.continue_switch)
                    negativeButton = ""
                }
                InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_SUCCESSFUL -> {
                    title = getString(R.string.switch_alert_not_sucess)
                    message = getString(R.string.switch_alert_not_sucess_message)
                    positiveButton = ""
                    negativeButton = getString(R.string.ok_thanks)
                }
                else -> {
                    title = null
                    message = null
                    positiveButton = null
                    negativeButton = null
                }
            }

            // The dialog cannot be cancelled, so the user answers it through a button, which
            // reaches onInfoDialogFragmentButtonClick under the tag below.
            confirmDeviceSwitchSuccessDialog = InfoDialogFragment.newInstance(
                InfoDialogFragment.Arguments(
                    title!!,
                    message!!,
                    positiveButton,
                    negativeButton
                )
            ).apply {
                isCancelable = false
            }
            confirmDeviceSwitchSuccessDialog.show(childFragmentManager, FRAGMENT_TAG_DEVICE_SWITCH_CONFIRM)
        }

        // Runs on every resume, so the view model receives the purchase order id again each time
        // the screen comes back to the foreground.
        handleExtras()
    }

    private fun handleExtras() {
        viewModel.setPurchaseOrderId(args.purchaseOrderId)
    }



    /**
     * Looks up the purchase order and then its ticket variant off the main thread, then posts to
     * the UI thread to open the purchase screen for that same variant; a missing order does
     * nothing.
     */
    fun onRePurchaseTicketClicked() {
        doAsync{
            Autogen.purchaseOrderRepo.getPurchaseOrderById(args.purchaseOrderId)?.let {order ->
                val ticketVariantId = order.ticketVariantId
                try{
                    // The !! turns a missing variant into an exception, which the catch below
                    // absorbs.
                    variant = Autogen.ticketVariantRepo.getTicketVariantById(ticketVariantId)!!
                    uiThread(FullScreenPurchasedTicketFragmentOnRePurchaseTicketClickedClosure1x1x1(this@FullScreenPurchasedTicketFragment))
                }
                catch(ex: Exception){
                    // a failed variant lookup leaves the screen unchanged
                }
            }
        }
    }

    /**
     * Navigates only while the fragment has a view; the QR data and guid arguments are passed as
     * null.
     */
    fun moveToPurchaseScreen(variant: TicketVariant, startDate: String) {
        val action = FullScreenPurchasedTicketFragmentDirections.actionFullScreenPurchasedTicketActivityToTicketPurchaseActivity(variant.id, startDate,null,null)
        view?.let{
            it.findNavController()?.navigate(action)
        }
    }

    /**
     * Only presses from the device-switch dialog are handled; a positive press maps the stored
     * message type to an action, and a negative press always closes the screen, opening a support
     * email first in the not-possible case.
     */
    override fun onInfoDialogFragmentButtonClick(fragmentTag: String, buttonType: InfoDialogFragment.ButtonType) {
        when (fragmentTag) {
            FRAGMENT_TAG_DEVICE_SWITCH_CONFIRM -> {
                when (buttonType) {
                    InfoDialogFragment.ButtonType.POSITIVE -> {
                        when(deviceSwitchConfirmationmessagetype)
                        {
            // Confirming starts the switch, not-possible closes the screen, and success reloads
            // the order through handleExtras; every other type does nothing.
            InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_POSSIBLE -> viewModel.confirmDeviceSwitch()
            InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE -> activity?.onBackPressed()
            InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_SUCCESSFUL -> handleExtras()
                            else -> {}
                        }
                    }
                    InfoDialogFragment.ButtonType.NEGATIVE -> {

                        if(deviceSwitchConfirmationmessagetype == InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE)
                        {
                            val sharedPrefs = SharedPrefs.getInstance(requireContext())
                            // The body joins fixed text with the stored username; a second body is
                            // built from the matching alternate string resources, and both are
                            // handed to sendEmail.
                            val emailBody = getString(R.string.device_switch_email_body_text) + getString(R.string.do_not_edit)+ getString(R.string.email_body_username_text) + " " + sharedPrefs.getUserUsername()+ getString(R.string.do_not_edit1)

                            val emailBodyOutlook = getString(R.string.device_switch_email_body_text_outlook) + getString(R.string.do_not_edit_outlook)+ getString(R.string.email_body_username_text_outlook) + " " + sharedPrefs.getUserUsername()+ getString(R.string.do_not_edit1_outlook)
                            val emailSubject = getString(R.string.device_switch_email_subject)
                            val emailCompany = getString(R.string.email_company)

                            sendEmail(emailCompany, emailSubject, emailBody, emailBodyOutlook,requireContext())
                        }
                        activity?.onBackPressed()
                    }
                    else -> {}
                }
            }
        }
    }
}
