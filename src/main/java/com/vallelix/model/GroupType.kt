/*
 * Immutable value holding an id, a name and an optional type, defaulting to null.
 */
package com.vallelix.model

data class GroupType(
    val id: String,
    val name: String,
    val type: String? = null
)
