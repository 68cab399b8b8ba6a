/*
 * Copies the array into a new list, casting every element to T unchecked.
 */
package com.vallelix.util

@Suppress("UNCHECKED_CAST")
fun <T : Any> Array<Any?>.toCastedList(): List<T> {
    val result = ArrayList<T>(size)
    for (element in this)
        result.add(element as T)

    return result
}
