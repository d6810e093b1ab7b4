/*
 * Maps a nullable Uri to its string form, or an empty string for null.
 */
package com.obtavo.basetrams.core.ui.register.common

import android.net.Uri

internal object BaseUserDetailsViewModelImageUriStringClosure : (Uri?) -> String {
    override fun invoke(uri: Uri?) = uri?.toString().orEmpty()
}
