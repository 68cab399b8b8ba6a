/*
 * Builds a poll message by handing each model interface to a separate part object, and compares
 * polls by value. fromLegacyMessage is the way shown to build one: it wraps a single Message in
 * one legacy adapter per interface, so every delegated property reads from that same message.
 * equals and hashCode walk the same list of properties through the delegates, so two polls built
 * from different part objects are equal when all listed values match.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

/**
 * Every property not overridden below is answered by the delegate passed for its interface; the
 * class keeps no state of its own beyond the three overridden values.
 */
class PollModel(
    messageModel: MessageModel,
    likeableModel: LikeableModel,
    commentableModel: CommentableModel,
    hasAuthorModel: HasAuthorModel,
    hasUserAuthorModel: HasUserAuthorModel,
    hasTitleModel: HasTitleModel,
    hasBodyModel: HasBodyModel,
    hasRecipientsModel: HasRecipientsModel,
    hasDateModel: HasDateModel,
    hasBubbleModel: HasBubbleModel,
    restrictableModel: RestrictableModel,
    subscribableModel: SubscribableModel,
    editableModel: EditableModel,
    hasPollModel: HasPollModel,
    readableModel: ReadableModel,
) : MessageModel by messageModel,
    LikeableModel by likeableModel,
    CommentableModel by commentableModel,
    HasAuthorModel by hasAuthorModel,
    HasUserAuthorModel by hasUserAuthorModel,
    HasTitleModel by hasTitleModel,
    HasBodyModel by hasBodyModel,
    HasRecipientsModel by hasRecipientsModel,
    HasDateModel by hasDateModel,
    HasBubbleModel by hasBubbleModel,
    RestrictableModel by restrictableModel,
    SubscribableModel by subscribableModel,
    EditableModel by editableModel,
    HasPollModel by hasPollModel,
    ReadableModel by readableModel {

    // Shared MessageModel members are taken from the message model once, at construction
    override val eid = messageModel.eid
    /**
     * ReadableModel also extends MessageModel, so its delegate supplies a second copy of these
     * members; overriding them settles the clash in favour of messageModel.
     */
    override val type = messageModel.type
    override val permissions = messageModel.permissions

    companion object {
        /**
         * Passes the same message to each legacy adapter, so all delegated values come from one
         * source.
         */
        fun fromLegacyMessage(message: Message) = PollModel(
            messageModel = LegacyMessageModel(message),
            likeableModel = LegacyLikeableModel(message),
            commentableModel = LegacyCommentableModel(message),
            hasAuthorModel = LegacyHasAuthorModel(message),
            hasUserAuthorModel = LegacyHasUserAuthorModel(message),
            hasTitleModel = LegacyHasTitleModel(message),
            hasBodyModel = LegacyHasBodyModel(message),
            hasRecipientsModel = LegacyHasRecipientsModel(message),
            hasDateModel = LegacyHasDateModel(message),
            hasBubbleModel = LegacyHasBubbleModel(message),
            restrictableModel = LegacyRestrictableModel(message),
            subscribableModel = LegacySubscribableModel(message),
            editableModel = LegacyEditableModel(message),
            hasPollModel = LegacyHasPollModel(message),
            readableModel = LegacyReadableModel(message),
        )
    }

    /**
     * Compares the three overridden values and then the delegated properties one by one, returning
     * false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // PollModel is final, so this accepts only another PollModel; any other message model with
        // the same eid is not equal.
        if (javaClass != other?.javaClass) return false

        other as PollModel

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
        if (title != other.title) return false
        if (body != other.body) return false
        if (mentions != other.mentions) return false
        if (numVotes != other.numVotes) return false
        if (answers != other.answers) return false
        if (numRecipients != other.numRecipients) return false
        if (recipients != other.recipients) return false
        if (bubble != other.bubble) return false
        if (createdDate != other.createdDate) return false
        if (editedDate != other.editedDate) return false
        if (isSubscribed != other.isSubscribed) return false
        if (restrictionState != other.restrictionState) return false
        if (hasUserVoted != other.hasUserVoted) return false
        if (isEnded != other.isEnded) return false
        if (isRead != other.isRead) return false
        return true
    }

    /**
     * Folds in the same properties that equals compares, in the same order, so equal polls give
     * equal hashes; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = eid.hashCode()
        // Each step multiplies the running value by 31 and adds the next hash: an eid hash of 2
        // and a type hash of 3 give 31 * 2 + 3 = 65 here.
        result = 31 * result + type.hashCode()
        result = 31 * result + permissions.hashCode()
        result = 31 * result + isLiked.hashCode()
        // Int counts are added as they are, with no hashCode call.
        result = 31 * result + numLikes
        // Nullable properties contribute 0 when null, matching equals, where two nulls compare
        // equal.
        result = 31 * result + (authorEid?.hashCode() ?: 0)
        result = 31 * result + authorAvatar.hashCode()
        result = 31 * result + authorName.hashCode()
        result = 31 * result + authorState.hashCode()
        result = 31 * result + isExternalAuthor.hashCode()
        result = 31 * result + numComments
        result = 31 * result + recentCommenters.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + mentions.hashCode()
        result = 31 * result + numVotes
        result = 31 * result + answers.hashCode()
        result = 31 * result + numRecipients.hashCode()
        result = 31 * result + recipients.hashCode()
        result = 31 * result + (bubble?.hashCode() ?: 0)
        result = 31 * result + createdDate.hashCode()
        result = 31 * result + (editedDate?.hashCode() ?: 0)
        result = 31 * result + isSubscribed.hashCode()
        result = 31 * result + restrictionState.hashCode()
        result = 31 * result + hasUserVoted.hashCode()
        result = 31 * result + isEnded.hashCode()
        result = 31 * result + isRead.hashCode()
        return result
    }
}
