/*
 * Walks ticket purchases through MainActivity against one server shared by the whole class. Each
 * test starts logged out by clearing the database and user preferences, may sign up a fresh
 * account, then launches the activity and opens a deep link or a Buy Tickets row. The drop-in's
 * answer comes from DropInClient.testResultProvider, and the server's paid flag decides whether a
 * payment is accepted. close resets both, along with the camera image property, so no test leaks
 * into the next. waitFor advances the main looper's clock in 20 ms steps, so delayed posts and
 * replies from other threads both land.
 */
package com.obtavo.basetrams.core.ui.ticketpurchase

import android.Manifest.permission.CAMERA
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.braintreepayments.api.DropInClient
import com.braintreepayments.api.DropInResult
import com.braintreepayments.api.PaymentMethodNonce
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.database.AutogenDatabase
import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs
import com.obtavo.basetrams.core.extension.toFormattedDate
import com.obtavo.basetrams.core.ui.purchase.DialogFragmentUserPaymentAddress
import com.obtavo.basetrams.core.ui.purchase.TicketPurchaseFragment
import com.obtavo.basetrams.core.ui.purchase.TicketPurchaseViewModel
import com.obtavo.basetrams.wmm.ui.MainActivity
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.UUID
import javax.imageio.ImageIO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import replacementserver.ReplacementServer
import replacementserver.startForApp

