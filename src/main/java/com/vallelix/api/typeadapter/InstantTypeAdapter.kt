/*
 * Maps an Instant to a JSON number of whole epoch seconds and back, so any sub-second part is
 * dropped; a JSON null, or no remaining value, reads back as null.
 */
package com.vallelix.api.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.threeten.bp.Instant
import java.io.IOException

class InstantTypeAdapter : TypeAdapter<Instant>() {
    @Throws(IOException::class)
    override fun write(jsonWriter: JsonWriter, instant: Instant?) {
        if (instant == null || jsonWriter.value(instant.epochSecond) == null) {
            jsonWriter.nullValue()
        }
    }

    override fun read(jsonReader: JsonReader): Instant? {
        if (jsonReader.hasNext()) {
            // Any token other than a number is expected to be JSON null, which nextNull consumes.
            when (jsonReader.peek()) {
                JsonToken.NUMBER -> return Instant.ofEpochSecond(jsonReader.nextLong())
                else -> jsonReader.nextNull()
            }
        }
        return null
    }
}
