/*
 * Holds one answer input's state; only isLastItem is required, flags default false, text null.
 */
package com.vallelix.ui.models

data class InputAnswerUiModel(
    val isLastItem: Boolean,
    val isMissing: Boolean = false,
    val isExceeded: Boolean = false,
    val text: String? = null
)
