/*
 * Holds the same fields as StationInfo but maps them to a database Station instead.
 */
package com.obtavo.basetrams.autogen.api.stationsinfo

import com.obtavo.basetrams.autogen.database.table.Station

data class StationInfo2(
    val id: Int,
    val position: Int,
    val zones: List<Int>,
    val name: String,
    val latitude: Double,
    val longitude: Double,
)
{
    /**
     * Passes every field through in declaration order, and id stays an Int.
     */
    fun toStation()=Station(id,position,zones,name,latitude,longitude)
}
