/*
 * Packages a login call as a suspend function of a coroutine scope and returns the repository's
 * user result as it comes.
 */
package com.obtavo.basetrams.core.ui.login

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.api.login.User
import com.obtavo.basetrams.autogen.repo.common.AutogenResult
import kotlinx.coroutines.CoroutineScope

/**
 * Email and password are captured when the instance is built, so later edits are not seen.
 */
internal class LoginViewModelOnLoginButtonClickTryLoginResultClosure1x1(
    private val emailValue: String,
    private val passwordValue: String
) : suspend (CoroutineScope) -> AutogenResult<User> {
    override suspend fun invoke(scope: CoroutineScope): AutogenResult<User> = Autogen.registrationRepo.login(
        emailValue,
        passwordValue,
    )
}
