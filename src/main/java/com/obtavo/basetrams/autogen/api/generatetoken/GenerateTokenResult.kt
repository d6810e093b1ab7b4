/*
 * Token-generation response: token, online price and device switch may each be absent.
 */
package com.obtavo.basetrams.autogen.api.generatetoken

import com.obtavo.basetrams.autogen.api.common.DeviceSwitch
import com.obtavo.basetrams.autogen.api.common.Result

data class GenerateTokenResult(
    val token: String?,
    val onlinePrice: Double?,
    val result: Result,
    val deviceSwitch: DeviceSwitch?
)