/**
 * Buying a ticket through MainActivity against the replacement server: the purchase screen, the drop-in (unpaid
 * unless the test pays), the payment address, free event tickets, QR codes from a link and from the scanner, quick buy.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PurchaseScreensTest {

    companion object {
        private const val PASSWORD = "Tram2town!"
        private const val LINK = "https://app.tram-operator.example/"
        /**
         * Started once for the class and shared by every test, so per-test settings such as the
         * paid flag are reset in close.
         */
        private lateinit var server: ReplacementServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = startForApp()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private val app = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<MainActivity>? = null
    /**
     * Throws until launch has built the controller.
     */
    private val activity get() = controller!!.get()

    /** Starts logged out, as a fresh install does (the data layer's singletons outlive a test here). */
    @Before
    fun loggedOut() {
        // Both calls touch Room or disk, so they run on the IO dispatcher. runBlocking keeps the
        // test from launching before they finish.
        io {
            AutogenDatabase.getInstance(app).clearAllTables()
            SharedPrefs.getInstance(app).clearUserRelatedData()
        }
    }

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        // Clearing the provider and the paid flag, which tests set, returns drop-ins and payments
        // to their starting state for the next test.
        DropInClient.testResultProvider = null
        server.payments().setPaid(false)
        // Removes the picture path that pointCameraAt set.
        System.clearProperty("trams.camera.image")
    }

    /**
     * Room refuses the main thread, which is the test's thread under Robolectric, so repository
     * calls run on IO and block until done.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun signIn() {
        // A random address makes the account new for each test, so tickets issued earlier on the
        // shared server are not seen.
        val email = "rider-${UUID.randomUUID()}@example.com"
        check(io {
            Autogen.registrationRepo.register(email, PASSWORD, "Sam", "Rider", "NG1 5AW", true, false, "1 King St", "",
                "Nottingham", "Notts", null, "")
        }.success)
        check(io { Autogen.registrationRepo.login(email, PASSWORD) }.success)
    }

    /**
     * With an address stored, the purchase goes straight to the drop-in instead of the address
     * dialog that paymentAddressIsAskedFirstWhenNoneIsStored covers.
     */
    private fun storeAddress() = io {
        Autogen.userPaymentAddressRepo.insert("1 King St", "", "", "Nottingham", "Notts", "NG1 5AW", "UK", "07700900123")
    }

    /** A paid ticket of the variant from [from], issued by the server (the nonce as the drop-in would give it). */
    private fun buy(variantId: Int, from: DateTime = DateTime.now()) {
        // The paid flag is on only around this call, so a later drop-in in the same test stays
        // unpaid unless the test sets the flag itself.
        server.payments().setPaid(true)
        check(io { Autogen.purchaseOrderRepo.completePurchase("nonce-from-drop-in", variantId, from, null) }.success)
        server.payments().setPaid(false)
    }

    /**
     * Refreshes from the server before reading, so the list holds what the server issued and not
     * only what was cached.
     */
    private fun ticketsIssued() = io {
        Autogen.purchaseOrderRepo.refreshPurchaseOrders()
        Autogen.purchaseOrderRepo.getAllPurchaseOrders()
    }

    /** Launches MainActivity and lets the splash sync land on the journey planner. */
    private fun launch() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("the journey planner") { destination() == R.id.fragment_journey_planner }
    }

    private fun open(link: String) {
        // newIntent delivers the link to the running activity, which handles it as a deep link.
        controller!!.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    private fun destination() = activity.findNavController(R.id.navigation_host).currentDestination?.id

    /** Runs the main looper in step with time until [done] holds (requests and Room answer from other threads). */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            // idleFor moves the looper clock 20 ms, so delayed runnables fire as well as ready
            // ones. Because the check comes after idling, even a condition already true gets one
            // looper pass first.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            // On timeout, the message names what was awaited and the current destination's
            // resource entry name, or null when there is none.
            check(System.currentTimeMillis() < end) {
                "timed out waiting for $what on ${destination()?.let { app.resources.getResourceEntryName(it) }}"
            }
            Thread.sleep(20)
        }
    }

    /**
     * The purchase fragment sits in the nav host's child fragment manager; this returns null until
     * it is attached.
     */
    private fun purchaseFragment(): TicketPurchaseFragment? = activity.supportFragmentManager
        .findFragmentById(R.id.navigation_host)?.childFragmentManager?.fragments?.filterIsInstance<TicketPurchaseFragment>()?.firstOrNull()

    /**
     * The destination alone is not enough: the category name is empty until the variant loads.
     */
    private fun onPurchaseScreen() = destination() == R.id.ticketPurchaseActivity && text(R.id.categoryName) != ""

    /**
     * Gives an empty string both for a missing view and for empty text.
     */
    private fun text(id: Int): String = activity.findViewById<TextView>(id)?.text?.toString() ?: ""

    private fun tap(id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Only a showing AlertDialog counts; a dismissed or non-alert latest dialog gives null.
     */
    private fun alert(): AlertDialog? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }

    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun AlertDialog.press(which: Int) {
        getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the row of the Buy Tickets list with this title. */
    private fun tapRow(title: String) {
        // Switches to the Buy Tickets tab, then searches the RecyclerView's current children, so
        // only rows that are laid out can be found.
        activity.binding.navigation.selectedItemId = R.id.fragment_ticket_categories
        fun row(): View? = activity.findViewById<RecyclerView>(R.id.recycler_view)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.categoryTitle)?.text == title }
        }
        waitFor("the row $title") { row() != null }
        row()!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A QR code of the text, in a picture file that the camera stand-in takes its frames from. */
    private fun pointCameraAt(text: String) {
        // A 300 by 300 bit matrix: set bits become black pixels and the rest white, saved as PNG.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val picture = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 300) for (y in 0 until 300) picture.setRGB(x, y, if (matrix[x, y]) 0 else 0xffffff)
        val file = File.createTempFile("qrcode", ".png").apply { deleteOnExit() }
        ImageIO.write(picture, "png", file)
        // The scanner's camera takes its frames from the file named by this property; close clears
        // it again.
        System.setProperty("trams.camera.image", file.path)
    }

    /** The Scan QR Code row asks for the camera; allowed, the scanner reads what the camera sees. */
    private fun scan() {
        tapRow("Scan QR Code")
        // The Scan QR Code row must ask for exactly the camera permission.
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(CAMERA), request.requestedPermissions)
        shadowOf(app).grantPermissions(CAMERA)
        // The permission callback is called by hand with the request's own code and a granted
        // result.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun purchaseScreenShowsTheVariantTakesAnotherDateAndAsksToLogIn() {
        launch()
        open(LINK + "variantlink?id=9")
        // Also waiting for the expiry text covers the second field being filled after the variant
        // loads.
        waitFor("the purchase screen") { onPurchaseScreen() && text(R.id.timeExpiryText) != "" }
        assertEquals("Day tickets", text(R.id.categoryName))
        assertTrue(text(R.id.categoryVariant).startsWith("Child Day"))
        assertEquals("£2.00", text(R.id.ticketPrice))
        // Variant 9 is valid from today and expires a day later; the picker below moves both dates
        // three days on.
        assertEquals("Valid: ${DateTime.now().toFormattedDate}", text(R.id.timeText))
        assertEquals("Expires: ${DateTime.now().plusDays(1).toFormattedDate}", text(R.id.timeExpiryText))

        tap(R.id.timeText)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val later = DateTime.now().plusDays(3)
        // DatePicker months are zero-based, while Joda's monthOfYear starts at 1.
        picker.datePicker.updateDate(later.year, later.monthOfYear - 1, later.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the new date") { text(R.id.timeText) == "Valid: ${later.toFormattedDate}" }
        assertEquals("Expires: ${later.plusDays(1).toFormattedDate}", text(R.id.timeExpiryText))

        tap(R.id.ticketRePurchase)
        // Logged out, the buy button leads to the login screen.
        waitFor("log in") { destination() == R.id.loginFragment }
    }

    @Test
    fun paymentAddressIsAskedFirstWhenNoneIsStored() {
        signIn()
        var dropIns = 0
        // The provider counts drop-in launches and returns null, so no payment is made.
        DropInClient.testResultProvider = DropInClient.DropInResultProvider { _, _ -> dropIns++; null }
        launch()
        open(LINK + "variantlink?id=9")
        waitFor("the purchase screen") { onPurchaseScreen() }
        tap(R.id.ticketRePurchase)
        lateinit var dialog: DialogFragmentUserPaymentAddress
        waitFor("the address dialog") {
            // The address dialog is found in the purchase fragment's parent manager under the tag
            // add.
            purchaseFragment()?.parentFragmentManager?.findFragmentByTag("add")
                ?.let { dialog = it as DialogFragmentUserPaymentAddress; true } ?: false
        }
        // The drop-in must not open before an address exists.
        assertEquals(0, dropIns)

        val form = dialog.requireDialog()
        // Fills the form's fields and submits it with Done, which should store the address and
        // then open the drop-in exactly once.
        mapOf(R.id.streetaddress to "12 King Street", R.id.city to "Nottingham", R.id.country to "Notts",
            R.id.postcode to "NG1 5AW", R.id.phonenumber to "07700900123")
            .forEach { (id, value) -> form.findViewById<TextView>(id)!!.text = value }
        form.findViewById<View>(R.id.done_button)!!.performClick()
        waitFor("the drop-in") { dropIns == 1 }
        // The stored address carries the street just typed.
        assertEquals("12 King Street", io { Autogen.userPaymentAddressRepo.getById() }!!.streetAddress)
    }

    @Test
    fun unpaidDropInIssuesNoTicket() {
        signIn()
        storeAddress()
        // counts the drop-ins and leaves each unpaid, as the stand-in does on its own
        var dropIns = 0
        DropInClient.testResultProvider = DropInClient.DropInResultProvider { _, _ -> dropIns++; null }
        launch()
        open(LINK + "variantlink?id=9")
        waitFor("the purchase screen") { onPurchaseScreen() }
        tap(R.id.ticketRePurchase)
        waitFor("the drop-in") { dropIns == 1 }
        // A further second of looper time lets any late dialog or navigation appear before the
        // checks that none did.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertNull(alert())
        assertEquals(R.id.ticketPurchaseActivity, destination())
        // The server holds no ticket for this new account.
        assertTrue(ticketsIssued().isEmpty())
    }

    @Test
    fun paidDropInIssuesTheTicketAndShowsSuccess() {
        signIn()
        storeAddress()
        // A nonce from the provider plus the server's paid flag make this purchase go through.
        DropInClient.testResultProvider = DropInClient.DropInResultProvider { _, _ -> DropInResult(PaymentMethodNonce("nonce-from-test")) }
        server.payments().setPaid(true)
        launch()
        open(LINK + "variantlink?id=9")
        waitFor("the purchase screen") { onPurchaseScreen() }
        tap(R.id.ticketRePurchase)
        waitFor("the success dialog") { alert()?.message() == app.getString(R.string.purchase_ticket_success_message) }
        // Exactly one ticket was issued, of variant 9.
        assertEquals(listOf(9), ticketsIssued().map { it.ticketVariantId })
    }

    @Test
    fun aTicketCoveringTheDateAsksForAttention() {
        signIn()
        // A variant 9 ticket bought from now covers the purchase screen's default date, so buying
        // again raises the Attention dialog.
        buy(9)
        launch()
        open(LINK + "variantlink?id=9")
        waitFor("the purchase screen") { onPurchaseScreen() }
        tap(R.id.ticketRePurchase)
        waitFor("the dialog") { alert() != null }
        assertEquals("Attention", alert()!!.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }

    @Test
    fun aTicketStartingOnTheDateAsksForAttention() {
        signIn()
        // Start of day, three days ahead. The view model's date is set to this same instant, so
        // the new purchase would start when the owned ticket starts.
        val start = DateTime.now().plusDays(3).withTimeAtStartOfDay()
        buy(9, start)
        launch()
        open(LINK + "variantlink?id=9")
        waitFor("the purchase screen") { onPurchaseScreen() }
        // Sets the date straight on the fragment's view model, without the date picker.
        ViewModelProvider(purchaseFragment()!!).get(TicketPurchaseViewModel::class.java).dateTime.value = start
        tap(R.id.ticketRePurchase)
        waitFor("the dialog") { alert() != null }
        assertEquals("Attention", alert()!!.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }

    @Test
    fun freeEventTicketFromALinkIsRedeemed() {
        signIn()
        launch()
        // A free event code opens its variant with Redeem on the button instead of Purchase.
        open(LINK + "thirdparty?qr=EVENT-ARENA-FREE-DAY")
        waitFor("the event ticket") { onPurchaseScreen() && text(R.id.ticketRePurchase) == "Redeem" }
        assertEquals("City Arena", text(R.id.organisationName))

        tap(R.id.ticketRePurchase)
        waitFor("the success dialog") { alert()?.message() == app.getString(R.string.purchase_ticket_success_message) }
        // Redeeming this code issues a ticket of variant 7.
        assertEquals(listOf(7), ticketsIssued().map { it.ticketVariantId })

        // The positive button of the success dialog leads to My Tickets.
        alert()!!.press(DialogInterface.BUTTON_POSITIVE)
        waitFor("My Tickets") { destination() == R.id.fragment_my_tickets }
    }

    @Test
    fun aCodeAlreadyRedeemedShowsItsDialogThenMyTickets() {
        signIn()
        // Redeems the code once through the repository, so the link then meets a code already
        // redeemed.
        check(io { Autogen.purchaseOrderRepo.redeemFreeTicket(DateTime.now(), "EVENT-ARENA-FREE-DAY") }.success)
        launch()
        open(LINK + "thirdparty?qr=EVENT-ARENA-FREE-DAY")
        waitFor("the dialog") { alert() != null }
        assertEquals(app.getString(R.string.purchase_ticket_already_redeemed_message), alert()!!.message())

        alert()!!.press(DialogInterface.BUTTON_POSITIVE)
        waitFor("My Tickets") { destination() == R.id.fragment_my_tickets }
    }

    @Test
    fun qrLinkWhenLoggedOutOpensTheEventTicket() {
        // Logged out, the event code still opens its variant, 4, with Purchase on the button.
        launch()
        open(LINK + "thirdparty?qr=EVENT-UNIVERSITY-25-OFF")
        waitFor("the event ticket") { onPurchaseScreen() && text(R.id.organisationName) != "" }
        assertEquals("Trent University", text(R.id.organisationName))
        assertEquals("Purchase", text(R.id.ticketRePurchase))
        assertEquals(4, activity.findNavController(R.id.navigation_host).currentBackStackEntry!!.arguments!!.getInt("ticketVariantId"))
    }

    @Test
    fun scannerReadsAnEventCodeWhenLoggedIn() {
        signIn()
        // The encoded link has a different host from LINK and still opens the Winter Market event
        // as variant 3.
        pointCameraAt("https://app.transit.example/event?qr=EVENT-MARKET-1-OFF")
        launch()
        scan()
        waitFor("the event ticket") { onPurchaseScreen() && text(R.id.organisationName) != "" }
        assertEquals("Winter Market", text(R.id.organisationName))
        assertEquals(3, activity.findNavController(R.id.navigation_host).currentBackStackEntry!!.arguments!!.getInt("ticketVariantId"))
    }

    @Test
    fun scannerWhenLoggedOutShowsWhyAnUnknownCodeIsRefused() {
        pointCameraAt("https://app.transit.example/event?qr=EVENT-UNKNOWN")
        launch()
        // Logged out, an unknown code is refused with a toast and the app stays on Buy Tickets.
        scan()
        waitFor("the answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("This QR code is not valid.", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.fragment_ticket_categories, destination())
    }

    @Test
    fun quickBuyOpensTheNewestEnabledTicket() {
        signIn()
        buy(3)
        // Over a second between the two purchases puts variant 12 after variant 3, so Quick Buy
        // has to choose 12.
        Thread.sleep(1100)
        buy(12)
        launch()
        tapRow("Quick Buy")
        waitFor("the purchase screen") { onPurchaseScreen() }
        assertEquals(12, activity.findNavController(R.id.navigation_host).currentBackStackEntry!!.arguments!!.getInt("ticketVariantId"))
        assertEquals("Day tickets", text(R.id.categoryName))
        assertFalse(text(R.id.ticketPrice).isEmpty())
    }
}
