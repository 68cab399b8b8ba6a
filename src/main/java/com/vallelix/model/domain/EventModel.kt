/*
 * Represents an event message as one object assembled from many capability interfaces, each
 * implemented by Kotlin delegation to its own part object. Calls such as title, startDate or
 * isLiked on an EventModel are forwarded to the part for that interface, while eid, type and
 * permissions are stored directly. Equality and hashing are hand-written over the values the parts
 * expose, and fromLegacyMessage builds every part from one legacy Message.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

/**
 * Constructor parameters are plain arguments, not properties, so the part objects are reachable
 * only through the members delegated to them; hasEventModel alone is typed as the concrete
 * LegacyHasEventModel, so only that class can be passed for it.
 */
class EventModel(
    messageModel: MessageModel,
    likeableModel: LikeableModel,
    commentableModel: CommentableModel,
    hasAuthorModel: HasAuthorModel,
    hasUserAuthorModel: HasUserAuthorModel,
    hasBodyModel: HasBodyModel,
    hasHtmlBodyModel: HasHtmlBodyModel,
    hasRecipientsModel: HasRecipientsModel,
    hasDateModel: HasDateModel,
    hasBubbleModel: HasBubbleModel,
    restrictableModel: RestrictableModel,
    subscribableModel: SubscribableModel,
    editableModel: EditableModel,
    hasEventModel: LegacyHasEventModel,
    hasTitleModel: HasTitleModel,
    hasHeaderImageModel: HasHeaderImageModel,
    hasAttachmentsModel: HasAttachmentsModel,
    readableModel: ReadableModel,
    hasRemindersModel: HasRemindersModel,
) : MessageModel by messageModel,
    LikeableModel by likeableModel,
    CommentableModel by commentableModel,
    HasAuthorModel by hasAuthorModel,
    HasUserAuthorModel by hasUserAuthorModel,
    HasBodyModel by hasBodyModel,
    HasHtmlBodyModel by hasHtmlBodyModel,
    HasRecipientsModel by hasRecipientsModel,
    HasDateModel by hasDateModel,
    HasBubbleModel by hasBubbleModel,
    RestrictableModel by restrictableModel,
    SubscribableModel by subscribableModel,
    EditableModel by editableModel,
    HasEventModel by hasEventModel,
    HasTitleModel by hasTitleModel,
    HasHeaderImageModel by hasHeaderImageModel,
    HasAttachmentsModel by hasAttachmentsModel,
    ReadableModel by readableModel,
    HasRemindersModel by hasRemindersModel {

    // Shared MessageModel members are taken once from the message model.
    override val eid: String = messageModel.eid
    // Like eid above, type and permissions are read once at construction and kept in fields,
    // whereas delegated members forward every read to their part, so later changes inside
    // messageModel do not show here.
    override val type: MessageModel.Type = messageModel.type
    override val permissions: String = messageModel.permissions

    // Compares the values exposed through the delegated interfaces rather than the part objects
    // themselves, so equality does not depend on which part instances were passed in; members left
    // out of this list do not affect equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other has a null javaClass and so fails this check; since EventModel is final,
        // the exact class test accepts only other EventModel instances.
        if (other?.javaClass != EventModel::class.java) return false
        other as EventModel
        // The == comparisons are null-safe: two null values count as equal, and a null never
        // equals a non-null value.
        return eid == other.eid &&
            type == other.type &&
            permissions == other.permissions &&
            isLiked == other.isLiked &&
            numLikes == other.numLikes &&
            authorEid == other.authorEid &&
            authorAvatar == other.authorAvatar &&
            authorName == other.authorName &&
            authorState == other.authorState &&
            isExternalAuthor == other.isExternalAuthor &&
            numComments == other.numComments &&
            recentCommenters == other.recentCommenters &&
            body == other.body &&
            htmlBody == other.htmlBody &&
            mentions == other.mentions &&
            numRecipients == other.numRecipients &&
            recipients == other.recipients &&
            bubble == other.bubble &&
            createdDate == other.createdDate &&
            title == other.title &&
            headerImage == other.headerImage &&
            editedDate == other.editedDate &&
            isSubscribed == other.isSubscribed &&
            startDate == other.startDate &&
            endDate == other.endDate &&
            isAllDay == other.isAllDay &&
            isCancelled == other.isCancelled &&
            location == other.location &&
            response == other.response &&
            respondersCount == other.respondersCount &&
            restrictionState == other.restrictionState &&
            reminders == other.reminders &&
            attachments == other.attachments &&
            audience == other.audience &&
            isRead == other.isRead
    }

    // Combines the same members in the same order as equals, so equal events give equal hashes;
    // any member added to or removed from equals must change here too.
    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next hash: with eid hashing to 2 and type to 5,
        // result is 31 * 2 + 5 = 67 after the type line; Int overflow wraps silently, which
        // hashing tolerates.
        var result = eid.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + permissions.hashCode()
        result = 31 * result + isLiked.hashCode()
        // numLikes, like numComments below, is added as a raw number rather than through
        // hashCode().
        result = 31 * result + numLikes
        // Nullable members contribute 0 when null, matching equals, where two nulls compare equal.
        result = 31 * result + (authorEid?.hashCode() ?: 0)
        result = 31 * result + authorAvatar.hashCode()
        result = 31 * result + authorName.hashCode()
        result = 31 * result + authorState.hashCode()
        result = 31 * result + isExternalAuthor.hashCode()
        result = 31 * result + numComments
        result = 31 * result + recentCommenters.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + (htmlBody?.hashCode() ?: 0)
        result = 31 * result + mentions.hashCode()
        result = 31 * result + numRecipients.hashCode()
        result = 31 * result + recipients.hashCode()
        result = 31 * result + (bubble?.hashCode() ?: 0)
        result = 31 * result + createdDate.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (headerImage?.hashCode() ?: 0)
        result = 31 * result + (editedDate?.hashCode() ?: 0)
        result = 31 * result + isSubscribed.hashCode()
        result = 31 * result + startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + isAllDay.hashCode()
        result = 31 * result + isCancelled.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + (response?.hashCode() ?: 0)
        result = 31 * result + respondersCount.hashCode()
        result = 31 * result + restrictionState.hashCode()
        result = 31 * result + reminders.hashCode()
        result = 31 * result + attachments.hashCode()
        result = 31 * result + audience.hashCode()
        result = 31 * result + isRead.hashCode()
        return result
    }

    companion object {
        /**
         * Builds every part from the same Message, so all delegated members read one source; each
         * part is a separate Legacy wrapper object.
         */
        fun fromLegacyMessage(message: Message): EventModel {
            return EventModel(
                messageModel = LegacyMessageModel(message),
                likeableModel = LegacyLikeableModel(message),
                commentableModel = LegacyCommentableModel(message),
                hasAuthorModel = LegacyHasAuthorModel(message),
                hasUserAuthorModel = LegacyHasUserAuthorModel(message),
                hasBodyModel = LegacyHasBodyModel(message),
                hasHtmlBodyModel = LegacyHasHtmlBodyModel(message),
                hasRecipientsModel = LegacyHasRecipientsModel(message),
                hasDateModel = LegacyHasDateModel(message),
                hasBubbleModel = LegacyHasBubbleModel(message),
                restrictableModel = LegacyRestrictableModel(message),
                subscribableModel = LegacySubscribableModel(message),
                editableModel = LegacyEditableModel(message),
                hasEventModel = LegacyHasEventModel(message),
                hasTitleModel = LegacyHasTitleModel(message),
                hasHeaderImageModel = LegacyHasHeaderImageModel(message),
                hasAttachmentsModel = LegacyHasAttachmentsModel(message),
                readableModel = LegacyReadableModel(message),
                hasRemindersModel = LegacyHasRemindersModel(message),
            )
        }
    }
}
