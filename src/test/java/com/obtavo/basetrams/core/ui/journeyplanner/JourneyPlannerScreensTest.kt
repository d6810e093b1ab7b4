/*
 * Robolectric UI tests that drive MainActivity's journey planner screens against one
 * ReplacementServer started for the whole class. Before each test, the database and user data are
 * cleared off the main thread, the activity is built, and the test waits until the journey planner
 * is the destination and has a view. Helpers find the fragment on screen through the navigation
 * host, click views and then drain the main looper. pick runs the location picker as a second
 * activity whose result is handed back by hand. Every activity built goes into controllers, so
 * close can destroy them newest first.
 */
package com.obtavo.basetrams.core.ui.journeyplanner

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.database.AutogenDatabase
import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs
import com.obtavo.basetrams.core.extension.toFormattedDateTime
import com.obtavo.basetrams.core.ui.home.HomeFragment
import com.obtavo.basetrams.core.ui.home.JourneyPlannerViewModel
import com.obtavo.basetrams.core.ui.journeyplanner.locationpicker.LocationPickerActivity
import com.obtavo.basetrams.core.ui.journeyplanner.locationpicker.LocationResult
import com.obtavo.basetrams.wmm.ui.MainActivity
import java.util.concurrent.Executors
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast
import replacementserver.ReplacementServer
import replacementserver.startForApp
import replacementserver.waitFor

