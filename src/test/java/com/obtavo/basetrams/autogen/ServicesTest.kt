/*
 * Robolectric tests of Autogen's service and user-data repositories against the ServerTest server.
 * Each fetch runs through io, and the test then reads back what was saved through SharedPrefs, the
 * repository getters or the database.
 */
package com.obtavo.basetrams.autogen

import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Feature flags, version control, announcement, zonal map, travel intents and the payment address. */
@RunWith(RobolectricTestRunner::class)
class ServicesTest : ServerTest() {

    @Test
    fun servicesVersionAndAnnouncementAreSaved() {
        assertTrue(io { Autogen.servicesRepo.fetchServicesAvailability() }.success)
        // Both flags are read through the repository's getters after the fetch, not from the
        // returned result.
        assertTrue(Autogen.servicesRepo.getShowQRCodeScanner() && Autogen.servicesRepo.getShowIntentToTravel())
        val prefs = SharedPrefs.getInstance(app)
        assertEquals("2.3.9", prefs.getLatestAppVersion())
        assertEquals("2.0.0", prefs.getMinimumAppVersion())

        assertTrue(io { Autogen.registrationRepo.refreshPriorityMessage() }.success)
        assertEquals("Engineering works", Autogen.registrationRepo.getPriorityMessageFromLocal().data?.title)
    }

    @Test
    fun zonalMapIsSavedAsPdf() {
        val map = io { Autogen.servicesRepo.getZonalMap() }
        assertTrue("${map.error}", map.success)
        // Comparing the first four bytes with the PDF signature checks the saved file's type, not
        // just that something was saved.
        assertEquals("%PDF", map.data!!.readBytes().copyOf(4).decodeToString())
    }

    @Test
    fun travelIntentsTimeSlotsAndWidgetVisibility() {
        SharedPrefs.getInstance(app).putString("key_uuid", "demo-installation", true)
        assertTrue(io { Autogen.timeSlotRepo.fetchTimeSlots() }.success)
        assertEquals(5, io { Autogen.timeSlotRepo.getAllTimeSlots() }.size)
        assertTrue(io { Autogen.travelIntentRepo.fetchIntentToTravelVisibility() }.data?.show == true)

        assertTrue(io { Autogen.travelIntentRepo.fetchTravelIntents() }.success)
        // Ids are sorted first, so the check does not rely on the order in which the repository
        // returns intents.
        assertEquals(listOf(1, 2), io { Autogen.travelIntentRepo.getAllIntents() }.map { it.id }.sorted())
    }

    @Test
    fun paymentAddressIsStoredAndUpdatedForTheUser() {
        logIn()
        val repo = Autogen.userPaymentAddressRepo
        io { repo.insert("12 King Street", "", "", "Nottingham", "United Kingdom", "NG1 5AW", "GB", "0115 000000") }
        // updaterecord after insert must change the single stored address: getById returns the new
        // street, keyed by the signed-in user's id.
        io { repo.updaterecord("14 King Street", "", "", "Nottingham", "United Kingdom", "NG1 5AW", "GB", "0115 000000") }
        val address = io { repo.getById() }!!
        assertEquals("14 King Street", address.streetAddress)
        assertEquals(SharedPrefs.getInstance(app).getUserId(), address.id)
    }
}
