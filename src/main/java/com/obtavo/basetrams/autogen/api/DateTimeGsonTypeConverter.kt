/*
 * Converts Joda DateTime for Gson: writes toString() output, and reads a fixed day-first pattern
 * first, then ISO-8601, yielding null if neither parses.
 */
package com.obtavo.basetrams.autogen.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class DateTimeGsonTypeConverter : JsonSerializer<DateTime>, JsonDeserializer<DateTime> {
    /**
     * Milliseconds are required, so text without the .SSS part fails here and reaches the ISO
     * fallback.
     */
    private val formatter: DateTimeFormatter = DateTimeFormat.forPattern("dd/MM/yyyy HH:mm:ss.SSS")

    override fun serialize(src: DateTime, srcType: Type, context: JsonSerializationContext): JsonElement {
        // Joda's toString is ISO-8601, so written values are read back through the fallback.
        return JsonPrimitive(src.toString())
    }

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): DateTime? {
        try {
            return DateTime(formatter.parseDateTime(json.asString))
        } catch (e: Exception) {
            // Fall back to ISO-8601 parsing
            try {
                return DateTime.parse(json.asString)
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reached only when both parses throw; the field gets null instead of an exception.
        return null
    }
}
