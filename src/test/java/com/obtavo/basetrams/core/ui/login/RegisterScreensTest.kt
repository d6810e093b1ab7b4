/*
 * Registers a new account with a profile photo and edits a seeded account's details and billing
 * address, through the screens, on top of AccountScreens. Activities that MainActivity starts for
 * a result are not run. answer takes the recorded request and delivers a made-up RESULT_OK reply
 * to MainActivity, except for uCrop, which is built and run for real so that its own result is
 * passed back. Each phase first checks the validation errors, then fixes the fields and checks
 * that the server accepted them, by signing in to the new account or by reopening the edited
 * details.
 */
package com.obtavo.basetrams.core.ui.login

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.obtavo.basetrams.R
import com.yalantis.ucrop.UCropActivity
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Register (with a photo) and update details (with the billing address), through the screens. */
@RunWith(RobolectricTestRunner::class)
class RegisterScreensTest : AccountScreens() {

    /** Answers the latest activity started for a result with RESULT_OK and [data]; returns its intent. */
    private fun answer(data: (Intent) -> Intent?): Intent {
        // nextStartedActivityForResult removes the request it returns, so the next call sees a
        // different request.
        val request = shadowOf(app).nextStartedActivityForResult.intent
        // receiveResult finds the original request code by matching this intent, then calls
        // onActivityResult with the reply.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data(request))
        idle()
        return request
    }

    @Test
    fun registerShowsMistakesThenTakesThePhotoAndTheNewAccountSignsIn() {
        tap(R.id.signin)
        tap(R.id.register_button)
        assertEquals(R.id.registerFragment, destination())
        type(R.id.email, "new@example.com")
        type(R.id.password, PASSWORD)
        // The confirmation differs from PASSWORD in its last character, so the passwords do not
        // match; "12345" is rejected as a postcode.
        type(R.id.confirm_password, "Tram2town?")
        type(R.id.first_name, "Sam")
        type(R.id.last_name, "Lee")
        type(R.id.postcode, "12345")
        tap(R.id.register_button)
        // The failure dialog and the field errors appear together, so the errors are checked while
        // the dialog is open.
        awaitDialog(R.string.register_error_registration_failed_title)
        assertEquals(app.getString(R.string.register_error_confirm_password_does_not_match), error(R.id.confirm_password_til))
        assertEquals(app.getString(R.string.register_error_postcode_invalid), error(R.id.postcode_til))
        pressOk()

        type(R.id.confirm_password, PASSWORD)
        type(R.id.postcode, "NG7 2RD")
        tap(R.id.agree_to_terms_and_conditions_switch)
        // the photo: the phone allows the camera and storage, the gallery gives a picture, uCrop crops it
        tap(R.id.profile_image)
        // The first request is the permission request, whose intent lists the permission names.
        // The reply mirrors a system answer with every permission granted, and the shadow
        // application is granted them too, so later checks agree with the reply.
        answer { request ->
            val names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
            shadowOf(app).grantPermissions(*names)
            Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_GRANTED })
        }
        // A real 60 by 40 JPEG is written so the cropper has an image it can decode.
        val photo = File.createTempFile("photo", ".jpg").also {
            ImageIO.write(BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "jpg", it)
        }
        // The second request is a chooser, and it is answered with the file's URI as if a gallery
        // app had picked it.
        assertEquals(Intent.ACTION_CHOOSER, answer { Intent().setData(Uri.fromFile(photo)) }.action)
        val cropRequest = shadowOf(app).nextStartedActivityForResult.intent
        // uCrop is started with the app's own crop intent, and setup() runs it until it sets a
        // result; that code and intent are handed back unchanged.
        val crop = Robolectric.buildActivity(UCropActivity::class.java, cropRequest).setup().get()
        shadowOf(activity).receiveResult(cropRequest, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        idle()

        tap(R.id.register_button)
        awaitDialog(R.string.register_success_title)
        pressOk()
        // After a successful registration OK leads to the login screen, where the new account is
        // signed in to prove it exists.
        assertEquals(R.id.loginFragment, destination())
        type(R.id.email, "new@example.com")
        type(R.id.password, PASSWORD)
        tap(R.id.login_button)
        waitFor { destination() == R.id.fragment_settings }
        assertTrue(loggedIn())
    }

    @Test
    fun updateDetailsChecksTheFieldsSavesThemAndTheBillingAddress() {
        signIn("pat@example.com")
        waitFor { destination() == R.id.fragment_settings && loggedIn() }
        tap(R.id.edit_details)
        // The form fills in asynchronously with the seeded first name, so the wait must come
        // before any edits.
        waitFor { text(R.id.first_name) == "Jo" }
        assertEquals("pat@example.com", text(R.id.email_til))
        type(R.id.password, "weak")
        type(R.id.postcode, "12345")
        tap(R.id.update_details_button)
        awaitDialog(R.string.update_details_failed_title)
        // "weak" fails the password rules and "12345" fails the postcode rules, both reported in
        // one failed update.
        assertEquals(app.getString(R.string.register_error_password_invalid), error(R.id.password_til))
        assertEquals(app.getString(R.string.register_error_postcode_invalid), error(R.id.postcode_til))
        pressOk()

        // An empty password passes the check here, so the update can go through without a new
        // password.
        type(R.id.password, "")
        type(R.id.postcode, "NG1 1AA")
        type(R.id.first_name, "Pat")
        tap(R.id.update_details_button)
        awaitDialog(R.string.update_success_title)
        pressOk()
        // After a successful update OK returns to Settings.
        assertEquals(R.id.fragment_settings, destination())

        tap(R.id.edit_details)
        waitFor { text(R.id.first_name) == "Pat" }
        assertEquals(app.getString(R.string.add), text(R.id.billing_info_button))
        tap(R.id.billing_info_button)
        // Pressing done on an empty form puts an error on the street field.
        tap(R.id.done_button)
        assertEquals(app.getString(R.string.streetaddress), error(R.id.street_til))
        type(R.id.streetaddress, "1 Market Square")
        type(R.id.city, "Nottingham")
        type(R.id.country, "Notts")
        type(R.id.postcode, "NG1 2DT")
        type(R.id.phonenumber, "01150000000")
        tap(R.id.done_button)
        // The billing form is shown in a dialog; the wait ends when that dialog closes after the
        // save.
        waitFor { dialog() == null }
        activity.onBackPressed()
        idle()
        tap(R.id.edit_details)
        waitFor { text(R.id.billing_info_button) == app.getString(R.string.edit) }
        assertEquals(app.getString(R.string.edit), text(R.id.billing_info_button))
    }
}
