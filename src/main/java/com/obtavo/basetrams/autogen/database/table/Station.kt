/*
 * Holds one station's position, optional zone numbers, name and latitude/longitude, plus its table
 * name.
 */
package com.obtavo.basetrams.autogen.database.table

data class Station(
    val id: Int,
    val position: Int,
    val zones: List<Int>?,
    val name: String,
    val latitude: Double,
    val longitude: Double
) {
    companion object {
        const val TABLE_NAME = "Station"
    }
}
