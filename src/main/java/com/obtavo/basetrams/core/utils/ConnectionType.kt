/*
 * Enum naming two connection kinds, Wifi and Cellular.
 */
package com.obtavo.basetrams.core.utils

enum class ConnectionType {
    Wifi,

    Cellular
}
