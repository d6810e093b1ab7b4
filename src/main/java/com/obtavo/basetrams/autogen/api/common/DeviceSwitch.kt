/*
 * Flags whether the device is switchable and carries an optional confirmation token.
 */
package com.obtavo.basetrams.autogen.api.common

data class DeviceSwitch (
    val deviceSwitchable: Boolean,
    val deviceSwitchConfirmationToken: String?
)
