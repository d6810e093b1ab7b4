/*
 * Wraps the device-switch confirmation call as a suspend function value for a coroutine to run.
 */
package com.obtavo.basetrams.core.ui.ticketcategories

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.api.login.LoginResult
import com.obtavo.basetrams.autogen.repo.common.AutogenResult
import kotlinx.coroutines.CoroutineScope

internal class TicketCategoriesViewModelConfirmDeviceSwitchTryConfirmdeviceSwitchResultClosure1x1(
    private val viewModel: TicketCategoriesViewModel
) : suspend (CoroutineScope) -> AutogenResult<LoginResult> {
    override suspend fun invoke(scope: CoroutineScope): AutogenResult<LoginResult> =
        Autogen.confirmDeviceSwitch.confirmDeviceSwitch(viewModel.deviceSwitchConfirmationToken!!)
}
