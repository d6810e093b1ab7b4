/*
 * Plans journeys through JourneyPlannerRepo against a ReplacementServer whose base URL is passed
 * in a system property, then checks the first and last stop names, the departure and arrival times
 * against the requested time, and the last tram stage's origin. Each request's LiveData is
 * observed while the test idles the Robolectric main looper in a loop, so values posted from other
 * threads are delivered. The helper returns on the first value whose status is not LOADING, or
 * fails after ten seconds. A new server is started before each test and stopped after it.
 */
package com.obtavo.basetrams.journeyplanner

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.obtavo.basetrams.journeyplanner.models.Result
import com.obtavo.basetrams.journeyplanner.models.flatten
import com.obtavo.basetrams.journeyplanner.repository.JourneyPlannerRepo
import com.obtavo.common.vo.Resource
import com.obtavo.common.vo.Status
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import replacementserver.ReplacementServer

/** Journey plans from the replacement server's planner over its tram line. */
@RunWith(RobolectricTestRunner::class)
class JourneyPlannerTest {

    private lateinit var server: ReplacementServer
    private val nearPhoenixPark = Pair(52.9912, -1.2060).flatten()
    private val nearStationStreet = Pair(52.9460, -1.1450).flatten()
    private val at = DateTime(2026, 3, 2, 9, 5) // not 2 minutes after a trip leaves, which asks for more after it

    @Before
    fun start() {
        server = ReplacementServer.start(0)
        // Each test starts its own server, so the URL is written again here before any plan is
        // requested.
        System.setProperty("trams.journeyplanner.url", server.baseUrl())
    }

    @After
    fun stop() = server.stop()

    @Test
    fun planDepartingAndArriving() {
        val departing = plan(nearPhoenixPark, nearStationStreet, isArrival = false)
        assertTrue(departing.hasValidResults)
        val route = departing.filteredResults.first()
        assertEquals("Phoenix Park", route.firstStopName)
        assertEquals("Station Street", route.lastStopName)
        assertFalse(route.departureTime.isBefore(at))
        assertEquals(52.9904 to -1.2052, route.lastTramStage?.originLocation) // Coords: Y = latitude, X = longitude

        val arriving = plan(nearPhoenixPark, nearStationStreet, isArrival = true)
        assertTrue(arriving.hasValidResults)
        // With isArrival set, every route must arrive at or before the requested time; all on an
        // empty list is true, which is why hasValidResults is asserted first.
        assertTrue(arriving.routes.all { !it.arrivalTime.isAfter(at) })
    }

    @Test
    fun originEqualToDestinationHasNoRoute() {
        val result = plan(nearPhoenixPark, nearPhoenixPark, isArrival = false)
        assertFalse(result.hasValidResults)
        assertTrue(result.routes.isEmpty())
    }

    private fun plan(origin: String, destination: String, isArrival: Boolean): Result {
        // Stops at the first non-LOADING value, so an ERROR resource fails the next assertion at
        // once rather than waiting out the timeout.
        val resource = JourneyPlannerRepo.getJourney(origin, destination, at, isArrival).await { it.status != Status.LOADING }
        assertEquals(Status.SUCCESS, resource.status)
        return resource.data!!
    }

    private fun LiveData<Resource<Result>>.await(done: (Resource<Result>) -> Boolean): Resource<Result> {
        // An empty observer only keeps the LiveData active so its source runs; each value is read
        // from the value property after idling, not from the callback.
        val observer = Observer<Resource<Result>> {}
        observeForever(observer)
        try {
            val deadline = System.currentTimeMillis() + 10_000
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                value?.let { if (done(it)) return it }
                // After ten seconds without a matching value, check throws IllegalStateException
                // carrying the last value seen.
                check(System.currentTimeMillis() < deadline) { "timed out, last value: $value" }
                Thread.sleep(20)
            }
        } finally {
            removeObserver(observer)
        }
    }
}
