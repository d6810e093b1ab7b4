/*
 * Robolectric tests of account operations on Autogen's registration and device-switch
 * repositories, each run against the server and cleared database that ServerTest sets up before
 * it. Every repository call runs through io, blocking on the IO dispatcher, and most tests sign in
 * first with logIn. Assertions check the returned result and then what the repository reports
 * afterwards, such as whether a user is signed in or which registration is stored.
 */
package com.obtavo.basetrams.autogen

import android.net.Uri
import android.graphics.Bitmap
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Account jobs of RegistrationRepo and ConfirmDeviceSwitchRepo against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : ServerTest() {

    @Test
    fun logInStoresTheUserAndAWrongPasswordIsRefused() {
        // The wrong password is tried first, while nothing is stored, so isUserLoggedIn staying
        // false shows the refusal stored no user.
        val wrong = io { Autogen.registrationRepo.login(EMAIL, "not-it") }
        assertFalse(wrong.success)
        assertFalse(Autogen.registrationRepo.isUserLoggedIn())

        val user = logIn().data!!
        assertTrue(Autogen.registrationRepo.isUserLoggedIn())
        assertEquals("Alex", io { Autogen.registrationRepo.getTopRegistration() }?.firstName)
        // single() also fails unless exactly one registration with the signed-in user's id is
        // stored.
        assertEquals(user.userId, io { Autogen.registrationRepo.getRegistrationById(user.userId) }.single().id)
    }

    @Test
    fun registerThenLogIn() {
        val registered = io {
            Autogen.registrationRepo.register("sam@example.com", "Pass-word-1", "Sam", "Lee", "NG7 2RD", true,
                false, "1 High St", "", "Nottingham", "Notts", null, "")
        }
        assertTrue(registered.success)
        assertNotNull(registered.data?.user?.token)
        assertFalse(Autogen.registrationRepo.isUserLoggedIn()) // registering does not sign in
        assertTrue(io { Autogen.registrationRepo.login("sam@example.com", "Pass-word-1") }.success)
    }

    @Test
    fun deviceSwitchIsConfirmedFromTheNewDevice() {
        logIn()
        assertTrue(io { Autogen.registrationRepo.refreshUser() }.success)

        // A new GUID makes the next refresh come from a second device, so it fails and carries a
        // confirmation token. Sending that token through confirmDeviceSwitch lets refreshes from
        // the new device succeed again.
        Autogen.GUID = "device-b"
        val refresh = io { Autogen.registrationRepo.refreshUser() }
        val token = refresh.deviceSwitch!!.deviceSwitchConfirmationToken!!
        assertFalse(refresh.success)

        val confirmed = io { Autogen.confirmDeviceSwitch.confirmDeviceSwitch(token) }
        assertNotNull(confirmed.data?.user)
        assertTrue(io { Autogen.registrationRepo.refreshUser() }.success)
    }

    @Test
    fun updateUserChangesTheStoredRegistration() {
        logIn()
        val updated = io {
            Autogen.registrationRepo.updateUser(EMAIL, "", "Alexandra", "Taylor", "NG1 5AW", true, true,
                "12 King Street", "", "Nottingham", "Nottinghamshire", null, "")
        }
        assertTrue(updated.success)
        assertEquals("Alexandra", io { Autogen.registrationRepo.getTopRegistration() }?.firstName)
        assertTrue(io { Autogen.registrationRepo.login(EMAIL, PASSWORD) }.success) // blank password kept
    }

    @Test
    fun deletedUserCannotLogIn() {
        logIn()
        assertTrue(io { Autogen.registrationRepo.deleteUser() }.success)
        assertFalse(io { Autogen.registrationRepo.login(EMAIL, PASSWORD) }.success)
        assertFalse(io { Autogen.registrationRepo.deleteUser() }.success) // the server refuses: nothing is left to delete
    }

    @Test
    fun forgottenPasswordForKnownAndUnknownAddresses() {
        assertTrue(io { Autogen.registrationRepo.requestForgottenPassword(EMAIL) }.success)
        val unknown = io { Autogen.registrationRepo.requestForgottenPassword("nobody@example.com") }
        assertFalse(unknown.success)
        // An unknown address must fail with a message, not only with success set to false.
        assertNotNull(unknown.error?.message)
    }

    @Test
    fun profileImageIsUploadedShownAndRemoved() {
        logIn()
        val file = File(app.cacheDir, "me.jpg")
        // A 40 by 30 JPEG is written to the cache so there is a real file behind the Uri to
        // upload.
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val upload = io { Autogen.registrationRepo.updateProfileImage(Uri.fromFile(file)) }
        assertTrue("${upload.error}", upload.success)

        // refreshUser is awaited before getTopRegistration in the same block, so the image address
        // and token are read after the refresh.
        val registration = io { Autogen.registrationRepo.refreshUser(); Autogen.registrationRepo.getTopRegistration() }!!
        // The image must be downloadable with the stored id, the token and the current GUID as
        // headers, and must return a non-empty body.
        val image = io { fetch(registration.profileImage, registration.id, registration.token) }
        assertTrue(image.isNotEmpty())

        // A null Uri is the removal case and must also succeed.
        assertTrue(io { Autogen.registrationRepo.updateProfileImage(null) }.success)
    }

    @Test
    fun logOutClearsTheUser() {
        logIn()
        assertTrue(io { Autogen.registrationRepo.logout() }.success)
        assertFalse(Autogen.registrationRepo.isUserLoggedIn())
        // Logging out must also leave no stored registration, not just clear the signed-in flag.
        assertNull(io { Autogen.registrationRepo.getTopRegistration() })
    }

    /** The image as Glide fetches it, with the auth headers. */
    private fun fetch(url: String, id: Int, token: String): ByteArray =
        OkHttpClient().newCall(Request.Builder().url(url).addHeader("x-auth-id", id.toString())
            .addHeader("x-auth-token", token).addHeader("x-auth-device-token", Autogen.GUID!!).build())
            .execute().use { check(it.isSuccessful) { "${it.code}" }; it.body!!.bytes() }
}
