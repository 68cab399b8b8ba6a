/*
 * Serializes a Uri as its string form and parses it back with Uri.parse, writing JSON null for a
 * null Uri.
 */
package com.vallelix.api.typeadapter

import android.net.Uri
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException

class UriTypeAdapter : TypeAdapter<Uri>() {
    @Throws(IOException::class)
    override fun write(out: JsonWriter, uri: Uri?) {
        if (uri != null) {
            out.value(uri.toString())
        } else {
            out.nullValue()
        }
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): Uri? {
        // Expects a string token here; null is returned only when the reader has no value left.
        return if (reader.hasNext()) Uri.parse(reader.nextString()) else null
    }
}
