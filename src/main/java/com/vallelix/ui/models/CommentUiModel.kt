/*
 * Carries the display state of one comment by implementing the shared UI interfaces through
 * overridden properties, and fixes its message type to COMMENT.
 */
package com.vallelix.ui.models

import com.vallelix.model.domain.MessageModel

/**
 * Only likersText and isLocked are extra to the implemented interfaces; translation defaults to
 * null when omitted.
 */
data class CommentUiModel(
    override val eid: String,
    override val likeCount: Int,
    override val isLiked: Boolean,
    val likersText: String?,
    override val hasOptions: Boolean,
    override val body: Body,
    override val isPostingFailed: Boolean,
    override val authorEid: String?,
    override val authorAvatar: String,
    override val authorName: String,
    override val authorState: AuthorState,
    override val isExternalAuthor: Boolean,
    override val timeStamp: Long,
    override val isEdited: Boolean,
    override val attachments: List<AttachmentUiModel>,
    override val permissions: String,
    override val deletedText: String?,
    override val translation: Translation? = null,
    val isLocked: Boolean
) : Likeable, HasOptions, HasTimestamp, HasAttachments, HasAvatar, HasAuthor, HasUserAuthor,
    Deletable, HasBody, Translatable, HasPostingFailed {
    /**
     * Set in the body rather than taken as a parameter, so every instance reports COMMENT.
     */
    override val type: MessageModel.Type = MessageModel.Type.COMMENT
}
