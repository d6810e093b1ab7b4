/*
 * Wraps a stations-selector click callback, which onStationsSelectorClick forwards without
 * arguments.
 */
package com.obtavo.basetrams.core.ui.ticketzones

data class TicketZonesFilterWidgetViewModel(
    private val onStationsSelectorClick: () -> Unit
) {
    val locationsFilled: Boolean = false
    val locationLabel = ""

    fun onStationsSelectorClick() {
        onStationsSelectorClick.invoke()
    }
}
