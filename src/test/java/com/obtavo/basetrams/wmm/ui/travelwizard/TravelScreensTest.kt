/*
 * Drives MainActivity under Robolectric against one ReplacementServer shared by the whole class,
 * covering the travel-intent reminder's WorkManager schedule, the notification it posts, the
 * wizard's web pages with their query parameters and error handling, the travel plans list, and
 * Firebase push notifications. Before each test the database and user prefs are wiped; after it,
 * every activity controller the test built is torn down, newest first. Workers are run directly
 * with hand-built WorkerParameters, and notifications are read back from the shadow
 * NotificationManager, so reminder and push each expect exactly one notification to be showing.
 * Screens are reached by launching and then waiting on the navigation destination.
 */
package com.obtavo.basetrams.wmm.ui.travelwizard

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.firebase.messaging.RemoteMessage
import com.obtavo.basetrams.autogen.database.AutogenDatabase
import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs
import com.obtavo.basetrams.core.ui.journeyplanner.locationpicker.LocationPickerActivity
import com.obtavo.basetrams.wmm.R
import com.obtavo.basetrams.wmm.messaging.MyFirebaseMessagingService
import com.obtavo.basetrams.wmm.ui.MainActivity
import com.obtavo.trams.travelintentreminders.workers.CheckTravelIntentWorker
import com.obtavo.trams.travelintentreminders.workers.KickOffPeriodicWorker
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import replacementserver.ReplacementServer
import replacementserver.startForApp
import replacementserver.waitFor

