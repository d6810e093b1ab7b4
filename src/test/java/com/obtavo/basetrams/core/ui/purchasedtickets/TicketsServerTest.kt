package com.obtavo.basetrams.core.ui.purchasedtickets

import android.app.Application
import android.os.Looper
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.database.AutogenDatabase
import com.obtavo.basetrams.autogen.database.table.PurchaseOrder
import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import replacementserver.ReplacementServer

/** The replacement server and Autogen pointed at it (as wmm/App.kt does), on a clean database, signed in. */
abstract class TicketsServerTest {
    lateinit var server: ReplacementServer
    lateinit var app: Application

    @Before
    fun startServer() {
        server = ReplacementServer.start(0)
        app = RuntimeEnvironment.getApplication()
        Autogen.GUID = "device-a"
        Autogen.init(app, server.baseUrl() + "APIV4/", true)
        io {
            AutogenDatabase.getInstance(app).clearAllTables()
            SharedPrefs.getInstance(app).clearUserRelatedData()
        }
        check(io { Autogen.registrationRepo.login("alex.taylor@example.com", "Tram-Ride-2026") }.success)
    }

    @After
    fun stopServer() = server.stop()

    /** Room refuses the main thread, which is the test's under Robolectric. */
    fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** Buys a ticket of the variant (paid) from the start date; the order as the server issued it. */
    fun buy(variantId: Int, start: DateTime): PurchaseOrder {
        server.payments().setPaid(true)
        val result = io { Autogen.purchaseOrderRepo.completePurchase("nonce-from-drop-in", variantId, start, null) }
        return result.data!!.ticket!!.toPurchaseOrder()
    }

    /** Runs the main looper until the condition holds (Room answers LiveData from its own thread). */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
