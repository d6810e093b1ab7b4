/*
 * Drives the Buy Tickets catalogue in MainActivity against a server started for each test. serve
 * starts the server, optionally rewriting services.json, and empties the app's database and user
 * preferences; launch then waits for the home destination. Rows are read back from the shown
 * TextViews and tapped through their clickable parents, as a user would. After every click the
 * helpers idle the main looper, because Room and network replies arrive from other threads. stop
 * destroys the activity and the server in that order.
 */
package com.obtavo.basetrams.core.ui.ticketcategories

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.navigation.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonParser
import com.obtavo.basetrams.MainDirections
import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.database.AutogenDatabase
import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs
import com.obtavo.basetrams.core.ui.ticketzones.StationPickerActivity
import com.obtavo.basetrams.wmm.ui.MainActivity
import java.io.File
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import replacementserver.ReplacementServer
import replacementserver.startForApp

/**
 * The ticket catalogue from the Buy Tickets tab of MainActivity against the replacement server: categories
 * (with the Scan QR Code and Quick Buy rows, pull to refresh, offline), zones with the station filter and the
 * zonal map, periods, and a variant opening its purchase.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h1600dp") // every row on screen, as the rows are read from the views
class CatalogueScreensTest {
    /**
     * Null until serve runs; stop tolerates null, so a test that failed before serving still tears
     * down.
     */
    private var server: ReplacementServer? = null
    private var controller: ActivityController<MainActivity>? = null
    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts the server (services.json's showScanQRCategory set to [qrRow]) and points the app at it, logged out. */
    private fun serve(qrRow: Boolean = true) {
        // Null leaves the server's data as it is. Otherwise the lambda gets the data folder and
        // rewrites services.json with showScanQRCategory set to false.
        server = startForApp(if (qrRow) null else { data ->
            val services = JsonParser.parseString(File(data, "services.json").readText()).asJsonObject
            services.addProperty("showScanQRCategory", false)
            File(data, "services.json").writeText(services.toString())
        })
        val app = app // created here, on the main thread
        // FileProvider keeps its paths per authority for the process: each test's app has its own data folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Room refuses main-thread access, so the wiping runs on a one-off executor. get blocks
        // until tables and user data are gone, so launch starts logged out with no cached
        // catalogue.
        Executors.newSingleThreadExecutor().submit {
            AutogenDatabase.getInstance(app).clearAllTables()
            SharedPrefs.getInstance(app).clearUserRelatedData()
        }.get()
    }

    @After
    fun stop() {
        // The ?. chain lets stop run for tests that never launched or never served.
        controller?.pause()?.stop()?.destroy()
        server?.stop()
    }

    /** MainActivity past the splash, on the home screen. */
    private fun launch(): MainActivity {
        // setup takes the activity through create, start and resume; the controller is kept so
        // stop can destroy it.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        waitFor { activity.destination() == R.id.fragment_journey_planner }
        return activity
    }

    private fun MainActivity.openBuyTickets() {
        // Selecting the bottom navigation item navigates as a tap on the tab would; idling runs
        // the posted fragment transaction.
        binding.navigation.selectedItemId = R.id.fragment_ticket_categories
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun MainActivity.destination() = findNavController(R.id.navigation_host).currentDestination?.id

    private fun MainActivity.arguments() = findNavController(R.id.navigation_host).currentBackStackEntry!!.arguments!!

    /**
     * Polls done every 20 ms while idling the main looper, so LiveData posted from background
     * threads is delivered. After 30 seconds the check throws IllegalStateException.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Depth-first: root before children and children in index order, so texts and tap see views in
     * layout order.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Keeps only shown views with the id and casts each to TextView; a view of another type with
     * that id would throw ClassCastException.
     */
    private fun Activity.texts(id: Int): List<String> =
        views(window.decorView).filter { it.id == id && it.isShown }.map { (it as TextView).text.toString() }

    /** The row titles of the list on screen (categories, zones, periods and variants share the id). */
    private fun Activity.rows() = texts(R.id.categoryTitle)

    /** Taps the row (or view) whose text is [text], as a finger would: its clickable parent. */
    private fun Activity.tap(text: String) {
        // first throws NoSuchElementException when no shown TextView has exactly this text, so
        // tapping a missing row fails at once instead of timing out.
        var view: View? = views(window.decorView).first { it is TextView && it.isShown && it.text.toString() == text }
        // Rows take clicks on their container, not on the title, so the loop climbs parents. If
        // none is clickable, view ends null and the !! below throws.
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun Activity.click(id: Int) {
        requireViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun MainActivity.pullToRefresh() {
        // The refresh listener is read from the private mListener field by reflection and called
        // directly, so the refresh happens without a swipe gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(requireViewById<SwipeRefreshLayout>(R.id.swipe)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Marks the default network inactive, and when going offline also clears the active
     * NetworkInfo. Going online does not restore the NetworkInfo.
     */
    private fun setOnline(online: Boolean) {
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        connectivity.setDefaultNetworkActive(online)
        if (!online) connectivity.setActiveNetworkInfo(null)
    }

    @Test
    fun categoriesListTheTopLevelOnesWithTheQrRowAndOpenZonesOrPeriods() {
        serve()
        val activity = launch()
        activity.openBuyTickets()
        // The exact list fixes the order, with Scan QR Code last. With no purchase made, no Quick
        // Buy row appears here, unlike in quickBuyRowOpensThePurchaseOfTheLastTicket.
        waitFor { activity.rows() == listOf("Adult", "Child", "Flex", "Tram + Bus", "Scan QR Code") }

        activity.tap("Child")
        waitFor { activity.destination() == R.id.ticketPeriodsFragment2 }
        // Child goes straight to periods with category 6, while Adult below goes to zones with
        // category 1, so the next screen depends on the category.
        assertEquals(6, activity.arguments().getInt("ticketCategoryId"))
        activity.onBackPressed()
        waitFor { activity.rows().contains("Adult") }
        activity.tap("Adult")
        waitFor { activity.destination() == R.id.ticketZonesFragment2 }
        assertEquals(1, activity.arguments().getInt("ticketCategoryId"))
    }

    @Test
    fun qrRowOnlyWhenTheServicesSaySo() {
        serve(qrRow = false)
        val activity = launch()
        activity.openBuyTickets()
        waitFor { activity.rows().contains("Adult") }
        assertFalse(activity.rows().contains("Scan QR Code"))
    }

    @Test
    fun pullToRefreshLoadsTheCatalogueAgainAndOfflineShowsTheErrorToast() {
        serve()
        val activity = launch()
        activity.openBuyTickets()
        waitFor { activity.rows().contains("Adult") }
        val app = app
        // Deleting the stored categories empties the list through its Room LiveData, so any rows
        // seen after the pull can only have come back from the server.
        Executors.newSingleThreadExecutor().submit { AutogenDatabase.getInstance(app).ticketCategoryDao().deleteAll() }.get()
        waitFor { !activity.rows().contains("Adult") }

        activity.pullToRefresh()
        waitFor { activity.rows().contains("Adult") }

        setOnline(false)
        activity.pullToRefresh()
        assertEquals(app.getString(R.string.generic_web_request_error), ShadowToast.getTextOfLatestToast())
        // Leaving the tab and resetting the toast record before returning shows that reopening Buy
        // Tickets offline raises the same toast on its own, not the one left from the pull.
        activity.binding.navigation.selectedItemId = R.id.fragment_journey_planner
        shadowOf(Looper.getMainLooper()).idle()
        ShadowToast.reset()
        activity.openBuyTickets()
        assertEquals(app.getString(R.string.generic_web_request_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun quickBuyRowOpensThePurchaseOfTheLastTicket() {
        serve()
        val activity = launch()
        // Quick Buy needs a signed-in account with a purchase. A known account logs in, the
        // catalogue is fetched, and a paid ticket of variant 4 is bought from now.
        io { Autogen.registrationRepo.login("alex.taylor@example.com", "Tram-Ride-2026!") }.also { assertTrue(it.success) }
        io { Autogen.ticketCategoryRepo.fetchLatestTickets() }
        server!!.payments().setPaid(true)
        assertTrue(io { Autogen.purchaseOrderRepo.completePurchase("nonce-1", 4, DateTime.now(), null) }.success)

        activity.openBuyTickets()
        waitFor { activity.rows().contains("Quick Buy") }
        activity.tap("Quick Buy")
        waitFor { activity.destination() == R.id.ticketPurchaseActivity }
        // The row opens the purchase of variant 4, the ticket just bought.
        assertEquals(4, activity.arguments().getInt("ticketVariantId"))
    }

    @Test
    fun stationFilterNeedsTwoStationsShowsTheirZonesAndClears() {
        serve()
        val activity = launch()
        activity.openBuyTickets()
        waitFor { activity.rows().contains("Adult") }
        activity.tap("Adult")
        // Adult has four zone options; reaching that count is the signal that the zones list has
        // loaded.
        waitFor { activity.rows().size == 4 }
        assertEquals(listOf("Zone 1", "Zones 1-2", "Zones 1-3", "All Zones"), activity.rows())

        /** Opens the picker from the widget, taps [stations] and View results; the picker's result goes back. */
        fun pick(vararg stations: String): Boolean {
            // Robolectric records the picker's start-for-result intent rather than starting it, so
            // the picker is built by hand from that same intent.
            activity.click(R.id.stationsSelectorButton)
            val started = shadowOf(activity).nextStartedActivityForResult
            assertEquals(StationPickerActivity::class.java.name, started.intent.component!!.className)
            val picker = Robolectric.buildActivity(StationPickerActivity::class.java, started.intent).setup().get()
            waitFor { picker.texts(R.id.stationName).contains("Forest") }
            stations.forEach { picker.tap(it) }
            // Read before the click, because pick returns whether View results was enabled for
            // these stations.
            val enabled = picker.requireViewById<View>(R.id.viewResultsButton).isEnabled
            picker.click(R.id.viewResultsButton)
            assertTrue(picker.isFinishing)
            // The picker's result code and intent are handed back to the catalogue as its activity
            // result, matched by the started intent.
            shadowOf(activity).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
            shadowOf(Looper.getMainLooper()).idle()
            return enabled
        }

        // One station: View results stays disabled and nothing is filtered.
        assertFalse(pick("Forest"))
        // With one station, the full list and the button text stay as they were.
        assertEquals(listOf("Zone 1", "Zones 1-2", "Zones 1-3", "All Zones"), activity.rows())
        assertEquals(listOf("Select Stations"), activity.texts(R.id.stationsSelectorButton))

        // Old Market Square (zone 1) and Forest (zone 2): exactly Zones 1-2, beside the non-zonal All Zones.
        assertTrue(pick("Old Market Square", "Forest"))
        waitFor { activity.rows().size == 2 }
        assertEquals(listOf("Zones 1-2", "All Zones"), activity.rows())
        // The chosen stations are joined in no fixed order, so the text is split and sorted before
        // comparing.
        assertEquals(listOf("Forest, Old Market Square"), activity.texts(R.id.stationsList).map {
            it.split(", ").sorted().joinToString(", ")
        })

        // A second tap on the selector, with stations chosen, clears the filter. All four zones
        // return and the button reads Select Stations again.
        activity.click(R.id.stationsSelectorButton)
        waitFor { activity.rows().size == 4 }
        assertEquals(listOf("Select Stations"), activity.texts(R.id.stationsSelectorButton))
    }

    @Test
    fun zonalMapOpensThePdfThroughTheFileProvider() {
        serve()
        val activity = launch()
        activity.openBuyTickets()
        waitFor { activity.rows().contains("Adult") }
        activity.tap("Adult")
        waitFor { activity.rows().contains("Zone 1") }

        activity.click(R.id.viewZonalMapButton)
        var chooser: Intent? = null
        // The chooser may start after a delay, so the test polls. nextStartedActivity removes what
        // it returns, so the first intent seen is kept.
        waitFor { shadowOf(activity).nextStartedActivity?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // The chooser wraps the VIEW intent in EXTRA_INTENT.
        val view = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        // The content URI carries the provider authority and the cache path, so the PDF is shared
        // through FileProvider; the flag checked below grants read access.
        assertEquals("content://com.obtavo.basetrams.provider/cache/WMMZonalMap.pdf", view.data.toString())
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The first four bytes show that the file copied into the cache folder is a PDF.
        assertEquals("%PDF", File(app.cacheDir, "WMMZonalMap.pdf").readText().take(4))
    }

    @Test
    fun periodsListTheCategorysPeriodsAndOpenTheirVariants() {
        serve()
        val activity = launch()
        activity.openBuyTickets()
        waitFor { activity.rows().contains("Child") }
        activity.tap("Child")
        // Child lists its two periods without a zones step.
        waitFor { activity.rows() == listOf("Day tickets", "Weekly tickets") }

        activity.tap("Weekly tickets")
        waitFor { activity.rows() == listOf("Child 7 Day") }
        // The variant's price is read from the same row list.
        assertEquals(listOf("£9.00"), activity.texts(R.id.categoryPrice))
    }

    @Test
    fun variantOpensItsPurchaseWithTheRequestedDate() {
        serve()
        val activity = launch()
        // As the journey results' "buy a ticket" does: the catalogue for the journey's date.
        activity.findNavController(R.id.navigation_host).navigate(
            MainDirections.actionGlobalFragmentTicketCategories(null, "2026-12-24T08:00:00.000Z"))
        // The global action's second argument is the requested date, which has to travel through
        // categories, zones and periods to the purchase destination.
        waitFor { activity.rows().contains("Adult") }
        activity.tap("Adult")
        waitFor { activity.rows().contains("Zone 1") }
        activity.tap("Zone 1")
        waitFor { activity.rows().contains("Day tickets") }
        activity.tap("Day tickets")
        waitFor { activity.rows() == listOf("Adult Day") }
        activity.tap("Adult Day")

        waitFor { activity.destination() == R.id.ticketPurchaseActivity }
        assertEquals(1, activity.arguments().getInt("ticketVariantId"))
        // The requested date string arrives at the purchase destination exactly as given.
        assertEquals("2026-12-24T08:00:00.000Z", activity.arguments().getString("requestedDate"))
    }
}
