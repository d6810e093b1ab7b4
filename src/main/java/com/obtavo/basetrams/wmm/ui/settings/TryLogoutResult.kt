/*
 * Logs out through the registration repository and returns its result directly, without
 * suspending.
 */
package com.obtavo.basetrams.wmm.ui.settings

import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.repo.common.AutogenResult

fun tryLogoutResult(): AutogenResult<Unit> {
    return Autogen.registrationRepo.logout()
}
