/*
 * Builds the purchased-tickets screen as one combined list. All purchase orders are wrapped into
 * ticket view models and split four ways by separate closures. Each part is paired with its own
 * expand flag to make a section: a heading plus, when expanded, its tickets. The four sections are
 * merged in the order active, future, flex, past and passed through a final closure into data, and
 * the toggle methods flip those flags. Alongside, init and load run a background request whose
 * device-switch answer becomes one-shot dialog events, and confirmDeviceSwitch reports how
 * confirming it ended.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.core.ui.common.InfoDialogFragment
import com.obtavo.basetrams.core.ui.common.ScopedViewModel
import com.obtavo.livedata.SingleLiveEvent
import com.obtavo.livedata_ktx.map
import com.obtavo.livedata_ktx.zip
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PurchasedTicketsViewModel(application: Application) : ScopedViewModel(application) {

    val signedIn: MutableLiveData<Boolean> = Autogen.registrationRepo.isUserLoggedInLiveData()
    val showFullScreenTicketEvent = SingleLiveEvent<Int>()
    val loginEvent = SingleLiveEvent<Unit>()

    /**
     * Carries which device-switch dialog to show; posted from init, load and confirmDeviceSwitch.
     */
    val tryConfirmDeviceSwitchProcess = SingleLiveEvent<InfoDialogFragment.DeviceSwitchConfirmationMessageType>()
    /**
     * The value is set to false at once so the section has a value immediately, while the posted
     * true arrives on a later main-thread pass; so the active section ends up expanded and the
     * other three, which post false, stay collapsed.
     */
    private val showActiveTickets = MutableLiveData<Boolean?>().apply {
        value = false
        postValue(true)
    }
    private val showFutureTickets = MutableLiveData<Boolean?>().apply {
        value = false
        postValue(false)
    }
    private val showPastTickets = MutableLiveData<Boolean?>().apply {
        value = false
        postValue(false)
    }
    private val showFlexTickets = MutableLiveData<Boolean?>().apply {
        value = false
        postValue(false)
    }

    /**
     * Each wrapper gets showFullScreenTicket as its tap callback plus the whole list; a null list
     * from the repository stays null, which generateList treats as an empty list.
     */
    private val tickets = Autogen.purchaseOrderRepo.getAllPurchaseOrdersLiveData().map { list ->
        list?.map { TicketsViewModel.PurchasedTicketViewModel(it, ::showFullScreenTicket, list) }
    }

    /**
     * Each filter closure is applied only to a non-null list.
     */
    private val activeTickets = tickets.map { it?.let(PurchasedTicketsViewModelActiveTicketsClosure) }
    private val futureTickets = tickets.map { it?.let(PurchasedTicketsViewModelFutureTicketsClosure) }
    private val pastTickets = tickets.map { it?.let(PurchasedTicketsViewModelPastTicketsClosure) }
    private val flexTickets = tickets.map { it?.let(PurchasedTicketsViewModelFlexTicketsClosure) }

    /**
     * Pairs the expand flag with the filtered tickets for generateList; the lambda passed on lets
     * this section's heading flip its own flag.
     */
    private val activeTicketsViewModels = (showActiveTickets zip activeTickets).map {
        generateList(it, R.string.my_tickets_tab_active) { toggleActiveTickets() }
    }

    private val futureTicketsViewModels = (showFutureTickets zip futureTickets).map {
        generateList(it, R.string.my_tickets_tab_future) { toggleFutureTicket() }
    }

    private val pastTicketsViewModels = (showPastTickets zip pastTickets).map {
        generateList(it, R.string.my_tickets_tab_past) { togglePastTicket() }
    }

    private val flexTicketsViewModels = (showFlexTickets zip flexTickets).map {
        generateList(it, R.string.my_tickets_tab_flex) { toggleFlexTicket() }
    }

    /**
     * The order of this list fixes the order on screen: flex comes before past, unlike the
     * declaration order above.
     */
    val data = listOf(activeTicketsViewModels, futureTicketsViewModels, flexTicketsViewModels, pastTicketsViewModels)
        .zip()
        .map(PurchasedTicketsViewModelDataClosure)

    /* the latest value of every source, in order, each time one of them changes */
    @Suppress("UNCHECKED_CAST")
    private fun List<LiveData<List<TicketsViewModel>>>.zip(): LiveData<Array<List<TicketsViewModel>?>> {
        // One slot per source, shared by all the source closures; a slot stays null until its
        // source first emits.
        val lastUpdates = arrayOfNulls<List<TicketsViewModel>>(size)
        val data = MediatorLiveData<Array<Any?>>()
        // Each closure gets its index so it writes only its own slot, and the mediator observes
        // the sources only while it is itself observed.
        forEachIndexed { index, liveData ->
            data.addSource(liveData, PurchasedTicketsViewModelSpecialInlinedZipClosure(index, data, lastUpdates as Array<Any?>))
        }
        return data as LiveData<Array<List<TicketsViewModel>?>>
    }

    /* a section is its heading, followed by its tickets when it is expanded */
    private fun generateList(
        pair: Pair<Boolean?, List<TicketsViewModel.PurchasedTicketViewModel>?>,
        resource: Int,
        toggle: () -> Unit
    ): List<TicketsViewModel> {
        val (show, items) = pair
        val list = items ?: emptyList()
        // The heading counts every item even when collapsed and is marked expanded only if there
        // is something to show; for example, an expanded flag with three tickets gives a heading
        // with count 3 followed by the three tickets, four entries in all.
        val heading = listOf(
            TicketsViewModel.Heading(
                resource,
                list.size,
                expanded = list.isNotEmpty() && show != false,
                toggle
            )
        )
        // A collapsed section is just its heading, so every section adds at least one row.
        return when {
            show == true -> heading.plus(list)
            else -> heading
        }
    }

    /**
     * Flips the flag; it writes value directly, so it must run on the main thread as LiveData
     * requires, and the same holds for the three toggles below.
     */
    internal fun toggleActiveTickets() {
        showActiveTickets.value = showActiveTickets.value != true
    }

    internal fun toggleFutureTicket() {
        showFutureTickets.value = showFutureTickets.value != true
    }

    internal fun togglePastTicket() {
        showPastTickets.value = showPastTickets.value != true
    }

    internal fun toggleFlexTicket() {
        showFlexTickets.value = showFlexTickets.value != true
    }

    internal fun showFullScreenTicket(ticketId: Int) {
        // postValue lets the ticket callback fire from any thread; the event carries only the
        // ticket id.
        showFullScreenTicketEvent.postValue(ticketId)
    }

    /**
     * Last device-switch answer from init or load, overwritten by every response that carries one.
     */
    var deviceSwitchConfirmationToken: String? = null
    var deviceSwitchConfirmationstatus: Boolean? = null

    init {
        launch {
            // The request runs on the IO dispatcher; events below use postValue so they reach
            // observers on the main thread.
            val autogenResult = withContext(Dispatchers.IO, PurchasedTicketsViewModelResultClosure1x1())
            if (autogenResult.success == false || autogenResult.deviceSwitch != null) {
                //if there is intermediate step for device switch
                if (autogenResult.deviceSwitch != null) {
                    deviceSwitchConfirmationToken =
                        autogenResult.deviceSwitch?.deviceSwitchConfirmationToken?.toString()
                    deviceSwitchConfirmationstatus = autogenResult.deviceSwitch?.deviceSwitchable
                    if (deviceSwitchConfirmationstatus == false) {
                        tryConfirmDeviceSwitchProcess.postValue(InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE)
                    }
                    // A switchable answer with a null or blank token posts nothing, and so does a
                    // null status.
                    if (deviceSwitchConfirmationstatus == true) {
                        if (!deviceSwitchConfirmationToken.isNullOrBlank()) {
                            tryConfirmDeviceSwitchProcess.postValue(InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_POSSIBLE)
                        }
                    }
                }
            }
        }
    }

    fun login() {
        loginEvent.call()
    }

    fun load() {
        launch {
            // Same handling as init, run again on demand with its own request closure.
            val autogenResult = withContext(Dispatchers.IO, PurchasedTicketsViewModelLoadResultClosure1x1())
            if (autogenResult.success == false || autogenResult.deviceSwitch != null) {
                //if there is intermediate step for device switch
                if (autogenResult.deviceSwitch != null) {
                    deviceSwitchConfirmationToken =
                        autogenResult.deviceSwitch?.deviceSwitchConfirmationToken?.toString()
                    deviceSwitchConfirmationstatus = autogenResult.deviceSwitch?.deviceSwitchable
                    if (deviceSwitchConfirmationstatus == false) {
                        tryConfirmDeviceSwitchProcess.postValue(InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_POSSIBLE)
                    }
                    if (deviceSwitchConfirmationstatus == true) {
                        if (!deviceSwitchConfirmationToken.isNullOrBlank()) {
                            tryConfirmDeviceSwitchProcess.postValue(InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_POSSIBLE)
                        }
                    }
                }
            }
        }
    }

    fun confirmDeviceSwitch() {
        launch {
            val autogenResult = withContext(Dispatchers.IO,
                PurchasedTicketsViewModelConfirmDeviceSwitchTryConfirmdeviceSwitchResultClosure1x1(this@PurchasedTicketsViewModel))
            // Only a successful result that contains a user counts as switched; success without
            // data or user, a false success and a null success all report NOT_SUCCESSFUL.
            if (autogenResult.success == true) {
                val loginResultData = autogenResult.data
                if (loginResultData?.user != null) {
                    tryConfirmDeviceSwitchProcess.postValue(InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_SUCCESSFUL)
                } else {
                    tryConfirmDeviceSwitchProcess.postValue(InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_SUCCESSFUL)
                }
            } else {
                tryConfirmDeviceSwitchProcess.postValue(InfoDialogFragment.DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_NOT_SUCCESSFUL)
            }
        }
    }

    fun logoutUser() {
        // Runs the logout closure as the coroutine body; nothing is posted from here.
        launch(block = PurchasedTicketsViewModelLogoutUserClosure())
    }


}
