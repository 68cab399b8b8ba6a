/*
 * Translated body and label for one message, with optional title and parent.
 */
package com.vallelix.model.domain

data class TranslationModel(
    val messageEid: String,
    val body: String,
    val label: String,
    val title: String? = null,
    val parentEid: String? = null,
)
