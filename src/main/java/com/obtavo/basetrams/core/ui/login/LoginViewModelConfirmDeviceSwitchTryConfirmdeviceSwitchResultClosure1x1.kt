/*
 * Wraps the device switch confirmation call as a suspend function of a coroutine scope and hands
 * back its login result unchanged.
 */
package com.obtavo.basetrams.core.ui.login

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.api.login.LoginResult
import com.obtavo.basetrams.autogen.repo.common.AutogenResult
import kotlinx.coroutines.CoroutineScope

// Confirms the device switch using the token held by the view model.
internal class LoginViewModelConfirmDeviceSwitchTryConfirmdeviceSwitchResultClosure1x1(
    private val loginViewModel: LoginViewModel
) : suspend (CoroutineScope) -> AutogenResult<LoginResult> {
    /**
     * The token is read from the view model when invoked, not when built, so it must be set first;
     * a null token throws NullPointerException.
     */
    override suspend fun invoke(scope: CoroutineScope): AutogenResult<LoginResult> = Autogen.confirmDeviceSwitch.confirmDeviceSwitch(
        loginViewModel.deviceSwitchConfirmationToken!!
    )
}
