package com.vallelix.ui.models

/**
 * This class represents the state of the translation of a message.
 */
data class Translation(
    val body: String,
    val label: String,
    val title: String? = null,
)
