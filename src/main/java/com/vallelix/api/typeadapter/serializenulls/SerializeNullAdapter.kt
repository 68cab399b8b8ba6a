/*
 * Wraps another adapter so that null fields inside the written value are emitted even when the
 * writer normally omits them, then restores the writer's own setting.
 */
package com.vallelix.api.typeadapter.serializenulls

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class SerializeNullAdapter<T>(private val delegate: TypeAdapter<T>) : TypeAdapter<T>() {

    override fun write(jsonWriter: JsonWriter, o: T) {
        val serializeNulls = jsonWriter.serializeNulls
        jsonWriter.serializeNulls = true
        try {
            delegate.write(jsonWriter, o)
        } finally {
            jsonWriter.serializeNulls = serializeNulls
        }
    }

    override fun read(reader: JsonReader): T? {
        return delegate.read(reader)
    }
}
