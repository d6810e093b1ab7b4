/*
 * Entity for last_modified_time, which Gson also parses from the JSON keys ClassName and
 * LastModifiedTime. className is the primary key, so a REPLACE insert overwrites the time stored
 * for that name.
 */
package com.obtavo.basetrams.autogen.database.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity (tableName = "last_modified_time")
data class LastModifiedTime(
    @PrimaryKey
    @SerializedName(value="ClassName")
    var className: String,
    @ColumnInfo(name = "lastModifiedTime")
    @SerializedName(value="LastModifiedTime")
    var time: String? = null
)
