package com.obtavo.basetrams.core.ui.purchasedtickets

import android.app.Application
import android.os.Looper
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.database.table.PurchaseOrder
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import replacementserver.ReplacementServer
import replacementserver.startForApp

/**
 * The replacement server, named to the app (trams.api.url) before the app starts, and a new account signed in
 * for each test, so that each test sees only its own tickets.
 */
abstract class TicketsServerTest {
    lateinit var app: Application

    @Before
    fun signInNewAccount() {
        app = RuntimeEnvironment.getApplication()
        val email = "rider-${UUID.randomUUID()}@example.com"
        check(io {
            Autogen.registrationRepo.register(email, PASSWORD, "Sam", "Rider", "NG1 5AW", true, false, "1 King St", "",
                "Nottingham", "Notts", null, "")
        }.success)
        check(io { Autogen.registrationRepo.login(email, PASSWORD) }.success)
    }

    /** Room refuses the main thread, which is the test's under Robolectric. */
    fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** Buys a ticket of the variant (paid) from the start date; the order as the server issued it. */
    fun buy(variantId: Int, start: DateTime): PurchaseOrder {
        server.payments().setPaid(true)
        val result = io { Autogen.purchaseOrderRepo.completePurchase("nonce-from-drop-in", variantId, start, null) }
        return result.data!!.ticket!!.toPurchaseOrder()
    }

    companion object {
        private const val PASSWORD = "Tram-Ride-2026!"
        lateinit var server: ReplacementServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = startForApp()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /** Runs the main looper until the condition holds (Room answers LiveData from its own thread). */
    fun waitFor(seen: () -> Any? = { null }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out, seeing ${seen()}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
