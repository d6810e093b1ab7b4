package com.obtavo.basetrams.wmm.ui.settings

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.ServerTest
import com.obtavo.basetrams.core.ui.login.await
import com.obtavo.common.vo.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Log out, delete account and the zonal map through the flavour's SettingsViewModel. */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest : ServerTest() {

    @Test
    fun logOutSignsOut() {
        logIn()
        val vm = SettingsViewModel(app)
        vm.logoutUser()
        assertEquals(Status.SUCCESS, vm.tryLogoutProcess.await()?.status)
        assertFalse(Autogen.registrationRepo.isUserLoggedIn())
    }

    @Test
    fun deleteAccountSignsOutAndTheAccountIsGone() {
        logIn()
        io { Autogen.registrationRepo.refreshUser() }
        val vm = SettingsViewModel(app)
        vm.deleteUser()
        assertEquals(Status.SUCCESS, vm.tryLogoutProcess.await()?.status)
        assertFalse(Autogen.registrationRepo.isUserLoggedIn())
        assertFalse(io { Autogen.registrationRepo.login(EMAIL, PASSWORD) }.success)
    }

    @Test
    fun zonalMapIsDownloadedToAFile() {
        val vm = SettingsViewModel(app)
        vm.onZonalMapDownloadClick()
        val file = vm.zonalMapDownloadedEvent.await()!!.data!!
        assertTrue(file.length() > 0)
    }
}
