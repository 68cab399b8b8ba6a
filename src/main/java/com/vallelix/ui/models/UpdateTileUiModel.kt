/*
 * Holds what one update message needs for display as a tile: author, body, attachments, dates and
 * interaction state, exposed through many small capability interfaces so shared code can read it
 * without knowing the concrete type.
 */
package com.vallelix.ui.models

import com.vallelix.model.domain.MessageModel
import com.vallelix.model.domain.RestrictableModel
import java.util.Date

data class UpdateTileUiModel(
    override val eid: String,
    override val likeCount: Int,
    override val hasOptions: Boolean,
    override val restrictionState: RestrictableModel.State,
    override val body: Body,
    val bubble: Bubble?,
    val interactions: TimelineInteractions,
    override val recipientTitle: RecipientTitle?,
    override val isPostingFailed: Boolean,
    override val authorEid: String?,
    override val authorAvatar: String,
    override val authorName: String,
    override val authorState: AuthorState,
    override val isExternalAuthor: Boolean,
    override val sortedDate: Date,
    override val timeStamp: Long,
    override val isEdited: Boolean,
    override val attachments: List<AttachmentUiModel>,
    override val isSubscribed: Boolean,
    override val permissions: String,
    override val translation: Translation? = null
) : Likeable, Commentable, HasDate, HasOptions, Restrictable, HasTimestamp,
    HasAttachments, Subscribable, HasAvatar, HasRecipientTitle, HasAuthor, HasUserAuthor,
    HasBody, Translatable, HasPostingFailed {

    /**
     * Read once from interactions at construction; copy with new interactions recomputes it, since
     * equals and copy cover only constructor properties.
     */
    override val isLiked: Boolean = interactions.isLiked

    /**
     * Fixed to UPDATE for every instance and not settable through the constructor or copy.
     */
    override val type: MessageModel.Type = MessageModel.Type.UPDATE
}
