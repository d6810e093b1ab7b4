package com.obtavo.basetrams.autogen

import android.app.Application
import com.obtavo.basetrams.autogen.database.AutogenDatabase
import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import replacementserver.ReplacementServer

/** Starts the replacement server and initialises Autogen against it as wmm/App.kt does, on a clean database. */
abstract class ServerTest {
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
    }

    @After
    fun stopServer() = server.stop()

    /** Room refuses the main thread, which is the test's under Robolectric. */
    fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    fun logIn() = io { Autogen.registrationRepo.login(EMAIL, PASSWORD) }.also { check(it.success) { "${it.error}" } }

    companion object {
        const val EMAIL = "alex.taylor@example.com"
        const val PASSWORD = "Tram-Ride-2026!"
    }
}
