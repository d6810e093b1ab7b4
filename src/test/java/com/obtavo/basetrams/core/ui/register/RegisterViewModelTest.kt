package com.obtavo.basetrams.core.ui.register

import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.ServerTest
import com.obtavo.basetrams.core.ui.forgottenpassword.ForgottenPasswordViewModel
import com.obtavo.basetrams.core.ui.login.await
import com.obtavo.basetrams.core.ui.register.register.RegisterViewModel
import com.obtavo.common.vo.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Register and forgotten password through their view models against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class RegisterViewModelTest : ServerTest() {

    private fun filled(password: String = "Pass-word-1", confirm: String = password, postcode: String = "NG7 2RD") =
        RegisterViewModel(app).apply {
            email.value = "sam@example.com"
            this.password.value = password
            confirmPassword.value = confirm
            forename.value = "Sam"
            surname.value = "Lee"
            this.postcode.value = postcode
        }

    @Test
    fun registeredAccountCanLogIn() {
        val vm = filled()
        vm.agreeTermsAndConditions.value = true
        vm.registerUser()
        assertEquals(Status.SUCCESS, vm.tryRegisterProcess.await()?.status)
        assertFalse(Autogen.registrationRepo.isUserLoggedIn())
        assertTrue(io { Autogen.registrationRepo.login("sam@example.com", "Pass-word-1") }.success)
    }

    @Test
    fun fieldMistakesAreShown() {
        val differ = filled(confirm = "Pass-word-2")
        differ.onRegisterButtonClick()
        assertEquals(app.getString(R.string.register_error_confirm_password_does_not_match), differ.confirmPasswordError.await())
        assertNull(differ.postcodeError.await { true })

        val badPostcode = filled(postcode = "12345")
        badPostcode.onRegisterButtonClick()
        assertEquals(app.getString(R.string.register_error_postcode_invalid), badPostcode.postcodeError.await())

        val weak = filled(password = "password")
        weak.onRegisterButtonClick()
        assertEquals(app.getString(R.string.register_error_password_invalid), weak.passwordError.await())

        val noName = filled().apply { forename.value = "" }
        noName.onRegisterButtonClick()
        assertEquals(app.getString(R.string.register_error_forename_empty), noName.forenameError.await())
    }

    @Test
    fun failureWithoutTermsReportsTheErrors() {
        val vm = filled()
        vm.registerUserFailure()
        val result = vm.tryRegisterProcess.await()!!
        assertEquals(Status.ERROR, result.status)
        assertEquals(app.getString(R.string.register_error_registration_failed_errors_present_message), result.exception?.message)
    }

    @Test
    fun forgottenPasswordChecksTheAddressThenSendsTheLink() {
        val vm = ForgottenPasswordViewModel(app)
        vm.updateEmailValue("alex.taylor@")
        vm.onSendLinkButtonClick()
        assertEquals(app.getString(R.string.login_error_email_invalid), vm.emailError.await())
        assertNull(vm.tryForgottenPasswordProcess.value)

        vm.updateEmailValue(EMAIL)
        vm.onSendLinkButtonClick()
        assertEquals(Status.SUCCESS, vm.tryForgottenPasswordProcess.await()?.status)
    }
}
