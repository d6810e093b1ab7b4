/*
 * Checks field validation in the registration and forgotten-password view models. A form is
 * filled, one field is changed, the button is pressed, and the test awaits the matching error
 * LiveData.
 */
package com.obtavo.basetrams.core.ui.register

import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.ServerTest
import com.obtavo.basetrams.core.ui.forgottenpassword.ForgottenPasswordViewModel
import com.obtavo.basetrams.core.ui.login.await
import com.obtavo.basetrams.core.ui.register.register.RegisterViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Field rules of register and forgotten password that the screen tests leave out. */
@RunWith(RobolectricTestRunner::class)
class RegisterViewModelTest : ServerTest() {

    /**
     * Sets all six fields, with confirmPassword equal to password, so a test can change one field
     * and see only that field's error.
     */
    private fun filled(password: String = "Pass-word-1") =
        RegisterViewModel(app).apply {
            email.value = "sam@example.com"
            this.password.value = password
            confirmPassword.value = password
            forename.value = "Sam"
            surname.value = "Lee"
            postcode.value = "NG7 2RD"
        }

    @Test
    fun fieldMistakesAreShown() {
        val weak = filled(password = "password")
        weak.onRegisterButtonClick()
        assertEquals(app.getString(R.string.register_error_password_invalid), weak.passwordError.await())

        val noName = filled().apply { forename.value = "" }
        noName.onRegisterButtonClick()
        assertEquals(app.getString(R.string.register_error_forename_empty), noName.forenameError.await())
    }

    @Test
    fun forgottenPasswordChecksTheAddressBeforeSending() {
        val vm = ForgottenPasswordViewModel(app)
        vm.updateEmailValue("alex.taylor@")
        vm.onSendLinkButtonClick()
        assertEquals(app.getString(R.string.login_error_email_invalid), vm.emailError.await())
        // The process LiveData stays unset, so an invalid address stops the request before it
        // starts.
        assertNull(vm.tryForgottenPasswordProcess.value)
    }
}
