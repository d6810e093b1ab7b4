package com.obtavo.basetrams.core.ui.login

import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.navigation.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.database.AutogenDatabase
import com.obtavo.basetrams.autogen.sharedprefs.SharedPrefs
import com.obtavo.basetrams.wmm.ui.MainActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import replacementserver.ReplacementServer
import replacementserver.startForApp

/**
 * The account screens through MainActivity as the app joins them, against the replacement server seeded with
 * [ACCOUNTS] (each test uses its own): the app starts logged out and the tests go on from the Settings tab.
 */
abstract class AccountScreens {
    lateinit var activity: MainActivity
    private var controller: ActivityController<MainActivity>? = null
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startLoggedOut() {
        // FileProvider keeps the first path roots it reads for the process: those of an earlier test's data folder
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        io {
            AutogenDatabase.getInstance(app).clearAllTables()
            SharedPrefs.getInstance(app).clearUserRelatedData()
        }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller!!.get()
        waitFor { destination() == R.id.fragment_journey_planner }
        activity.binding.navigation.selectedItemId = R.id.fragment_settings
        idle()
    }

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds or 30 s have passed (requests run on other threads). */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
    }

    fun destination() = activity.findNavController(R.id.navigation_host).currentDestination?.id

    fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    /** The view in the topmost shown dialog, else in the activity. */
    fun <V : View> view(id: Int): V = dialog()?.window?.decorView?.findViewById<V>(id)
        ?: activity.window.decorView.findViewById<V>(id) ?: error("no view ${app.resources.getResourceEntryName(id)}")

    fun tap(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    fun type(id: Int, text: String) {
        view<EditText>(id).setText(text)
        idle()
    }

    fun text(id: Int) = view<TextView>(id).text.toString()

    fun error(tilId: Int) = view<TextInputLayout>(tilId).error?.toString()

    fun dialogTitle(): String? = dialog()?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString()

    fun dialogMessage(): String? = dialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Waits for an alert dialog titled [title]. */
    fun awaitDialog(title: Int) = waitFor { dialogTitle() == app.getString(title) }

    fun press(button: Int) {
        (dialog() as AlertDialog).getButton(button).performClick()
        idle()
    }

    fun pressOk() = press(DialogInterface.BUTTON_POSITIVE)

    /** From the Settings tab: the login screen, signed in with the given account. */
    fun signIn(email: String, password: String = PASSWORD) {
        tap(R.id.signin)
        type(R.id.email, email)
        type(R.id.password, password)
        tap(R.id.login_button)
    }

    fun loggedIn() = Autogen.registrationRepo.isUserLoggedIn()

    companion object {
        const val PASSWORD = "Tram2town!"
        private lateinit var server: ReplacementServer

        /** Accounts added to the seed: e-mail address, the device it is on (null: none yet), switchable. */
        private val ACCOUNTS = listOf(
            Triple("lee@example.com", null, true), Triple("jo@example.com", "another-phone", true),
            Triple("kim@example.com", "another-phone", false), Triple("pat@example.com", null, true),
            Triple("sam@example.com", null, true)
        )

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = startForApp { data ->
                File(data, "users.json").writeText(ACCOUNTS.mapIndexed { i, (email, device, switchable) ->
                    """{"user_id": ${10 + i}, "username": "$email", "password": "$PASSWORD", "firstName": "Jo",
                       "lastName": "Bloggs", "postcode": "NG7 2RD", "deviceSwitchable": $switchable
                       ${if (device != null) ", \"device\": \"$device\"" else ""}}"""
                }.joinToString(",", "[", "]"))
            }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
