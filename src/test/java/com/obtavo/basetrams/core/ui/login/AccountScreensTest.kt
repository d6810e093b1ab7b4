/*
 * Runs the sign-in, device-switch, forgotten-password and Settings flows through MainActivity on
 * top of AccountScreens, which clears the local database and user prefs before each test, opens
 * the app logged out and moves to the Settings tab. The seeded server lasts for the whole class,
 * so account changes such as deletion carry over between tests. tap and type idle the main looper,
 * so checks made right after them see work that ran on the main thread. Network-backed results are
 * awaited with waitFor, which only polls for up to 30 s and never fails by itself; the assertion
 * or step after it does the checking.
 */
package com.obtavo.basetrams.core.ui.login

import android.content.DialogInterface
import android.content.Intent
import com.obtavo.basetrams.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign in, device switch, forgotten password and the Settings screen, from the Settings tab. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest : AccountScreens() {

    @Test
    fun signInShowsMistakesThenTheServersRefusalThenReturnsSignedIn() {
        tap(R.id.signin)
        assertEquals(R.id.loginFragment, destination())
        // The field errors are read straight after the tap, without waiting, so they must be set
        // while the click is handled.
        tap(R.id.login_button)
        assertEquals(app.getString(R.string.login_error_email_empty), error(R.id.email_til))
        assertEquals(app.getString(R.string.login_error_password_empty), error(R.id.password_til))

        // The address has no top-level domain and the password is rejected, so both fields now
        // show "invalid" errors in place of "empty".
        type(R.id.email, "lee@example")
        type(R.id.password, "tramride")
        tap(R.id.login_button)
        assertEquals(app.getString(R.string.login_error_email_invalid), error(R.id.email_til))
        assertEquals(app.getString(R.string.login_error_password_invalid), error(R.id.password_til))

        type(R.id.email, "lee@example.com")
        type(R.id.password, "Wrong-Pass-1!")
        // The address is valid and present in the seed but the password is wrong, so the refusal
        // comes back as a dialog, not as field errors.
        tap(R.id.login_button)
        awaitDialog(R.string.login_error_login_failed_title)
        assertEquals("The e-mail address or password is incorrect.", dialogMessage())
        pressOk()

        // Only the password is retyped; the e-mail field keeps the address typed earlier.
        type(R.id.password, PASSWORD)
        tap(R.id.login_button)
        waitFor { destination() == R.id.fragment_settings }
        assertTrue(loggedIn())
        assertEquals(app.getString(R.string.settings_edit_details), text(R.id.edit_details))
    }

    @Test
    fun signInFromAnotherDeviceConfirmsTheSwitch() {
        // This seeded account sits on another device and may switch, so sign-in first asks to
        // confirm the switch and then reports that it succeeded.
        signIn("jo@example.com")
        awaitDialog(R.string.device_switch_confirmation)
        pressOk()
        awaitDialog(R.string.switch_alert_sucess)
        pressOk()
        waitFor { destination() == R.id.fragment_settings }
        assertTrue(loggedIn())
    }

    @Test
    fun accountThatCannotMoveOffersToEmailSupport() {
        // This account sits on another device but may not switch. The negative button of the alert
        // is the one that opens e-mail.
        signIn("kim@example.com")
        awaitDialog(R.string.switch_alert)
        press(DialogInterface.BUTTON_NEGATIVE)
        // nextStartedActivity removes the intent it returns, so each started activity can be read
        // only once.
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertTrue(mail.getCharSequenceExtra(Intent.EXTRA_TEXT)!!.contains("kim@example.com"))
        // The wait ends once the session is dropped; the assertion after it fails if 30 s pass
        // first.
        waitFor { !loggedIn() }
        assertFalse(loggedIn())
    }

    @Test
    fun forgottenPasswordTakesTheAddressFromSignIn() {
        tap(R.id.signin)
        type(R.id.email, "lee@example.com")
        // Pressing the button carries the typed address over to the forgotten-password screen.
        tap(R.id.forgot_password_button)
        assertEquals(R.id.forgottenPasswordFragment, destination())
        assertEquals("lee@example.com", text(R.id.email))

        tap(R.id.send_link_button)
        awaitDialog(R.string.forgotten_password_success_title)
        pressOk()
        // The destination is checked right after OK with no wait, so the return to login happens
        // while the dialog button is handled.
        assertEquals(R.id.loginFragment, destination())
    }

    @Test
    fun settingsSignOutAndDeleteAccountAskFirst() {
        signIn("sam@example.com")
        waitFor { destination() == R.id.fragment_settings }
        tap(R.id.logout)
        assertEquals(app.getString(R.string.settings_logout_check_title), dialogTitle())
        // The negative button cancels, which leaves the session in place.
        press(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(loggedIn())
        tap(R.id.logout)
        pressOk()
        waitFor { !loggedIn() }
        // text() throws through error() while no signin view exists, so runCatching turns "not
        // there yet" into false and lets the wait go on.
        waitFor { runCatching { text(R.id.signin) }.isSuccess }

        signIn("sam@example.com")
        waitFor { destination() == R.id.fragment_settings && loggedIn() }
        tap(R.id.delete)
        assertEquals(app.getString(R.string.settings_delete_check_title), dialogTitle())
        pressOk()
        waitFor { !loggedIn() }
        // After deletion the same details are refused with the same message as a wrong password.
        signIn("sam@example.com")
        awaitDialog(R.string.login_error_login_failed_title)
        assertEquals("The e-mail address or password is incorrect.", dialogMessage())
    }

    @Test
    fun settingsLinksZonalMapAndVersion() {
        // Each call removes and returns the next started intent, or null when there is none.
        val started = { shadowOf(app).nextStartedActivity }
        tap(R.id.feedback)
        // The feedback intent is wrapped in a chooser, and the mailto URI inside it has "@"
        // encoded as %40.
        assertEquals("mailto:support%40tram-operator.example",
            started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)
        for ((link, url) in listOf(
            R.id.company_terms_and_conditions to R.string.url_company_terms_and_conditions,
            R.id.payment_service_terms_and_conditions to R.string.url_payment_service_terms_and_conditions,
            R.id.privacy_policy to R.string.url_privacy_policy,
            R.id.service_information to R.string.url_service_information
        )) {
            tap(link)
            assertEquals(app.getString(url), started().dataString)
        }
        tap(R.id.zonal_map_download)
        var chooser: Intent? = null
        // The assignment inside the condition keeps the first non-null intent, because every call
        // to started() consumes one.
        waitFor { chooser = started(); chooser != null }
        val pdf = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", pdf.type)
        // The PDF must be readable through the content resolver and must not be empty.
        assertTrue(app.contentResolver.openInputStream(pdf.data!!)!!.use { it.readBytes().isNotEmpty() })
        assertEquals("Version 2.3.9 (79)", text(R.id.version_code_description))
    }
}
