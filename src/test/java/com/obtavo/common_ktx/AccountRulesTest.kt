/*
 * Checks under Robolectric that the string rules for email address, complex password and postcode
 * accept a valid value and reject invalid ones. A null string counts as invalid for the email and
 * postcode rules.
 */
package com.obtavo.common_ktx

import com.obtavo.basetrams.core.utils.isValidComplexPassword
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The field rules that log in, register and update details rest on. */
@RunWith(RobolectricTestRunner::class)
class AccountRulesTest {

    @Test
    fun emailAddress() {
        assertTrue("jo.bloggs@example.com".isValidEmailAddress())
        assertFalse("jo.bloggs@".isValidEmailAddress())
        assertFalse((null as String?).isValidEmailAddress())
    }

    @Test
    fun complexPassword() {
        // The accepted password has an upper-case letter, a digit, a symbol and ten characters.
        // Each failing case below lacks one of these.
        assertTrue("Tram2town!".isValidComplexPassword())
        assertFalse("tram2town!".isValidComplexPassword()) // no upper case
        assertFalse("Tramtown!".isValidComplexPassword()) // no number
        assertFalse("Tram2town".isValidComplexPassword()) // no symbol
        assertFalse("Tr2!".isValidComplexPassword()) // too short
    }

    @Test
    fun postcode() {
        assertTrue("B1 1AA".isValidPostcode())
        // The postcode rule is also called as a plain function. A lower-case form with no space
        // must pass.
        assertTrue(isValidPostcode("wv11ly"))
        // An inward part one letter short is rejected.
        assertFalse("B1 1A".isValidPostcode())
        assertFalse((null as String?).isValidPostcode())
    }
}
