/*
 * Builds display text, truncated when flagged, and keeps only the user mentions that fit within
 * it.
 */
package com.vallelix.ui.models

import com.vallelix.model.domain.MentionModel

data class Body(
    val fullText: CharSequence,
    val isTooLong: Boolean,
    val mentions: List<MentionModel>,
    val maxTextLength: Int,
    val isHtml: Boolean = false
) {
    /**
     * Truncation needs both the flag and excess length; e.g. 120 chars with limit 100 yields 103
     * chars including the ellipsis.
     */
    val displayText: CharSequence
        get() = when (isTooLong && fullText.length > maxTextLength) {
            true -> "${fullText.subSequence(0, maxTextLength)}..."
            false -> fullText
        }

    val userMentions
        get() = mentions.filter {
            it.type == MentionModel.Type.USER &&
                it.start + it.length <= displayText.length
        }
}