/** The journey planner through MainActivity: home, the pickers, recent searches, results, route details. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LocationPickerTest.GeocoderFindsNothing::class], qualifiers = "w360dp-h760dp-xhdpi") // the start command's phone
class JourneyPlannerScreensTest {

    companion object {
        /**
         * One server for all tests in the class, started before the first and stopped after the
         * last.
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
    /**
     * Holds MainActivity and every picker built, so close can destroy each of them.
     */
    private val controllers = ArrayList<ActivityController<*>>()
    private lateinit var activity: MainActivity

    /** Starts logged out (the data layer's singletons outlive a test), then the app, and waits for home. */
    @Before
    fun startOnHome() {
        // The clearing runs on a single-thread executor and get() blocks until it ends, because
        // Room refuses the main thread.
        Executors.newSingleThreadExecutor().submit {
            AutogenDatabase.getInstance(app).clearAllTables()
            SharedPrefs.getInstance(app).clearUserRelatedData()
        }.get()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controllers += it }.get()
        waitFor("home") { destination() == R.id.fragment_journey_planner && shown().view != null }
    }

    @After
    fun close() = controllers.reversed().forEach { it.pause().stop().destroy() }.also { DateTimeUtils.setCurrentMillisSystem() }

    private fun destination() = activity.findNavController(R.id.navigation_host).currentDestination?.id

    /**
     * The visible screen is the primary navigation fragment inside the NavHost's child fragment
     * manager, and !! fails the test if none is set.
     */
    private fun shown(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.navigation_host)!!.childFragmentManager.primaryNavigationFragment!!

    private fun <T : View> view(id: Int): T = shown().requireView().findViewById<T>(id)!!

    private fun text(id: Int) = view<TextView>(id).text.toString()

    private fun tap(id: Int) {
        view<View>(id).performClick()
        // Draining the main looper runs what the click posted, such as navigation, before the next
        // check.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun back() {
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Looked up from the fragment shown on each use, so it only works while HomeFragment is on
     * screen; otherwise the cast fails.
     */
    private val viewModel get() = ViewModelProvider(shown() as HomeFragment).get(JourneyPlannerViewModel::class.java)

    /** Taps a home field, then in the picker it opens either types [stop] and picks the first row or uses "My Location". */
    private fun pick(field: Int, stop: String?): LocationResult {
        tap(field)
        // Robolectric does not start the picker itself, so the intent MainActivity asked to start
        // is used to build the picker by hand.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(LocationPickerActivity::class.java, request).setup().also { controllers += it }.get()
        val rows = picker.requireViewById<RecyclerView>(R.id.recycler_view)
        if (stop != null) {
            picker.requireViewById<EditText>(R.id.search_box).setText(stop)
            // Waits until the search has narrowed the list to one row with exactly that name
            // before clicking it.
            waitFor("$stop listed") { rows.childCount == 1 && rows.getChildAt(0).requireViewById<TextView>(R.id.textView).text == stop }
            rows.getChildAt(0).performClick()
        } else {
            picker.requireViewById<View>(R.id.my_location_button).performClick()
        }
        waitFor("the picked place") { picker.isFinishing }
        // The picker's result code and intent are delivered to MainActivity as a finished activity
        // result. The looper is then drained so home shows the choice.
        shadowOf(activity).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        // The LocationResult from the same result intent is returned, so a test can reuse the
        // picked place.
        return shadowOf(picker).resultIntent.getParcelableExtra(LocationPickerActivity.RESULT_LOCATION_RESULT)!!
    }

    private fun findTrams(): List<String> {
        tap(R.id.find_trams_button)
        // Results count as ready only on the results destination with exactly three rows.
        waitFor("the results") { destination() == R.id.fragment_journey_planner_results && shown().view != null && rows().size == 3 }
        return rows().map { it.requireViewById<TextView>(R.id.leave_at_time).text.toString() }
    }

    /**
     * Only the children the RecyclerView currently has attached are returned, which is why the
     * waits check row counts.
     */
    private fun rows(): List<View> = view<RecyclerView>(R.id.recycler_view).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /**
     * Collects the text of every TextView under a view, depth first, in child order.
     */
    private fun View.texts(): List<String> =
        if (this is TextView) listOf(text.toString()) else if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else emptyList()

    /**
     * The most recently added DialogFragment of the shown fragment, so after the date is confirmed
     * it is the time picker.
     */
    private fun latestDialog(): DialogInterface = shown().childFragmentManager.fragments.filterIsInstance<DialogFragment>().last().dialog!!

    @Test
    fun pickOriginAndDestinationThenSwap() {
        // Find trams stays disabled until both origin and destination are set.
        assertFalse(view<View>(R.id.find_trams_button).isEnabled)
        pick(R.id.departing_from_tiet, "Basford")
        assertFalse(view<View>(R.id.find_trams_button).isEnabled)
        pick(R.id.arriving_at_tiet, "Forest")
        assertEquals("Basford" to "Forest", text(R.id.departing_from_tiet) to text(R.id.arriving_at_tiet))
        assertTrue(view<View>(R.id.find_trams_button).isEnabled)

        tap(R.id.swap_button)
        assertEquals("Forest" to "Basford", text(R.id.departing_from_tiet) to text(R.id.arriving_at_tiet))
    }

    @Test
    fun myLocationNextToTheStopHasNoRoute() {
        System.setProperty("trams.location", "52.9801, -1.1832") // by Basford
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        pick(R.id.departing_from_tiet, null)
        assertEquals("My Location", text(R.id.departing_from_tiet))
        pick(R.id.arriving_at_tiet, "Basford")

        tap(R.id.find_trams_button)
        // With My Location beside Basford and Basford as the destination, no route comes back: a
        // toast shows and the app stays on home with the button visible.
        waitFor("no route") { ShadowToast.getTextOfLatestToast() == "Failed to load any results" }
        assertEquals(R.id.fragment_journey_planner, destination())
        assertEquals(View.VISIBLE, view<View>(R.id.find_trams_button).visibility)
    }

    @Test
    fun equalOriginAndDestinationRefused() {
        val basford = pick(R.id.departing_from_tiet, "Basford")
        // The destination is set through the view model with the origin's own LocationResult,
        // skipping the picker.
        viewModel.selectedDestination(basford)
        tap(R.id.find_trams_button)
        // Read right after the tap with no wait: the refusal toasts at once and nothing navigates.
        assertEquals("Failed to load any results", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.fragment_journey_planner, destination())
    }

    @Test
    fun datePickerRefusesPastDatesThenTimeIsKept() {
        // the clock holds still while the pickers are open, so no tick of it is on its way when OK is tapped
        viewModel.dateTime.value = DateTime.now().also { DateTimeUtils.setCurrentMillisFixed(it.millis) }
        tap(R.id.time_text)
        val date = latestDialog() as DatePickerDialog
        val today = DateTime.now().withTimeAtStartOfDay()
        // A minDate at or after today's midnight means no earlier day can be picked.
        assertTrue(date.datePicker.minDate >= today.millis) // past dates refused
        val tomorrow = today.plusDays(1)
        // Joda months run 1 to 12 and DatePicker months run 0 to 11, so March, month 3, is passed
        // as 2.
        date.datePicker.updateDate(tomorrow.year, tomorrow.monthOfYear - 1, tomorrow.dayOfMonth)
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val time = latestDialog() as TimePickerDialog
        time.updateTime(10, 30)
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The expected text is tomorrow's date at 10:30, formatted as the screen formats it.
        val chosen = tomorrow.withTime(10, 30, 0, 0).toFormattedDateTime
        assertEquals(chosen, text(R.id.time_text))
        DateTimeUtils.setCurrentMillisSystem()
        Thread.sleep(1500) // the clock runs on; a time ahead stays
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(chosen, text(R.id.time_text))
    }

    @Test
    fun timeInThePastFollowsNow() {
        // A time two hours back is replaced by the current time on screen rather than kept.
        viewModel.dateTime.value = DateTime.now().minusHours(2)
        waitFor("now") { text(R.id.time_text) == DateTime.now().toFormattedDateTime }
        controllers.single().pause().resume() // a pause that ends without a stop, as under a dialog
        // Setting a past time again after the resume checks that the update still runs.
        viewModel.dateTime.value = DateTime.now().minusHours(2)
        waitFor("now after the pause") { text(R.id.time_text) == DateTime.now().toFormattedDateTime }
    }

    @Test
    fun recentSearchesKeepThreeAndATapFillsBoth() {
        pick(R.id.departing_from_tiet, "Basford")
        // Four searches from Basford, one more than the three kept, each opening results and going
        // back home.
        for (stop in listOf("Forest", "High School", "Lace Market", "Station Street")) {
            pick(R.id.arriving_at_tiet, stop)
            findTrams()
            back()
            waitFor("home") { destination() == R.id.fragment_journey_planner && shown().view != null }
        }
        val card = view<View>(R.id.recent_search_card)
        waitFor("three recent searches") { card.isShown && view<RecyclerView>(R.id.recycler_view).childCount == 3 }
        val recent = view<RecyclerView>(R.id.recycler_view)
        // Newest first, with the oldest, Forest, dropped. texts()[1] is each row's second text,
        // its destination.
        assertEquals(listOf("Station Street", "Lace Market", "High School"), (0..2).map { recent.getChildAt(it).texts()[1] })

        // Tapping the third card, the oldest kept, fills both fields from that search.
        recent.getChildAt(2).requireViewById<View>(R.id.card_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Basford" to "High School", text(R.id.departing_from_tiet) to text(R.id.arriving_at_tiet))
    }

    @Test
    fun announcementAndIntentToTravelCards() {
        waitFor("the announcement") { view<View>(R.id.priority_message_card).isShown }
        assertEquals("Engineering works", text(R.id.priority_message_title))
        assertEquals("Plan ahead", text(R.id.priority_message_button))
        waitFor("the intent-to-travel card") { view<View>(R.id.intent_to_travel_card).isShown } // the server's showIntentsWidget
    }

    @Test
    fun routesListedThenLoadMore() {
        pick(R.id.departing_from_tiet, "Basford")
        pick(R.id.arriving_at_tiet, "Forest")
        // Tomorrow at 22:15 keeps the search in the future whenever the test runs, so the listed
        // times can be fixed.
        viewModel.dateTime.value = DateTime.now().plusDays(1).withTime(22, 15, 0, 0)
        val first = findTrams()
        assertEquals(listOf("22:19", "22:29", "22:39"), first) // the next tram first
        val row = rows()[0]
        assertEquals(listOf("Basford", "Forest", "10 min"),
            listOf(R.id.first_stop_name, R.id.second_stop_name, R.id.overall_duration).map { row.requireViewById<TextView>(it).text.toString() })
        assertEquals(listOf("0m", "10m"), row.requireViewById<View>(R.id.route_duration_holder).texts())
        // The map is drawn at the height given by map_view_height.
        assertEquals(app.resources.getDimensionPixelSize(R.dimen.map_view_height), view<View>(R.id.map).layoutParams.height)

        tap(R.id.load_more_button)
        // Load more appends three rows and the button stays shown.
        waitFor("three more routes") { rows().size == 6 && view<View>(R.id.load_more_button).isShown }
        val more = rows().map { it.requireViewById<TextView>(R.id.leave_at_time).text.toString() }
        // The first three rows stay as they were and the new ones go on ten minutes apart: 22:39
        // plus 10 gives 22:49.
        assertEquals(first + listOf("22:49", "22:59", "23:09"), more)

        rows()[3].performClick() // a route loaded later opens its own details
        waitFor("the route details") { destination() == R.id.routeDetailsBottomSheetFragment && shown().view != null }
        waitFor("its steps") { view<RecyclerView>(R.id.route_details).childCount == 4 }
        // The first step starts at the fourth row's leave time, so the details belong to the
        // tapped row, not the first.
        assertEquals("${more[3]} Walk to Basford", view<RecyclerView>(R.id.route_details).getChildAt(0).requireViewById<TextView>(R.id.from).text.toString())
    }

    @Test
    fun routeDetailsThenPurchaseAndBackHome() {
        pick(R.id.departing_from_tiet, "Basford")
        pick(R.id.arriving_at_tiet, "Forest")
        val leave = findTrams()[0]
        rows()[0].performClick()
        waitFor("the route details") { destination() == R.id.routeDetailsBottomSheetFragment && shown().view != null }
        assertEquals(listOf("Basford", "Forest", "10 min"), listOf(R.id.from_content, R.id.to_content, R.id.duration_content).map { text(it) })
        // A lambda, so each call reads the step list as it is now rather than as it was when
        // defined.
        val steps = { view<RecyclerView>(R.id.route_details).let { list -> (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(R.id.from).text.toString() } } }
        waitFor("walk, tram, walk and arrival") { steps().size == 4 }
        assertEquals("$leave Walk to Basford", steps()[0])
        assertEquals("$leave Take the tram towards Station Street for 3 stops to Forest", steps()[1])
        assertTrue(steps()[3].startsWith("Arrive at Forest at "))

        tap(R.id.purchase_button)
        waitFor("the ticket categories") { destination() == R.id.fragment_ticket_categories }
        val nav = activity.findNavController(R.id.navigation_host)
        // The ticket screen receives the route's departure as travelDate; formatted as HH:mm, it
        // matches the leave time in the results.
        assertEquals(leave, (nav.currentBackStackEntry!!.arguments!!.getSerializable("travelDate") as DateTime).toString("HH:mm"))

        back() // the details again, with the same steps
        waitFor("the route details") { destination() == R.id.routeDetailsBottomSheetFragment && shown().view != null && steps().size == 4 }
        back()
        back() // home, with its search ready again
        waitFor("home") { destination() == R.id.fragment_journey_planner && shown().view != null }
        // One more drain and check, so that navigation posted late has not moved away from home.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.fragment_journey_planner, destination())
        assertTrue(view<View>(R.id.find_trams_button).isShown)
    }
}
