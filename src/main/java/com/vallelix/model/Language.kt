/*
 * Immutable pair of a language code and its human-readable label.
 */
package com.vallelix.model

data class Language(
    val code: String,
    val humanReadableLabel: String
)
