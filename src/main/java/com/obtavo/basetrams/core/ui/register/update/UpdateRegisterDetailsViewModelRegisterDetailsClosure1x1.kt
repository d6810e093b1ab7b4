/*
 * Sets the view model's add label to the edit text when a stored payment address exists, and to
 * the add text otherwise.
 */
package com.obtavo.basetrams.core.ui.register.update

import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.database.table.UserPaymentAddress
import com.obtavo.viewmodel_ktx.getString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UpdateRegisterDetailsViewModelRegisterDetailsClosure1x1 internal constructor(
    private val viewModel: UpdateRegisterDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // Only the repository lookup runs on the IO dispatcher; the label assignment below runs
        // back on the caller's context.
        val userPaymentAddress: UserPaymentAddress? = withContext(Dispatchers.IO) {
            // When the repository itself is null, the safe call yields null, which is treated the
            // same as no stored address.
            Autogen.userPaymentAddressRepo?.getById()
        }

        if (userPaymentAddress != null)
            viewModel.add.value = viewModel.getString(R.string.edit)
        else
            viewModel.add.value = viewModel.getString(R.string.add)
    }
}
