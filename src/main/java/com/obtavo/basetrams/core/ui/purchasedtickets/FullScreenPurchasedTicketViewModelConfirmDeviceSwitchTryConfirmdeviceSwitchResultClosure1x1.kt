/*
 * Confirms a device switch for the view model's current confirmation token and returns the
 * repository's login result; the coroutine scope argument is not used.
 */
package com.obtavo.basetrams.core.ui.purchasedtickets

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.api.login.LoginResult
import com.obtavo.basetrams.autogen.repo.common.AutogenResult
import kotlinx.coroutines.CoroutineScope

internal class FullScreenPurchasedTicketViewModelConfirmDeviceSwitchTryConfirmdeviceSwitchResultClosure1x1(
    private val viewModel: FullScreenPurchasedTicketViewModel
) : suspend (CoroutineScope) -> AutogenResult<LoginResult> {

    /**
     * The view model's deviceSwitchConfirmationToken must be set before this runs, because the !!
     * throws a NullPointerException when it is null.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        Autogen.confirmDeviceSwitch.confirmDeviceSwitch(viewModel.deviceSwitchConfirmationToken!!)
}
