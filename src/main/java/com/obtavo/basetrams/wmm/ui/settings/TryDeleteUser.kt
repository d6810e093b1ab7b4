/*
 * Deletes the current user through the registration repository, suspending until the repository
 * returns its result.
 */
package com.obtavo.basetrams.wmm.ui.settings

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.repo.common.AutogenResult

suspend fun tryDeleteUser(): AutogenResult<Unit> {
    return Autogen.registrationRepo.deleteUser()
}
