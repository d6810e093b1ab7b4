/*
 * Sends the user details held in the view model to the registration repository's update call and
 * returns its AutogenResult<LoginResult>.
 */
package com.obtavo.basetrams.core.ui.register.update

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.api.login.LoginResult
import com.obtavo.basetrams.autogen.repo.common.AutogenResult
import kotlinx.coroutines.CoroutineScope

internal class UpdateRegisterDetailsViewModelUpdateUserTryUpdateDetailsResultClosure1x1 internal constructor(
    private val viewModel: UpdateRegisterDetailsViewModel
) : suspend (CoroutineScope) -> AutogenResult<LoginResult> {

    override suspend fun invoke(scope: CoroutineScope): AutogenResult<LoginResult> {
        // Each field is read when the block runs, so edits made before then are sent. The postcode
        // has surrounding whitespace trimmed and stays null when unset. The sixth argument is
        // fixed to true, and five other text arguments are always passed as empty strings.
        return Autogen.registrationRepo.updateUser(
            viewModel.email.value,
            viewModel.password.value,
            viewModel.forename.value,
            viewModel.surname.value,
            viewModel.postcode.value?.trim(),
            true,
            viewModel.agreeToCommunications.value,
            "",
            "",
            "",
            "",
            viewModel.dateOfBirth.value,
            ""
        )
    }
}
