package com.obtavo.basetrams.core.ui.journeyplanner

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.obtavo.basetrams.R
import com.obtavo.basetrams.journeyplanner.models.Result
import com.obtavo.basetrams.wmm.ui.MainActivity
import com.obtavo.basetrams.journeyplanner.repository.JourneyPlannerRepo
import com.obtavo.common.vo.Status
import org.joda.time.DateTime
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import replacementserver.ReplacementServer

/** Journey results (routes, load more) and a route's details (steps, purchase). */
@RunWith(RobolectricTestRunner::class)
class JourneyResultsTest {

    companion object {
        private lateinit var server: ReplacementServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ReplacementServer.start(0)
            System.setProperty("trams.api.url", server.baseUrl() + "APIV4/")
            System.setProperty("trams.stopsearch.url", server.baseUrl() + "APIV4/")
            System.setProperty("trams.journeyplanner.url", server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()

        /** Near the Basford stop and near the Forest stop; the planner boards at one and alights at the other. */
        private const val ORIGIN = "52.9801, -1.1832"
        private const val DESTINATION = "52.9654, -1.1617"
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    private lateinit var activity: FragmentActivity
    private lateinit var nav: NavController

    /** The results screen, as the home screen opens it after a search for tomorrow at ten. */
    private fun openResults(): Result {
        val requested = DateTime.now().plusDays(1).withTime(10, 0, 0, 0)
        val plan = JourneyPlannerRepo.getJourney(ORIGIN, DESTINATION, requested)
        waitFor("a journey plan") { plan.value?.status == Status.SUCCESS }
        val result = plan.value!!.data!!
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        nav = activity.findNavController(R.id.navigation_host)
        waitFor("the journey planner") { nav.currentDestination?.id == R.id.fragment_journey_planner }
        nav.navigate(
            R.id.action_fragment_journey_planner_to_fragment_journey_planner_results,
            bundleOf(
                "origin" to "Basford", "destination" to "Forest",
                "resultGson" to JourneyPlannerRepo.gsonDefault.toJson(result), "requestedDate" to requested.toString()
            )
        )
        waitFor("the results screen") { nav.currentDestination?.id == R.id.fragment_journey_planner_results }
        return result
    }

    private fun list(id: Int) = activity.requireViewById<RecyclerView>(id)

    private fun RecyclerView.texts(viewId: Int) =
        (0 until childCount).map { getChildAt(it).requireViewById<TextView>(viewId).text.toString() }

    @Test
    fun routesListedThenLoadMore() {
        val result = openResults()
        val shown = result.routes.subList(1, 4)
        waitFor("three routes") { list(R.id.recycler_view).childCount == 3 }
        assertEquals(shown.map { it.departureTime.toString("HH:mm") }, list(R.id.recycler_view).texts(R.id.leave_at_time))
        assertEquals(shown.map { "${it.totalDuration} min" }, list(R.id.recycler_view).texts(R.id.overall_duration))
        assertEquals(listOf("Basford", "Basford", "Basford"), list(R.id.recycler_view).texts(R.id.first_stop_name))
        val stages = list(R.id.recycler_view).getChildAt(0).requireViewById<android.view.ViewGroup>(R.id.route_duration_holder)
        assertEquals(listOf("${shown[0].walkingDuration}m", "${shown[0].tramDuration}m"),
            (0 until stages.childCount).map { stages.getChildAt(it).requireViewById<TextView>(R.id.stage_duration).text.toString() })

        activity.requireViewById<View>(R.id.load_more_button).performClick()
        waitFor("three more routes") { list(R.id.recycler_view).adapter!!.itemCount == 6 }
        waitFor("the button back") { activity.requireViewById<View>(R.id.load_more_button).visibility == View.VISIBLE }
    }

    @Test
    fun routeDetailsThenPurchase() {
        val result = openResults()
        waitFor("three routes") { list(R.id.recycler_view).childCount == 3 }
        list(R.id.recycler_view).getChildAt(0).performClick()
        waitFor("the route details") { nav.currentDestination?.id == R.id.routeDetailsBottomSheetFragment }
        val route = result.routes[1]

        assertEquals("Basford", activity.requireViewById<TextView>(R.id.from_content).text.toString())
        assertEquals("Forest", activity.requireViewById<TextView>(R.id.to_content).text.toString())
        assertEquals("${route.totalDuration} min", activity.requireViewById<TextView>(R.id.duration_content).text.toString())
        waitFor("walk, tram, walk and arrival") { list(R.id.route_details).childCount == 4 }
        val steps = list(R.id.route_details).texts(R.id.from)
        assertEquals("${route.departureTime.toString("HH:mm")} Walk to Basford", steps[0])
        assertEquals("Arrive at Forest at ${route.arrivalTime.toString("HH:mm")}", steps[3])

        activity.requireViewById<View>(R.id.purchase_button).performClick()
        waitFor("the ticket categories") { nav.currentDestination?.id == R.id.fragment_ticket_categories }
        assertEquals(route.departureTime.millis, (nav.currentBackStackEntry!!.arguments!!.getSerializable("travelDate") as DateTime).millis)
    }
}
