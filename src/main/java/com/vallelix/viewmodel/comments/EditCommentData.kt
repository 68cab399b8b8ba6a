/*
 * Carries the title and comment id for the one-shot edit-comment navigation event.
 */
package com.vallelix.viewmodel.comments

data class EditCommentData(
    val composeTitle: String,
    val commentEid: String,
)
