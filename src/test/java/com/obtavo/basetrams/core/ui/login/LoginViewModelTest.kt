package com.obtavo.basetrams.core.ui.login

import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.ServerTest
import com.obtavo.basetrams.core.ui.common.InfoDialogFragment.DeviceSwitchConfirmationMessageType
import com.obtavo.common.vo.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Log in and device switch through LoginViewModel against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest : ServerTest() {

    /** The app accepts only passwords with one of its special characters: an account made here has one. */
    private fun account() = io {
        Autogen.registrationRepo.register(JO, JO_PASSWORD, "Jo", "Bloggs", "NG7 2RD", true, false, "", "", "", "", null, "")
    }.also { check(it.success) { "${it.error}" } }

    private fun viewModel(email: String?, password: String?) = LoginViewModel(app).apply {
        this.email.value = email
        this.password.value = password
    }

    @Test
    fun logInSyncsTheUser() {
        account()
        val vm = viewModel(JO, JO_PASSWORD)
        vm.onLoginButtonClick()
        assertEquals(Status.SUCCESS, vm.tryLoginProcess.await()?.status)
        assertTrue(Autogen.registrationRepo.isUserLoggedIn())
    }

    @Test
    fun failedLogInCarriesTheServersMessage() {
        account()
        val vm = viewModel(JO, "Wrong-Pass-1!")
        vm.onLoginButtonClick()
        val result = vm.tryLoginProcess.await()!!
        assertEquals(Status.ERROR, result.status)
        assertEquals("The e-mail address or password is incorrect.", result.exception?.message)
    }

    @Test
    fun validationMessagesAndNoRequest() {
        val empty = viewModel("", "")
        empty.onLoginButtonClick()
        assertEquals(app.getString(R.string.login_error_email_empty), empty.emailError.await())
        assertEquals(app.getString(R.string.login_error_password_empty), empty.passwordError!!.await())

        val wrong = viewModel("alex.taylor@", "tramride")
        wrong.onLoginButtonClick()
        assertEquals(app.getString(R.string.login_error_email_invalid), wrong.emailError.await())
        assertEquals(app.getString(R.string.login_error_password_invalid), wrong.passwordError!!.await())
        assertNull(wrong.tryLoginProcess.value)
    }

    @Test
    fun loginFromAnotherDeviceAsksToConfirmAndConfirmMovesTheAccount() {
        account()
        io { Autogen.registrationRepo.login(JO, JO_PASSWORD) }
        io { Autogen.registrationRepo.refreshUser() }
        Autogen.GUID = "device-b"

        val vm = viewModel(JO, JO_PASSWORD)
        vm.onLoginButtonClick()
        assertEquals(DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_POSSIBLE, vm.tryConfirmDeviceSwitchProcess.await())

        vm.confirmDeviceSwitch()
        assertEquals(DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_SUCCESSFUL,
            vm.tryConfirmDeviceSwitchProcess.await { it == DeviceSwitchConfirmationMessageType.DEVICE_SWITCH_SUCCESSFUL })
        assertTrue(io { Autogen.registrationRepo.refreshUser() }.success)
    }

    private companion object {
        const val JO = "jo.bloggs@example.com"
        const val JO_PASSWORD = "Tram2town!"
    }
}
