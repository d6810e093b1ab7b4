package com.obtavo.galdalix.stopsearch.database.typeconverter

import org.joda.time.DateTime

/**
 * A type converter for Joda DateTime.
 *
 * DateTime is stored as a Long converted from its millis in Unix time representation.
 */
object DateTimeTypeConverter {

    @JvmStatic
    fun toDateTime(value: Long?): DateTime? =
        if (value == null) null else DateTime(value)

    @JvmStatic
    fun fromDateTime(date: DateTime?): Long? =
        date?.millis
}
