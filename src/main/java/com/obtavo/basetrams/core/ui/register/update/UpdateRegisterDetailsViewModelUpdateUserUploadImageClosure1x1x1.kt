/*
 * Uploads a profile image through the registration repository as a suspend block, returning the
 * repository's result.
 */
package com.obtavo.basetrams.core.ui.register.update

import android.net.Uri
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.repo.common.AutogenResult
import kotlinx.coroutines.CoroutineScope

/**
 * The image Uri, user id and token are fixed when the object is built, so later changes elsewhere
 * do not affect the upload. A null Uri is passed on as is.
 */
internal class UpdateRegisterDetailsViewModelUpdateUserUploadImageClosure1x1x1 internal constructor(
    private val imageUriValue: Uri?,
    private val userId: Int,
    private val token: String
) : suspend (CoroutineScope) -> AutogenResult<Unit> {

    override suspend fun invoke(scope: CoroutineScope): AutogenResult<Unit> =
        Autogen.registrationRepo.updateProfileImage(imageUriValue, userId, token)
}
