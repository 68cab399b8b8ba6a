/*
 * Holds the display state of one news post in a timeline: identity, author details, body,
 * attachments, like and acknowledgement counts, and optional header image, bubble and recipients
 * badge. It implements many small interfaces so that shared timeline code can handle it by
 * capability. It is immutable, so changes produce copies.
 */
package com.vallelix.ui.models

import com.vallelix.model.domain.MessageModel
import com.vallelix.model.domain.RestrictableModel
import java.util.Date

data class NewsTileUiModel(
    override val eid: String,
    override val likeCount: Int,
    override val hasOptions: Boolean,
    override val restrictionState: RestrictableModel.State,
    override val body: Body,
    val title: String,
    val headerImageUrl: String?,
    val bubble: Bubble?,
    val interactions: TimelineInteractions,
    val authorVisibleInfo: AuthorVisibleInfo,
    val recipientsBadge: RecipientsBadge?,
    val readersCount: Int,

    override val authorEid: String?,
    override val authorAvatar: String,
    override val authorName: String,
    override val authorState: AuthorState,
    override val isExternalAuthor: Boolean,
    override val sortedDate: Date,
    override val timeStamp: Long,
    override val isEdited: Boolean,
    override val isSubscribed: Boolean,
    override val permissions: String,
    override val attachments: List<AttachmentUiModel>,
    override val translation: Translation? = null,
    override val isAcknowledgedByUser: Boolean,
    override val isAcknowledgable: Boolean,
    override val numAcknowledged: Int,

    val publishTimeInfo: String?,
) : Likeable, Commentable, Acknowledgable, HasDate, HasOptions, Restrictable, HasTimestamp, Subscribable, HasBody, HasAuthor, HasUserAuthor, HasAvatar, HasAttachments, Translatable {
    /**
     * Fixed to NEWS for every instance and not a constructor parameter, so copy() cannot change
     * it.
     */
    override val type = MessageModel.Type.NEWS

    /**
     * Returns a new instance with only eid replaced and leaves the receiver unchanged.
     */
    fun setEid(eid: String): NewsTileUiModel {
        return this.copy(eid = eid)
    }

    /**
     * Taken from interactions when the object is built; copy() runs the constructor, so a copy
     * with new interactions gets a fresh value.
     */
    override val isLiked: Boolean = interactions.isLiked
}
