/*
 * Immutable value holding a title, description, icon id and two button labels, compared by content
 * as a data class.
 */
package com.vallelix.ui.models

data class TrackingConsentUiModel(
    val title: String,
    val description: String,
    val iconId: Int,
    val positiveButtonText: String,
    val negativeButtonText: String,
)
