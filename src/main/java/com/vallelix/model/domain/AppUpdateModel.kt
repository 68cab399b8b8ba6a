/*
 * Combines fifteen capability interfaces into one app-update message by delegating each to a
 * separately supplied object, so each concern can come from its own source. The companion's
 * fromLegacyMessage builds one by wrapping a single legacy Message in a matching adapter per
 * interface. equals and hashCode are written out by hand over the delegated properties, so two
 * instances built from distinct delegate objects still compare equal when the exposed values
 * match.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

/**
 * Every constructor argument is required, and property reads go straight to the matching delegate,
 * except the three message fields stored below.
 */
class AppUpdateModel(
    // 1. composition by interface
    messageModel: MessageModel,
    likeableModel: LikeableModel,
    commentableModel: CommentableModel,
    hasAuthorModel: HasAuthorModel,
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
    // 2. override things
    override val eid: String = messageModel.eid
    /**
     * Like eid, type and permissions are read from messageModel once at construction and kept, not
     * forwarded on each access.
     */
    override val type: MessageModel.Type = messageModel.type
    override val permissions: String = messageModel.permissions

    /**
     * Compares the exposed property values, not the identity of the delegates, and must stay in
     * step with hashCode, so a property added to one belongs in the other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs an exact class match, so a subclass instance never equals an AppUpdateModel, and a
        // null other also ends here.
        if (javaClass != other?.javaClass) return false
        // The smart cast lets the checks below read the other instance's delegated properties.
        other as AppUpdateModel
        // mostly message model stuff
        if (eid != other.eid) return false
        if (type != other.type) return false
        if (permissions != other.permissions) return false
        // likeable
        if (isLiked != other.isLiked) return false
        if (numLikes != other.numLikes) return false
        // hasAuthorModel
        if (authorEid != other.authorEid) return false
        if (authorAvatar != other.authorAvatar) return false
        if (authorName != other.authorName) return false
        // commentable
        if (numComments != other.numComments) return false
        if (recentCommenters != other.recentCommenters) return false
        // body and mentioned users
        if (body != other.body) return false
        if (mentions != other.mentions) return false
        // recipients
        if (numRecipients != other.numRecipients) return false
        if (recipients != other.recipients) return false
        // bubble
        if (bubble != other.bubble) return false
        // created and edited dates
        if (createdDate != other.createdDate) return false
        if (editedDate != other.editedDate) return false
        // subscribable
        if (isSubscribed != other.isSubscribed) return false
        // attachments
        if (attachments != other.attachments) return false
        // restrictable
        if (restrictionState != other.restrictionState) return false
        // postable
        if (isPostingFailed != other.isPostingFailed) return false
        // has pin model
        if (pinner != other.pinner) return false
        if (pinned != other.pinned) return false
        if (pinnedUntil != other.pinnedUntil) return false
        // readable
        if (isRead != other.isRead) return false

        // Reached only when each property checked above matched, and anything not checked does not
        // affect equality.
        return true
    }

    /**
     * Folds the same properties as equals, in the same order, with the usual multiply-by-31 step:
     * for example, an eid hash of 1 and a type hash of 2 give 31*1+2 = 33 before permissions is
     * folded in.
     */
    override fun hashCode(): Int {
        var result = eid.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + permissions.hashCode()
        result = 31 * result + isLiked.hashCode()
        // Int counts are added as their own value, so a numLikes of 5 adds 5 after the multiply.
        result = 31 * result + numLikes
        result = 31 * result + authorEid.hashCode()
        result = 31 * result + authorAvatar.hashCode()
        result = 31 * result + authorName.hashCode()
        result = 31 * result + numComments
        result = 31 * result + recentCommenters.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + mentions.hashCode()
        result = 31 * result + numRecipients.hashCode()
        result = 31 * result + recipients.hashCode()
        // Nullable fields add 0 when null, which matches equals, where two nulls compare equal.
        result = 31 * result + (bubble?.hashCode() ?: 0)
        result = 31 * result + createdDate.hashCode()
        result = 31 * result + (editedDate?.hashCode() ?: 0)
        result = 31 * result + isSubscribed.hashCode()
        result = 31 * result + attachments.hashCode()
        result = 31 * result + restrictionState.hashCode()
        result = 31 * result + isPostingFailed.hashCode()
        result = 31 * result + pinner.hashCode()
        result = 31 * result + pinned.hashCode()
        result = 31 * result + (pinnedUntil?.hashCode() ?: 0)
        result = 31 * result + isRead.hashCode()
        return result
    }

    companion object {
        /**
         * Builds every delegate from the same message, one Legacy adapter per interface, and uses
         * the app-author adapter for authorship.
         */
        fun fromLegacyMessage(message: Message) = AppUpdateModel(
            messageModel = LegacyMessageModel(message),
            likeableModel = LegacyLikeableModel(message),
            commentableModel = LegacyCommentableModel(message),
            hasAuthorModel = LegacyHasAppAuthorModel(message),
            hasBodyModel = LegacyHasBodyModel(message),
            hasRecipientsModel = LegacyHasRecipientsModel(message),
            hasDateModel = LegacyHasDateModel(message),
            hasBubbleModel = LegacyHasBubbleModel(message),
            restrictableModel = LegacyRestrictableModel(message),
            subscribableModel = LegacySubscribableModel(message),
            editableModel = LegacyEditableModel(message),
            hasAttachmentsModel = LegacyHasAttachmentsModel(message),
            postableModel = LegacyPostableModel(message),
            hasPinModel = LegacyHasPinModel(message),
            readableModel = LegacyReadableModel(message)
        )
    }
}
