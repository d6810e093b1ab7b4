/*
 * Login response pairing a result with an optional user and device switch.
 */
package com.obtavo.basetrams.autogen.api.login

import com.obtavo.basetrams.autogen.api.common.DeviceSwitch
import com.obtavo.basetrams.autogen.api.common.Result

data class LoginResult(
    val user: User?,
    val result: Result,
    val deviceSwitch: DeviceSwitch?
)
