package com.obtavo.basetrams.core.ui.purchasedtickets

import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.Autogen
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Which section of My tickets each ticket falls into, and in which order. */
@RunWith(RobolectricTestRunner::class)
class TicketSectionsTest : TicketsServerTest() {

    @Test
    fun activeFutureFlexAndPastSections() {
        val now = DateTime.now()
        val active = buy(2, now.minusDays(1)) // "Adult 7 Day"
        val future = buy(2, now.plusDays(2))
        val past = buy(2, now.minusDays(8))
        val flex = buy(11, now) // "Flex 5 Day", not activated yet
        val usedUp = buy(11, now)
        repeat(5) { io { Autogen.purchaseOrderRepo.generateTicketFromFlex(usedUp.id) } } // five day tickets
        io { Autogen.purchaseOrderRepo.refreshPurchaseOrders() }

        val viewModel = PurchasedTicketsViewModel(app)
        viewModel.data.observeForever { }
        waitFor { viewModel.data.value?.filterIsInstance<TicketsViewModel.Heading>()?.sumOf { it.count } == 10 }
        val headings = viewModel.data.value!!.filterIsInstance<TicketsViewModel.Heading>()
        assertEquals(listOf(R.string.my_tickets_tab_active, R.string.my_tickets_tab_future, R.string.my_tickets_tab_flex,
            R.string.my_tickets_tab_past), headings.map { it.titleRes })
        assertEquals(listOf(6, 1, 1, 2), headings.map { it.count })
        assertEquals(10, viewModel.data.value!!.size) // the four headings; only Active starts open

        headings.drop(1).forEach { it.toggle() }
        waitFor { viewModel.data.value!!.size == 14 }
        val sections = mutableMapOf<Int, MutableList<Long>>()
        var section = 0
        viewModel.data.value!!.forEach {
            if (it is TicketsViewModel.Heading) section = it.titleRes else sections.getOrPut(section) { mutableListOf() }.add(it.id)
        }
        // Active: the five day tickets, then the seven-day ticket that expires last
        assertEquals(active.id.toLong(), sections[R.string.my_tickets_tab_active]!!.last())
        assertEquals(listOf(future.id.toLong()), sections[R.string.my_tickets_tab_future])
        assertEquals(listOf(flex.id.toLong()), sections[R.string.my_tickets_tab_flex])
        // Past: a Flex ticket with no uses left, then the expired ticket (latest expiry first)
        assertEquals(listOf(usedUp.id.toLong(), past.id.toLong()), sections[R.string.my_tickets_tab_past])
    }
}
