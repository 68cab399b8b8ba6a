/*
 * A property delegate that reads a Fragment argument keyed by the property name and writes values
 * into the Fragment's arguments Bundle with the matching typed put call. getValue caches either
 * the stored argument or the default lambda's result, and setValue clears that cache so the next
 * read fetches the new Bundle entry. The default lambda gets the property so it can name it in an
 * error.
 */
package com.vallelix.util

import android.os.Binder
import android.os.Bundle
import android.os.Parcelable
import androidx.core.app.BundleCompat
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.reflect.KProperty

class FragmentArgument<T>(private val default: ((KProperty<*>) -> T)) {

    /**
     * Null means not loaded yet, so a null argument with a null default is looked up again on
     * every read.
     */
    private var cachedValue: Any? = null

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        if (cachedValue == null)
            cachedValue = thisRef.arguments?.get(property.name)

        // The default is cached as well, so the Bundle is not read again until setValue clears the
        // cache.
        return (cachedValue ?: default(property)).also {
            cachedValue = it
        } as T
    }

    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: Any?) {
        cachedValue = null
        // Creates the Bundle when absent so the put below has somewhere to write.
        if (thisRef.arguments == null)
            thisRef.arguments = Bundle()

        val params: Bundle = thisRef.arguments!!
        when {
            // Order matters because the first matching branch wins, and String, boxed numbers and
            // arrays also implement Serializable.
            value is String -> params.putString(property.name, value)
            value is Int -> params.putInt(property.name, value)
            value is IntArray -> params.putIntArray(property.name, value)
            value is Short -> params.putShort(property.name, value)
            value is Long -> params.putLong(property.name, value)
            value is Byte -> params.putByte(property.name, value)
            value is ByteArray -> params.putByteArray(property.name, value)
            value is Char -> params.putChar(property.name, value)
            value is CharArray -> params.putCharArray(property.name, value)
            value is CharSequence -> params.putCharSequence(property.name, value)
            value is Float -> params.putFloat(property.name, value)
            value is Bundle -> params.putBundle(property.name, value)
            value is Binder -> BundleCompat.putBinder(params, property.name, value)
            value is Parcelable -> params.putParcelable(property.name, value)
            value is Serializable -> params.putSerializable(property.name, value)
            value is Boolean -> params.putBoolean(property.name, value)
            // A null value writes nothing, so any earlier entry under this name stays in the
            // Bundle even though the cache was cleared.
            value == null -> return
            else -> error("Can not put argument `${property.name}`")
        }
    }
}
