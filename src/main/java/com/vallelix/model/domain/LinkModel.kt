/*
 * Immutable value that holds a link's id, title and LinkValue, with data-class equality.
 */
package com.vallelix.model.domain

data class LinkModel(
    val linkId: Long,
    val title: String,
    val linkValue: LinkValue,
)
