/*
 * Immutable display data for one recipient; both icon fields are nullable, so either may be
 * absent.
 */
package com.vallelix.viewmodel.compose

data class RecipientUiModel(
    val eid: String,
    val name: CharSequence,
    val iconUri: String?,
    val iconText: String?
)
