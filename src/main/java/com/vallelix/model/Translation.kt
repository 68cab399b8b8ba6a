/*
 * Holds a labelled body text with an optional title that defaults to null.
 */
package com.vallelix.model

data class Translation(
    val label: String,
    val body: String,
    val title: String? = null
)
