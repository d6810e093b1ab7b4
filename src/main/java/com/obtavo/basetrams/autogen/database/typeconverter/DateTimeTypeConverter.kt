/*
 * Converts nullable Joda DateTime values to and from epoch milliseconds, with null passing through
 * unchanged both ways.
 */
package com.obtavo.basetrams.autogen.database.typeconverter

import kotlin.jvm.JvmStatic

import org.joda.time.DateTime

object DateTimeTypeConverter {

    @JvmStatic
    fun toDateTime(value: Long?): DateTime? {
        return value?.let { DateTime(it) }
    }

    @JvmStatic
    fun fromDateTime(date: DateTime?): Long? {
        return date?.millis
    }
}
