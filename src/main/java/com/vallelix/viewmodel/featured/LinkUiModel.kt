/*
 * Immutable value pairing a link's id and title with its url.
 */
package com.vallelix.viewmodel.featured

data class LinkUiModel(
    val linkId: Long,
    val title: String,
    val url: String
)
