/*
 * Reads typed values from an Activity's launch intent extras: extra returns a lazy delegate whose
 * first read calls extraInternal with the reified class, and extraInternal picks the Bundle getter
 * by comparing that class. Any result is cast unchecked to T.
 */
package com.vallelix.util

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Delegate extra value from activity intent as lazy value
 *
 * Throws IllegalStateException if callee of extra have incorrect type
 */
inline fun <reified T : Any> Activity.extra(key: String): Lazy<T> {
    // The lazy block runs on first read, so the intent must be in place by then; later reads
    // return the cached value.
    return lazy { extraInternal(this, key, T::class.java) }
}

@Suppress("UNCHECKED_CAST")
fun <T> extraInternal(activity: Activity, key: String, type: Class<T>): T {
    // The extras Bundle can be null when the intent carries none; every branch then yields null.
    val extras = activity.intent.extras

    // Boxed classes are compared, since reified types resolve to their object types
    return when {
        type == String::class.java -> extras?.getString(key)
        // Primitive getters like getInt return 0, or false for getBoolean, when the key is
        // missing.
        type == Int::class.javaObjectType -> extras?.getInt(key)
        type == Short::class.javaObjectType -> extras?.getShort(key)
        type == Long::class.javaObjectType -> extras?.getLong(key)
        type == Byte::class.javaObjectType -> extras?.getByte(key)
        type == ByteArray::class.java -> extras?.getByteArray(key)
        type == Char::class.javaObjectType -> extras?.getChar(key)
        type == CharArray::class.java -> extras?.getCharArray(key)
        type == CharSequence::class.java -> extras?.getCharSequence(key)
        type == Float::class.javaObjectType -> extras?.getFloat(key)
        type == Bundle::class.java -> extras?.getBundle(key)
        type == Boolean::class.javaObjectType -> extras?.getBoolean(key)
        // Matching by assignability lets subclasses and implementers pass; Parcelable is tested
        // before Serializable.
        Parcelable::class.java.isAssignableFrom(type) -> extras?.getParcelable(key)
        Serializable::class.java.isAssignableFrom(type) -> extras?.getSerializable(key)
        type.superclass == Enum::class.java -> extras?.getSerializable(key)
        else -> error("Can not get extra of type `$type`, named $key")
    } as T
}
