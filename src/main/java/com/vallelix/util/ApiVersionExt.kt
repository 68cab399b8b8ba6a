/*
 * Lets any object call the one-argument extractApiVersions function on itself.
 */
package com.vallelix.util

fun Any.extractApiVersions(): List<String> = extractApiVersions(this)
