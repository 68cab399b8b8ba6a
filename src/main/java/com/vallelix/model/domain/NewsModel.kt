/*
 * Builds a news item by combining about twenty narrow capability interfaces, each implemented by a
 * separate delegate object passed to the constructor. Reads of delegated properties are forwarded
 * to those delegates on each access. Only eid, type and permissions are copied into fields when
 * the object is built. Equality and hashing are written out by hand over the values these
 * interfaces expose, so two instances with different delegate objects still compare equal when
 * every compared value matches. The companion factory wires every delegate to one legacy Message.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

/**
 * Each constructor parameter backs exactly one interface through Kotlin class delegation; members
 * without an explicit override here are answered by the matching delegate.
 */
class NewsModel(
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
    hasTitleModel: HasTitleModel,
    hasHeaderImageModel: HasHeaderImageModel,
    readersModel: ReadersModel,
    readableModel: ReadableModel,
    hasAttachmentsModel: HasAttachmentsModel,
    hasStatusModel: HasStatusModel,
    hasPublishDateModel: HasPublishDateModel,
    hasPinModel: HasPinModel,
    acknowledgeableModel: AcknowledgeableModel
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
    HasTitleModel by hasTitleModel,
    HasHeaderImageModel by hasHeaderImageModel,
    ReadersModel by readersModel,
    ReadableModel by readableModel,
    HasAttachmentsModel by hasAttachmentsModel,
    HasStatusModel by hasStatusModel,
    HasPublishDateModel by hasPublishDateModel,
    HasPinModel by hasPinModel,
    AcknowledgeableModel by acknowledgeableModel {

    // Message identity is captured once from the message model at construction
    override val eid: String = messageModel.eid
    // Like eid, type and permissions are stored once in fields, so they keep the values
    // messageModel had at construction, while other members keep forwarding to their delegates.
    override val type: MessageModel.Type = messageModel.type
    override val permissions: String = messageModel.permissions

    // Compares property values read through the delegates, not the delegate objects themselves, so
    // this method must list every interface property that should affect equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is not open, so this only passes when other is also a NewsModel; a null other
        // fails here, because null?.javaClass is null.
        if (javaClass != other?.javaClass) return false

        other as NewsModel

        // Any property added to an interface must be added here and in hashCode together, or equal
        // objects could produce different hashes.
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
        if (htmlBody != other.htmlBody) return false
        if (mentions != other.mentions) return false
        if (numRecipients != other.numRecipients) return false
        if (recipients != other.recipients) return false
        if (bubble != other.bubble) return false
        if (createdDate != other.createdDate) return false
        if (title != other.title) return false
        if (headerImage != other.headerImage) return false
        if (editedDate != other.editedDate) return false
        if (isSubscribed != other.isSubscribed) return false
        if (restrictionState != other.restrictionState) return false
        if (numReaders != other.numReaders) return false
        if (isRead != other.isRead) return false
        if (attachments != other.attachments) return false
        if (status != other.status) return false
        if (publishAt != other.publishAt) return false
        if (pinner != other.pinner) return false
        if (pinned != other.pinned) return false
        if (pinnedUntil != other.pinnedUntil) return false
        if (isAcknowledgeable != other.isAcknowledgeable) return false
        if (isAcknowledgedByUser != other.isAcknowledgedByUser) return false
        return numAcknowledged == other.numAcknowledged
    }

    // Combines the same properties as equals, in the same order, with the usual multiply-by-31
    // scheme; Int overflow simply wraps. For example, if eid hashes to 2 and type to 5, the result
    // after the second step is 31 * 2 + 5 = 67. Values are read on every call and not cached.
    override fun hashCode(): Int {
        var result = eid.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + permissions.hashCode()
        result = 31 * result + isLiked.hashCode()
        // numLikes is added as is, since an Int serves as its own hash.
        result = 31 * result + numLikes
        // Nullable properties add 0 when null, the same as the other nullable fields below, so a
        // missing author eid still gives a stable hash.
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
        result = 31 * result + restrictionState.hashCode()
        result = 31 * result + numReaders
        result = 31 * result + isRead.hashCode()
        result = 31 * result + attachments.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (publishAt?.hashCode() ?: 0)
        result = 31 * result + (pinner?.hashCode() ?: 0)
        result = 31 * result + pinned.hashCode()
        result = 31 * result + (pinnedUntil?.hashCode() ?: 0)
        result = 31 * result + isAcknowledgeable.hashCode()
        result = 31 * result + isAcknowledgedByUser.hashCode()
        result = 31 * result + numAcknowledged.hashCode()
        return result
    }

    companion object {
        /**
         * Wraps a single Message in one legacy adapter per capability interface; all the adapters
         * share that same Message instance. eid, type and permissions are read from
         * LegacyMessageModel while the constructor runs.
         */
        fun fromLegacyMessage(message: Message): NewsModel {
            val messageModel = LegacyMessageModel(message)
            val likeableModel = LegacyLikeableModel(message)
            val commentableModel = LegacyCommentableModel(message)
            val hasAuthorModel = LegacyHasAuthorModel(message)
            val hasUserAuthorModel = LegacyHasUserAuthorModel(message)
            val hasBodyModel = LegacyHasBodyModel(message)
            val hasHtmlBodyModel = LegacyHasHtmlBodyModel(message)
            val hasRecipientsModel = LegacyHasRecipientsModel(message)
            val hasDateModel = LegacyHasDateModel(message)
            val hasBubbleModel = LegacyHasBubbleModel(message)
            val restrictableModel = LegacyRestrictableModel(message)
            val subscribableModel = LegacySubscribableModel(message)
            val editableModel = LegacyEditableModel(message)
            val hasTitleModel = LegacyHasTitleModel(message)
            val hasHeaderImageModel = LegacyHasHeaderImageModel(message)
            val readersModel = LegacyReadersModel(message)
            val readableModel = LegacyReadableModel(message)
            val hasAttachmentsModel = LegacyHasAttachmentsModel(message)
            val hasStatusModel = LegacyHasStatusModel(message)
            val hasPublishDateModel = LegacyHasPublishDateModel(message)
            val hasPinModel = LegacyHasPinModel(message)
            val acknowledgeableModel = LegacyAcknowledgeableModel(message)

            // Arguments are positional and must follow the constructor's parameter order.
            return NewsModel(
                messageModel,
                likeableModel,
                commentableModel,
                hasAuthorModel,
                hasUserAuthorModel,
                hasBodyModel,
                hasHtmlBodyModel,
                hasRecipientsModel,
                hasDateModel,
                hasBubbleModel,
                restrictableModel,
                subscribableModel,
                editableModel,
                hasTitleModel,
                hasHeaderImageModel,
                readersModel,
                readableModel,
                hasAttachmentsModel,
                hasStatusModel,
                hasPublishDateModel,
                hasPinModel,
                acknowledgeableModel
            )
        }
    }
}
