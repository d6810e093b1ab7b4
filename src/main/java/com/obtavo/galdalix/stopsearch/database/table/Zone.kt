/*
 * Room entity for one zone: an integer id as primary key and a name.
 */
package com.obtavo.galdalix.stopsearch.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = Zone.TABLE_NAME)
data class Zone(
    @PrimaryKey
    val id: Int,
    val name: String
) {
    companion object {
        const val TABLE_NAME = "Zone"
    }
}
