/*
 * Starts wmm.App and MainActivity against a ReplacementServer and checks where the splash step
 * leads: to the journey planner with both bars shown, to an update dialog whose title depends on
 * the versionControl fields in services.json, to an error toast when offline, and through a deep
 * link to a ticket purchase. Each test calls serve first, which starts the server, optionally
 * rewrites its services data, and wipes the database and user prefs; only then does it call
 * launch. The application is loaded lazily, so it is created inside serve after startForApp has
 * run. After each test the activity is torn down before the server stops.
 */
package com.obtavo.basetrams.wmm

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import org.robolectric.RuntimeEnvironment
import com.google.gson.JsonParser
import com.obtavo.basetrams.wmm.ui.MainActivity
import com.obtavo.basetrams.autogen.database.AutogenDatabase
import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs
import java.io.File
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import replacementserver.ReplacementServer
import replacementserver.startForApp

/** The start: wmm.App and MainActivity against the replacement server, the splash sync, the update prompt, deep links. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartTest {
    private var server: ReplacementServer? = null

    /** Starts the server (its services data changed by [versionControl]) and points the app at it before it is created. */
    private fun serve(versionControl: Map<String, String> = emptyMap()) {
        // A null transform leaves the data as served; otherwise each given key is written into the
        // versionControl object, where addProperty replaces any value already there, and the file
        // is written back.
        server = startForApp(if (versionControl.isEmpty()) null else { data ->
            val services = JsonParser.parseString(File(data, "services.json").readText()).asJsonObject
            versionControl.forEach { (key, value) -> services.getAsJsonObject("versionControl").addProperty(key, value) }
            File(data, "services.json").writeText(services.toString())
        })
        // The data layer's singletons outlive a test class here (unlike a fresh install): start logged out.
        val app = RuntimeEnvironment.getApplication()
        // The wipe runs on another thread and get() blocks until it ends, rethrowing any failure;
        // Room refuses clearAllTables on the main thread.
        Executors.newSingleThreadExecutor().submit {
            AutogenDatabase.getInstance(app).clearAllTables()
            SharedPrefs.getInstance(app).clearUserRelatedData()
        }.get()
    }

    private var controller: ActivityController<MainActivity>? = null

    @After
    fun stopServer() {
        // Both are null when a test never launched or never served, so the safe calls skip that
        // part of the teardown.
        controller?.pause()?.stop()?.destroy()
        server?.stop()
    }

    private fun launch(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }

    /**
     * The id of the NavController's current destination, or null before the graph has one.
     */
    private fun MainActivity.destination() = findNavController(R.id.navigation_host).currentDestination?.id

    /** Runs the main looper until [done] holds or 30 s have passed (the sync's requests run on other threads). */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        // Returns quietly when time runs out; the assertion that follows then reports the failure.
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Null when no dialog has been shown yet or the latest one has no alert title view, which is
     * what the tests poll on.
     */
    private fun dialogTitle(): String? =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString()

    @Test
    fun splashSyncLandsOnHomeWithoutUpdatePromptWhenCurrent() {
        serve()
        val activity = launch().get()
        // Right after setup the splash is current and the app bar hidden, before the sync's
        // replies have come back.
        assertEquals(R.id.splashFragment, activity.destination())
        assertEquals(View.GONE, activity.binding.appbar.visibility)

        waitFor { activity.destination() == R.id.fragment_journey_planner }
        assertEquals(R.id.fragment_journey_planner, activity.destination())
        assertEquals(View.VISIBLE, activity.binding.navigation.visibility)
        assertEquals(View.VISIBLE, activity.binding.appbar.visibility)
        assertNull(dialogTitle())
    }

    @Test
    fun mandatoryVersionRequiresUpdate() {
        serve(mapOf("mandatoryVersion" to "2.4.0"))
        launch()
        waitFor { dialogTitle() != null }
        assertEquals("Update Required", dialogTitle())
    }

    @Test
    fun olderMandatoryVersionWithATwoDigitPartOnlyOffersTheLatest() {
        // With both fields set, the expected title shows that this mandatory version does not
        // force an update while the newer latest version still offers one.
        serve(mapOf("mandatoryVersion" to "2.2.10", "latestVersion" to "2.4.0"))
        launch()
        waitFor { dialogTitle() != null }
        assertEquals("Update Available", dialogTitle())
    }

    @Test
    fun latestVersionOffersUpdate() {
        serve(mapOf("latestVersion" to "2.4.0"))
        launch()
        waitFor { dialogTitle() != null }
        assertEquals("Update Available", dialogTitle())
    }

    @Test
    fun offlineSplashShowsErrorToast() {
        serve()
        val context = RuntimeEnvironment.getApplication()
        // Both the default-network flag and the active network info are cleared, so a check on
        // either reads as offline.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val activity = launch().get()
        // One idle, with no waiting, is enough here: the toast must already be shown and the
        // splash must still be current.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(context.getString(R.string.generic_web_request_error), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.splashFragment, activity.destination())
    }

    @Test
    fun variantDeepLinkOpensItsPurchase() {
        serve()
        val controller = launch()
        waitFor { controller.get().destination() == R.id.fragment_journey_planner }
        // newIntent hands the link to the running activity rather than building a new one.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.tram-operator.example/variantlink?id=3")))
        // the categories screen takes the variant id and, once its list is loaded, opens that variant's purchase
        waitFor { controller.get().destination() == R.id.ticketPurchaseActivity }
        val nav = controller.get().findNavController(R.id.navigation_host)
        assertEquals(R.id.ticketPurchaseActivity, nav.currentDestination!!.id)
        // The purchase screen receives the link's id as ticketVariantId, and the categories screen
        // stays directly beneath it in the back stack.
        assertEquals(3, nav.currentBackStackEntry!!.arguments!!.getInt("ticketVariantId"))
        assertEquals(R.id.fragment_ticket_categories, nav.previousBackStackEntry!!.destination.id)
    }
}
