/*
 * Confirms a device switch through Autogen, using the view model's stored confirmation token, and
 * returns the resulting login result.
 */
package com.obtavo.basetrams.core.ui.purchase

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.api.login.LoginResult
import com.obtavo.basetrams.autogen.repo.common.AutogenResult

import kotlinx.coroutines.CoroutineScope

internal class TicketPurchaseViewModelConfirmDeviceSwitchTryConfirmdeviceSwitchResultClosure1x1(
    private val model: TicketPurchaseViewModel
) : suspend (CoroutineScope) -> AutogenResult<LoginResult> {
    override suspend fun invoke(p1: CoroutineScope): AutogenResult<LoginResult> {
        // The token must already be set when this runs, because a null token throws here.
        val token = model.deviceSwitchConfirmationToken!!
        return Autogen.confirmDeviceSwitch.confirmDeviceSwitch(token)
    }
}
