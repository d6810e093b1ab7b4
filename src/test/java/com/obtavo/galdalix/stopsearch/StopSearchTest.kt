/*
 * Runs stop search and search history against a replacement server that starts once per class on a
 * free port. Robolectric's Geocoder is shadowed so that a name lookup returns no address. Before
 * each test, StopRepo is pointed at the server's APIV4 path, SearchHistoryRepo is initialised and
 * the stop database is emptied, so results come from the server and not from a cache. The
 * repositories answer through LiveData. The private await helper observes that LiveData and idles
 * the main looper until a predicate accepts a value.
 */
package com.obtavo.galdalix.stopsearch

import android.location.Geocoder
import android.location.Location
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.obtavo.common.vo.Status
import com.obtavo.galdalix.stopsearch.database.table.JourneyPoint
import com.obtavo.galdalix.stopsearch.models.Address
import kotlinx.coroutines.MainScope
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import com.obtavo.galdalix.stopsearch.database.StopFinderDatabase
import replacementserver.ReplacementServer
import kotlin.concurrent.thread

/** Stop search and recent journeys against the replacement server's station information. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StopSearchTest.GeocoderFindsNothing::class])
class StopSearchTest {

    /** Robolectric's Geocoder waits a minute on the blocking name lookup; this one answers at once, with nothing. */
    @Implements(Geocoder::class)
    class GeocoderFindsNothing {
        /**
         * Replaces the bounding-box overload of Geocoder.getFromLocationName. The empty list means
         * every lookup through this overload finds nothing and returns at once.
         */
        @Implementation
        fun getFromLocationName(name: String, max: Int, lowerLeftLat: Double, lowerLeftLng: Double,
                                upperRightLat: Double, upperRightLng: Double): List<android.location.Address> = emptyList()
    }

    companion object {
        /**
         * Shared by all tests in the class. It is started before the first test and stopped after
         * the last.
         */
        private lateinit var server: ReplacementServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Port 0 lets the server take a free port. baseUrl() then carries that port.
            server = ReplacementServer.start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Coroutines that the repositories launch in this scope make progress as await idles the main
     * looper.
     */
    private val scope = MainScope()

    @Before
    fun init() {
        // Re-run before every test, so each test starts with both repositories set up against this
        // class's server.
        StopRepo.init(context, server.baseUrl() + "APIV4/")
        SearchHistoryRepo.init(context)
        // the database outlives a test class here: start with nothing cached, as a fresh install does
        thread { StopFinderDatabase.getInstance(context).clearAllTables() }.join()
    }

    @Test
    fun findStops() {
        // An empty query gives all twelve entries. The first entry is checked by name, and the
        // second must be a JourneyPoint with zones 3 and 4.
        val all = StopRepo.findStopOrPointOfInterest(context, scope, "").await { it.status == Status.SUCCESS }.data!!
        assertEquals(12, all.size)
        assertEquals("Phoenix Park", all.first().name)
        assertEquals(listOf(3, 4), (all[1] as JourneyPoint).zones) // zones come from the server, not the asset

        // The lower-case query "street" matches names written "Street", so the match ignores case.
        // The expected order is the order the names come back in.
        val byName = StopRepo.findStopOrPointOfInterest(context, scope, "street").await { it.status == Status.SUCCESS }
        assertEquals(listOf("Wilkinson Street", "Shipstone Street", "Station Street"), byName.data!!.map { it.name })

        // Waits for any status but LOADING, so an ERROR ends the wait and fails the status check
        // below instead of timing out.
        val none = StopRepo.findStopOrPointOfInterest(context, scope, "Nowhere Road").await { it.status != Status.LOADING }
        assertEquals(Status.SUCCESS, none.status)
        assertTrue(none.data!!.isEmpty())
    }

    @Test
    fun searchHistoryKeepsTheThreeNewest() {
        // A null query also gives the stop list. Its first five entries become the ends of the
        // searches below.
        val stops = StopRepo.findStopOrPointOfInterest(context, scope, null).await { it.status == Status.SUCCESS }.data!!
        // A free-text address used as a destination, so the history must hold an address as well
        // as stops.
        val market = Address("Market Hall", 0, Location("").apply { latitude = 52.954; longitude = -1.148 })
        // Clears the history on another thread and joins it, so the counts below start from zero.
        thread { SearchHistoryRepo.clearHistory() }.join()

        // Four searches, one more than the limit read back later, so the oldest search must drop
        // out.
        val searches = listOf(stops[0] to stops[1], stops[1] to stops[2], stops[2] to market, stops[3] to stops[4])
        searches.forEachIndexed { i, (origin, destination) ->
            SearchHistoryRepo.updateSearchHistory(scope, origin, destination)
            // With limit 0, the wait ends only when the list has grown to i + 1 entries. This
            // confirms that each save has landed before the next search is made.
            SearchHistoryRepo.getSearchHistory(0).await { it.size == i + 1 }
            Thread.sleep(5) // distinct timestamps
        }

        // The three newest searches come back newest first. stops[3] to stops[4] is Wilkinson
        // Street to Shipstone Street, stops[2] to market is Basford to Market Hall, and stops[1]
        // to stops[2] is Cinderhill to Basford. The oldest pair, Phoenix Park to Cinderhill, is
        // gone.
        val recent = SearchHistoryRepo.getSearchHistory(3).await { it.isNotEmpty() }
        assertEquals(
            listOf("Wilkinson Street" to "Shipstone Street", "Basford" to "Market Hall", "Cinderhill" to "Basford"),
            recent.map { it.origin.name to it.destination.name }
        )
    }

    /**
     * Observing forever makes the LiveData active so that it starts producing values. Each pass
     * idles the main looper so posted values land, then returns the first value that done accepts.
     * Otherwise it polls every 20 ms for up to ten seconds of real time.
     */
    private fun <T> LiveData<T>.await(done: (T) -> Boolean): T {
        val observer = Observer<T> {}
        observeForever(observer)
        try {
            val deadline = System.currentTimeMillis() + 10_000
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                value?.let { if (done(it)) return it }
                // The message carries the last value, so a result stuck in LOADING or a wrong list
                // shows in the failure report.
                check(System.currentTimeMillis() < deadline) { "timed out, last value: $value" }
                Thread.sleep(20)
            }
        } finally {
            // Removed in finally, so a timeout does not leave the LiveData observed when the next
            // test runs.
            removeObserver(observer)
        }
    }
}
