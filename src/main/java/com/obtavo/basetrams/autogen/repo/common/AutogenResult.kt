/*
 * Wraps an operation's outcome as a success flag plus optional data, error and device switch.
 */
package com.obtavo.basetrams.autogen.repo.common

import com.obtavo.basetrams.autogen.api.common.DeviceSwitch

data class AutogenResult<out T>(
    val success: Boolean,
    val data: T? = null,
    val error: Exception? = null,
    val deviceSwitch: DeviceSwitch? = null
)
