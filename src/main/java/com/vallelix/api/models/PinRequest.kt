/*
 * Pin request body for a message and its pinner; until is optional and defaults to null.
 */
package com.vallelix.api.models

data class PinRequest(
    val messageEID: String,
    val pinnerEID: String,
    val until: String? = null
)
