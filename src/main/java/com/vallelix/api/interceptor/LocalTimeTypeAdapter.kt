/*
 * Converts LocalTime to and from JSON strings for Gson; writing uses toString, giving ISO text
 * such as 09:30, and a null time becomes JSON null.
 */
package com.vallelix.api.interceptor

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import org.threeten.bp.LocalTime

class LocalTimeTypeAdapter : TypeAdapter<LocalTime?>() {
    @Throws(IOException::class)
    override fun write(jsonWriter: JsonWriter, time: LocalTime?) {
        if (time == null || jsonWriter.value(time.toString()) == null) {
            jsonWriter.nullValue()
        }
    }

    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): LocalTime? {
        // Returns null without consuming a token when the enclosing array or object has no more
        // elements.
        if (!jsonReader.hasNext()) {
            return null
        }

        when(jsonReader.peek()) {
            JsonToken.STRING -> return LocalTime.parse(jsonReader.nextString())
            else -> {
                // Any other token is read as JSON null, and nextNull throws if it is not one.
                jsonReader.nextNull()
                return null
            }
        }
    }
}
