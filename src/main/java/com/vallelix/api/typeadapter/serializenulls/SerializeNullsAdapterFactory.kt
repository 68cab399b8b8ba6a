/*
 * Wraps the adapter Gson resolves for any requested type in SerializeNullAdapter, so written nulls
 * are kept.
 */
package com.vallelix.api.typeadapter.serializenulls

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

class SerializeNullsAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        // Looks up the adapter from the factories that come after Gson's excluder.
        val delegate = gson.getDelegateAdapter(gson.excluder(), type)
        return SerializeNullAdapter(delegate)
    }
}
