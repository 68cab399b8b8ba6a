/*
 * Immutable data class pairing recipient text with an Int index; equality compares both fields.
 */
package com.vallelix.ui.models

data class RecipientsBadge(
    val recipients: CharSequence,
    val fadeStartIndex: Int,
)
