/*
 * Holds a zone id and name, and toZone copies both into a Zone.
 */
package com.obtavo.basetrams.autogen.api.stationsinfo

import com.obtavo.galdalix.stopsearch.database.table.Zone

data class ZoneInfo(
    val id: Int,
    val name: String
)
{
    fun toZone()= Zone(id,name)
}
