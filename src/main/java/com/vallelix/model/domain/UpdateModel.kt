/*
 * Presents one update as a single object by delegating each of sixteen capability interfaces
 * (likes, comments, author, body, recipients, dates, pinning, read state and more) to its own
 * implementation through Kotlin class delegation. `eid`, `type` and `permissions` are stored as
 * fields, while every other property is read through its delegate. `equals` and `hashCode` compare
 * property values rather than delegate identity. `fromLegacyMessage` builds every delegate as a
 * legacy adapter over the same `Message`.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

@Suppress("TooManyFunctions", "LongParameterList")
class UpdateModel(
    messageModel: MessageModel,
    likeableModel: LikeableModel,
    commentableModel: CommentableModel,
    hasAuthorModel: HasAuthorModel,
    hasUserAuthorModel: HasUserAuthorModel,
    hasBodyModel: HasBodyModel,
    hasRecipientsModel: HasRecipientsModel,
    hasDateModel: HasDateModel,
    hasBubbleModel: HasBubbleModel,
    restrictableModel: RestrictableModel,
    subscribableModel: SubscribableModel,
    editableModel: EditableModel,
    hasAttachmentsModel: HasAttachmentsModel,
    postableModel: PostableModel,
    hasPinModel: HasPinModel,
    readableModel: ReadableModel,
) : MessageModel by messageModel,
    LikeableModel by likeableModel,
    CommentableModel by commentableModel,
    HasAuthorModel by hasAuthorModel,
    HasUserAuthorModel by hasUserAuthorModel,
    HasBodyModel by hasBodyModel,
    HasRecipientsModel by hasRecipientsModel,
    HasDateModel by hasDateModel,
    HasBubbleModel by hasBubbleModel,
    RestrictableModel by restrictableModel,
    SubscribableModel by subscribableModel,
    EditableModel by editableModel,
    HasAttachmentsModel by hasAttachmentsModel,
    PostableModel by postableModel,
    HasPinModel by hasPinModel,
    ReadableModel by readableModel {

    // Captured once at construction instead of being delegated on each access
    override val eid: String = messageModel.eid
    override val type: MessageModel.Type = messageModel.type
    override val permissions: String = messageModel.permissions

    /**
     * Compares the values exposed by the delegates, so two instances built from different delegate
     * objects are equal when every listed property matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match, so a subclass instance is never equal to a plain
        // `UpdateModel`.
        if (javaClass != other?.javaClass) return false

        // This cast cannot fail because the class check above has already passed.
        other as UpdateModel

        if (eid != other.eid) return false
        if (type != other.type) return false
        if (permissions != other.permissions) return false
        if (isLiked != other.isLiked) return false
        if (numLikes != other.numLikes) return false
        if (authorEid != other.authorEid) return false
        if (authorAvatar != other.authorAvatar) return false
        if (authorName != other.authorName) return false
        if (authorState != other.authorState) return false
        if (isExternalAuthor != other.isExternalAuthor) return false
        if (numComments != other.numComments) return false
        if (recentCommenters != other.recentCommenters) return false
        if (body != other.body) return false
        if (mentions != other.mentions) return false
        if (numRecipients != other.numRecipients) return false
        if (recipients != other.recipients) return false
        if (bubble != other.bubble) return false
        if (createdDate != other.createdDate) return false
        if (editedDate != other.editedDate) return false
        if (isSubscribed != other.isSubscribed) return false
        if (attachments != other.attachments) return false
        if (restrictionState != other.restrictionState) return false
        if (isPostingFailed != other.isPostingFailed) return false
        if (pinner != other.pinner) return false
        if (pinned != other.pinned) return false
        if (isRead != other.isRead) return false
        if (pinnedUntil != other.pinnedUntil) return false

        return true
    }

    /**
     * Mixes the same properties that `equals` compares, which keeps equal objects on equal hashes.
     * The order differs (`isRead` last here, `pinnedUntil` last in `equals`), but that does not
     * matter. Each step multiplies by 31 and adds the next hash, wrapping on Int overflow. For
     * example, eid hash 5 and type hash 2 give 31 * 5 + 2 = 157.
     */
    override fun hashCode(): Int {
        var result = eid.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + permissions.hashCode()
        result = 31 * result + isLiked.hashCode()
        // `numLikes` and `numComments` are added directly as Int values instead of going through
        // `hashCode()`.
        result = 31 * result + numLikes
        // Nullable properties contribute 0 when null, so a null and an absent value hash the same
        // way.
        result = 31 * result + (authorEid?.hashCode() ?: 0)
        result = 31 * result + authorAvatar.hashCode()
        result = 31 * result + authorName.hashCode()
        result = 31 * result + authorState.hashCode()
        result = 31 * result + isExternalAuthor.hashCode()
        result = 31 * result + numComments
        result = 31 * result + recentCommenters.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + mentions.hashCode()
        result = 31 * result + numRecipients.hashCode()
        result = 31 * result + recipients.hashCode()
        result = 31 * result + (bubble?.hashCode() ?: 0)
        result = 31 * result + createdDate.hashCode()
        result = 31 * result + (editedDate?.hashCode() ?: 0)
        result = 31 * result + isSubscribed.hashCode()
        result = 31 * result + attachments.hashCode()
        result = 31 * result + restrictionState.hashCode()
        result = 31 * result + isPostingFailed.hashCode()
        result = 31 * result + (pinner?.hashCode() ?: 0)
        result = 31 * result + pinned.hashCode()
        result = 31 * result + (pinnedUntil?.hashCode() ?: 0)
        result = 31 * result + isRead.hashCode()
        return result
    }

    companion object {
        /**
         * Wraps the same `message` in one legacy adapter per capability, passed in the
         * constructor's parameter order, so all properties of the result describe that one
         * message.
         */
        fun fromLegacyMessage(message: Message): UpdateModel {
            return UpdateModel(
                LegacyMessageModel(message),
                LegacyLikeableModel(message),
                LegacyCommentableModel(message),
                LegacyHasAuthorModel(message),
                LegacyHasUserAuthorModel(message),
                LegacyHasBodyModel(message),
                LegacyHasRecipientsModel(message),
                LegacyHasDateModel(message),
                LegacyHasBubbleModel(message),
                LegacyRestrictableModel(message),
                LegacySubscribableModel(message),
                LegacyEditableModel(message),
                LegacyHasAttachmentsModel(message),
                LegacyPostableModel(message),
                LegacyHasPinModel(message),
                LegacyReadableModel(message)
            )
        }
    }
}
