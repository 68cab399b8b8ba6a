/*
 * Groups three nullable strings and a non-null liked flag into one comparable value.
 */
package com.vallelix.ui.models

data class TimelineInteractions(
    val likers: String?,
    val comments: String?,
    val extraInfo: String?,
    val isLiked: Boolean,
)
