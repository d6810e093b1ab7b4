package com.obtavo.basetrams.core.ui.ticketzones

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.core.ui.ticketzones.TicketZoneListAdapterViewModel.TicketZoneViewModel
import com.obtavo.basetrams.core.ui.ticketzones.TicketZoneListAdapterViewModel.TicketZonesFilterWidgetViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import replacementserver.ReplacementServer

/**
 * The zone filter of the zones screen against the replacement server's catalogue (category 1 "Adult" has
 * Zone 1 [1], Zones 1-2 [1,2], Zones 1-3 [1,2,3] and the non-zonal All Zones): without stations every row
 * shows; with stations the non-zonal rows stay, an exact zone match wins, else the zonal rows whose zones
 * include the stations' zones.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZoneFilterRuleTest {
    private lateinit var server: ReplacementServer
    private lateinit var viewModel: TicketZonesViewModel

    @Before
    fun setUp() {
        server = ReplacementServer.start(0)
        Autogen.init(RuntimeEnvironment.getApplication(), server.baseUrl() + "APIV4/", false)
        viewModel = TicketZonesViewModel(RuntimeEnvironment.getApplication())
        viewModel.setTicketCategoryId(1)
    }

    @After
    fun tearDown() = server.stop()

    /** The rows shown for these stations: the widget's title, then the zone row titles. */
    private fun rowsFor(vararg stations: SimpleStation): List<String> {
        viewModel.selectedStationsLiveData.postValue(stations.toList())
        var rows: List<TicketZoneListAdapterViewModel>? = null
        viewModel.filteredZonesViewModels.observeForever { rows = it }
        val deadline = System.currentTimeMillis() + 10_000
        while ((rows?.size ?: 0) < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return rows!!.map { if (it is TicketZonesFilterWidgetViewModel) "widget:" + it.title else (it as TicketZoneViewModel).title }
    }

    @Test
    fun noStationsShowsEveryZone() {
        assertEquals(listOf("widget:Select Stations", "Zone 1", "Zones 1-2", "Zones 1-3", "All Zones"), rowsFor().let {
            listOf(it.first()) + it.drop(1).sortedBy { title -> listOf("Zone 1", "Zones 1-2", "Zones 1-3", "All Zones").indexOf(title) }
        })
    }

    @Test
    fun exactZoneMatchWinsBesideNonZonalRows() {
        // Inbound order (highest position first) gives zones [1, 2]: exactly Zones 1-2.
        val rows = rowsFor(SimpleStation("110", "Old Market Square", listOf(1), 10), SimpleStation("105", "Hyson Green", listOf(2), 5))
        assertEquals(listOf("widget:Clear", "All Zones", "Zones 1-2"), rows)
    }

    @Test
    fun otherwiseZonesThatIncludeTheStationsZones() {
        // Zones [1, 3] match no category exactly: Zones 1-3 includes them (All Zones is kept as non-zonal, once).
        val rows = rowsFor(SimpleStation("110", "Old Market Square", listOf(1), 10), SimpleStation("103", "Basford", listOf(3), 3))
        assertEquals(listOf("widget:Clear", "All Zones", "Zones 1-3"), rows)
    }
}
