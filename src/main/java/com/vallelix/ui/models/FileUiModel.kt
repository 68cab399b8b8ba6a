/*
 * Display data for one file; description and url may be null.
 */
package com.vallelix.ui.models

data class FileUiModel(
    val title: String,
    val fileEid: String,
    val mimeType: String,
    val description: CharSequence?,
    val url: String?
)