/** Travel wizard, travel plans, the weekly travel-intent reminder and push messages, through MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone's screen: the plans list shows all four rows
class TravelScreensTest {
    /**
     * The server is started once for the class, not per test, so tests share its data; only the
     * app's local state is reset before each test.
     */
    companion object {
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
    /**
     * A getter, so every use fetches the SharedPrefs instance again rather than holding one across
     * tests.
     */
    private val prefs get() = SharedPrefs.getInstance(app)
    /**
     * Every activity built by launch or stopsKnown is recorded here so that close can tear it
     * down.
     */
    private val controllers = ArrayList<ActivityController<*>>()

    /** Starts logged out, as a fresh install does (the data layer's singletons outlive a test here). */
    @Before
    fun loggedOut() {
        Executors.newSingleThreadExecutor().submit {
            AutogenDatabase.getInstance(app).clearAllTables()
            prefs.clearUserRelatedData()
        }.get()
    }

    @After
    fun close() = controllers.reversed().forEach { it.pause().stop().destroy() }

    /**
     * When an intent is given, the activity starts with it, just as a notification's content
     * intent would deliver it.
     */
    private fun launch(intent: Intent? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).also { controllers += it }.setup().get()

    private fun MainActivity.destination() = findNavController(R.id.navigation_host).currentDestination?.id

    private fun MainActivity.tap(id: Int) {
        requireViewById<View>(id).performClick()
        // Idling after the click runs the navigation and view updates the click posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun MainActivity.webView(): WebView {
        // Waits for both the destination and the view, since the fragment's views are inflated
        // after the destination changes.
        waitFor("the web view") { destination() == R.id.travelWizardWebView && findViewById<WebView>(R.id.webView) != null }
        return requireViewById(R.id.webView)
    }

    private val notifications: List<Notification>
        get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /**
     * Built by hand: a new single-thread executor, no tags, run attempt 0, and progress and
     * foreground updaters that return futures nobody completes.
     */
    private fun parameters(): WorkerParameters {
        val executor = Executors.newSingleThreadExecutor()
        return WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
    }

    /** The one work enqueued with that tag (the database refuses the main thread). */
    private fun work(tag: String): WorkSpec {
        // single throws unless exactly one work with this tag is ENQUEUED.
        val id = WorkManager.getInstance(app).getWorkInfosByTag(tag).get().single { it.state == WorkInfo.State.ENQUEUED }.id.toString()
        // Reads the stored WorkSpec to get its period start, initial delay and interval, which
        // WorkInfo does not expose.
        return Executors.newSingleThreadExecutor().submit<WorkSpec> {
            WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(id)
        }.get()
    }

    /** The weekly reminder's notification, as CheckTravelIntentWorker posts it. */
    private fun reminder(): Notification {
        // The worker runs on Dispatchers.Default, off the main thread, and is waited for;
        // afterwards exactly one notification must be showing.
        runBlocking(Dispatchers.Default) { CheckTravelIntentWorker(app, parameters()).doWork() }
        return notifications.single()
    }

    /** The travel wizard, opened as the reminder's notification opens it. */
    private fun wizard(): MainActivity = launch(shadowOf(reminder().contentIntent).savedIntent).also {
        // Starts a new MainActivity with the intent held by the notification's PendingIntent.
        waitFor("the travel wizard") { it.destination() == R.id.travelWizardFragment }
    }

    @Test
    fun appStartSchedulesTheSundayReminderThatRepeatsWeeklyAndOpensTheWizard() {
        // Set when the app scheduled the kick-off work at start, before any test code ran.
        assertTrue(app.getSharedPreferences("worker", Context.MODE_PRIVATE).getBoolean("intent_scheduled", false))
        val kickOff = work("intents_one_time_request")
        // periodStartTime plus initialDelay is when the one-time work first runs; in Joda,
        // dayOfWeek 7 is Sunday and the hour is 13.
        val runsAt = DateTime(kickOff.periodStartTime + kickOff.initialDelay)
        assertEquals(7, runsAt.dayOfWeek)
        assertEquals(13, runsAt.hourOfDay)
        // At most a week ahead, so the next Sunday slot is chosen rather than a later one.
        assertTrue(kickOff.initialDelay <= TimeUnit.DAYS.toMillis(7))

        // Running the kick-off worker by hand enqueues the periodic request, whose interval must
        // be exactly seven days.
        KickOffPeriodicWorker(app, parameters()).doWork()
        assertEquals(TimeUnit.DAYS.toMillis(7), work("intents_periodic_work_request").intervalDuration)

        val reminder = reminder()
        assertEquals(app.getString(R.string.reminders_notification_title), reminder.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(R.id.travelWizardFragment, wizard().destination())
    }

    @Test
    fun wizardButtonsOpenTheWebViewWithInstallationUserAndTheme() {
        // key_uuid and the user id become the installationId and userId query parameters expected
        // below.
        prefs.putString("key_uuid", "demo-installation")
        prefs.putUserId(1)
        val activity = wizard()
        val base = "https://app.tramservice.example/intent-to-travel/"
        // Each button opens a page under the same base with installationId and isDark=false; only
        // the two planning pages also carry userId.
        val expected = listOf(
            R.id.adhocTravelWizardButton to ("Plan a single journey" to base + "adhoc?installationId=demo-installation&userId=1&isDark=false"),
            R.id.regularTravelWizardButton to ("Plan regular journeys" to base + "regular?installationId=demo-installation&userId=1&isDark=false"),
            R.id.travelVisualisationButton to ("How busy are the trams?" to base + "visualisation?installationId=demo-installation&isDark=false"))
        for ((button, page) in expected) {
            activity.tap(button)
            val webView = activity.webView()
            assertEquals(page.second, shadowOf(webView).lastLoadedUrl)
            assertEquals(page.first, activity.binding.toolbar.title)
            assertTrue(webView.settings.javaScriptEnabled)
            // Back must return to the wizard before the next button is tapped, otherwise the tap
            // would miss its view.
            activity.onBackPressed()
            waitFor("the wizard again") { activity.destination() == R.id.travelWizardFragment }
        }
    }

    @Test
    fun homeWizardButtonOpensTheVisualisationAndAFailedPageShowsTheStoredErrorPageAndABadCertificateIsNotLoaded() {
        prefs.putString("key_uuid", "demo-installation")
        val activity = launch()
        // The error page is fetched and stored during start; the test waits for it so that a
        // failed load has something to show.
        waitFor("home and the stored error page") {
            activity.destination() == R.id.fragment_journey_planner && prefs.containsKey("key_intent_error_html_light")
        }
        activity.tap(R.id.travel_wizard_button)
        val webView = activity.webView()
        // As in the wizard test, the visualisation page carries no userId.
        assertEquals("https://app.tramapp.example/intent-to-travel/visualisation?installationId=demo-installation&isDark=false",
            shadowOf(webView).lastLoadedUrl)
        assertEquals("How busy are the trams?", activity.binding.toolbar.title)

        // A minimal main-frame GET for the loaded URL, passed to the client's onReceivedError
        // together with a host-lookup error.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(shadowOf(webView).lastLoadedUrl)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        }
        shadowOf(webView).webViewClient.onReceivedError(webView, request, error)
        // The failed page must be replaced with exactly the stored light HTML, loaded as data with
        // a base URL; the white background matches isDark=false.
        val shown = shadowOf(webView).lastLoadDataWithBaseURL.data
        assertEquals(prefs.getString("key_intent_error_html_light", ""), shown)
        assertTrue(shown.contains("Travel wizard unavailable") && shown.contains("background:#fff"))

        var answer = ""
        val handler = object : SslErrorHandler() {
            override fun proceed() { answer = "proceed" }
            override fun cancel() { answer = "cancel" }
        }
        // An expired-certificate error with no certificate attached: clicking the dialog's
        // positive button must end in cancel, not proceed.
        shadowOf(webView).webViewClient.onReceivedSslError(webView, handler,
            SslError(SslError.SSL_EXPIRED, null as SslCertificate?, shadowOf(webView).lastLoadedUrl))
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("cancel", answer)
    }

    /** Loads the stop cache the way the journey planner's stop search does (the list names stops from it). */
    private fun stopsKnown() {
        // Opening the location picker fills the stop cache that the plan rows use for stop names;
        // it waits until the picker shows at least one row.
        val picker = Robolectric.buildActivity(LocationPickerActivity::class.java,
            LocationPickerActivity.startIntent(app, false, null, false, "")).also { controllers += it }.setup().get()
        waitFor("the stops") { picker.requireViewById<RecyclerView>(R.id.recycler_view).childCount > 0 }
    }

    /**
     * The plans list is reached through the wizard's management button.
     */
    private fun travelPlans(): MainActivity = wizard().also { it.tap(R.id.intentManagementButton) }

    private fun MainActivity.rows(): List<String> {
        val list = requireViewById<RecyclerView>(R.id.recyclerView)
        // Each row is either a day header, read from its single text view, or a plan, read as
        // boarding stop, alighting stop and valid period joined by " | ". Only rows attached as
        // children are read, so off-screen rows would be missed; the phone-sized qualifier keeps
        // all four on screen.
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            row.findViewById<TextView>(R.id.textView8)?.text?.toString()
                ?: listOf(R.id.boardingStop, R.id.alightingStop, R.id.validPeriod)
                    .joinToString(" | ") { row.requireViewById<TextView>(it).text.toString() }
        }
    }

    @Test
    fun travelPlansAreGroupedByDayWithStopsAndTimeSlotAndADayCollapses() {
        stopsKnown()
        prefs.putString("key_uuid", "demo-installation")
        val activity = travelPlans()
        val all = listOf(
            "21/12/2026", "Basford | Old Market Square | Morning peak (08:00 - 10:00)",
            "22/12/2026", "Old Market Square | Basford | Evening peak (16:00 - 19:00)")
        // Two day headers, each followed by one plan: four rows in all.
        waitFor("the plans") { activity.rows() == all }
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.noIntentsCard).visibility)

        val list = activity.requireViewById<RecyclerView>(R.id.recyclerView)
        list.getChildAt(0).performClick()
        // Tapping the first header removes only its plan: all minus all[1] leaves three rows, and
        // a second tap brings the full list back.
        waitFor("the first day collapsed") { activity.rows() == all - all[1] }
        list.getChildAt(0).performClick()
        waitFor("the first day expanded") { activity.rows() == all }
    }

    @Test
    fun aPlanOpensItsEditPage() {
        prefs.putString("key_uuid", "demo-installation")
        val activity = travelPlans()
        val list = activity.requireViewById<RecyclerView>(R.id.recyclerView)
        // Child 3 is the second day's plan; its edit URL carries intentId=2 and an empty userId,
        // since no user id is stored in this test.
        waitFor("the plans") { list.childCount == 4 }
        list.getChildAt(3).performClick()
        assertEquals("https://portal.tramline.example/intent-to-travel/edit?installationId=demo-installation&intentId=2&userId=&isDark=false",
            shadowOf(activity.webView()).lastLoadedUrl)
        assertEquals("Edit", activity.binding.toolbar.title)
    }

    @Test
    fun noPlansShowTheEmptyStateWhoseButtonGoesBackToTheWizard() {
        // An installation id that has no plans on the server gives the empty card and no rows.
        prefs.putString("key_uuid", "fresh-installation")
        val activity = travelPlans()
        val empty = activity.requireViewById<View>(R.id.noIntentsCard)
        waitFor("the empty state") { empty.visibility == View.VISIBLE }
        assertEquals(0, activity.requireViewById<RecyclerView>(R.id.recyclerView).childCount)
        activity.tap(R.id.noTravelPlansButton)
        waitFor("the wizard") { activity.destination() == R.id.travelWizardFragment }
    }

    @Test
    fun plansAreFetchedAgainWhenTheAppComesBack() {
        prefs.putString("key_uuid", "fresh-installation")
        val activity = travelPlans()
        waitFor("the empty state") { activity.requireViewById<View>(R.id.noIntentsCard).visibility == View.VISIBLE }
        // After the id changes, pausing, stopping, starting and resuming the same activity must
        // fetch again: the four plans appear without a new launch.
        prefs.putString("key_uuid", "demo-installation")
        controllers.last().pause().stop().start().resume()
        waitFor("the plans") { activity.requireViewById<RecyclerView>(R.id.recyclerView).childCount == 4 }
    }

    private fun push(vararg data: Pair<String, String>): Notification {
        // Each pair becomes a string in the message bundle, plus one fixed extra key added to
        // every push; the service is created, sent the message directly, and then destroyed.
        val message = Bundle().apply { data.forEach { (key, value) -> putString(key, value) }; putString("gcm.n.e", "1") }
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create()
        service.get().onMessageReceived(RemoteMessage(message))
        service.destroy()
        return notifications.single()
    }

    @Test
    fun aMessageWithAUrlShowsANotificationThatOpensTheAddress() {
        val shown = push("gcm.n.title" to "Service update", "gcm.n.body" to "Trams every 10 minutes", "url" to "example.org/news")
        assertEquals("Service update", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Trams every 10 minutes", shown.extras.getString(Notification.EXTRA_TEXT))
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, opens.action)
        // The url given without a scheme is opened with http added in front, as an ACTION_VIEW
        // intent.
        assertEquals(Uri.parse("http://example.org/news"), opens.data)
    }

    @Test
    fun aMessageWithoutAUrlShowsANotificationThatOpensNothing() {
        val shown = push("gcm.n.title" to "Hello", "gcm.n.body" to "No link here")
        assertEquals("No link here", shown.extras.getString(Notification.EXTRA_TEXT))
        // Without a url, the notification is posted with no content intent at all.
        assertNull(shown.contentIntent)
    }
}
