/*
 * Builds a comment by joining eleven capability parts with Kotlin class delegation, so each
 * interface member is forwarded to the part passed for it. equals and hashCode compare the whole
 * comment by value, reading each field through those delegates. fromLegacyMessage is the shown way
 * to build one: it wraps a single legacy Message in every part.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

/**
 * The parameters are plain constructor arguments, not properties, so after construction the parts
 * can be reached only through the members delegated to them.
 */
class CommentModel(
    messageModel: MessageModel,
    likeableModel: LikeableModel,
    hasAuthorModel: HasAuthorModel,
    hasUserAuthorModel: HasUserAuthorModel,
    hasRecipientsModel: HasRecipientsModel,
    hasBodyModel: HasBodyModel,
    hasDateModel: HasDateModel,
    hasAttachmentsModel: HasAttachmentsModel,
    postableModel: PostableModel,
    editableModel: EditableModel,
    deletableModel: DeletableModel
) : MessageModel by messageModel,
    LikeableModel by likeableModel,
    HasAuthorModel by hasAuthorModel,
    HasUserAuthorModel by hasUserAuthorModel,
    HasRecipientsModel by hasRecipientsModel,
    HasBodyModel by hasBodyModel,
    HasDateModel by hasDateModel,
    HasAttachmentsModel by hasAttachmentsModel,
    PostableModel by postableModel,
    EditableModel by editableModel,
    DeletableModel by deletableModel {

    // Several delegates share the MessageModel members, so they are resolved explicitly here
    override val eid = messageModel.eid
    /**
     * These overrides have initializers, so each value is read from messageModel once, when the
     * object is built, and is stored rather than looked up again on each access.
     */
    override val type = messageModel.type
    override val permissions = messageModel.permissions

    /**
     * Two comments are equal only when every field listed below matches, whether that field is
     * stored here or forwarded to a part.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        // A null other yields a null class, which differs from CommentModel's class, so the result
        // is false without a separate null check.
        other?.javaClass != CommentModel::class.java -> false
        else -> {
            other as CommentModel

            when {
                eid != other.eid -> false
                type != other.type -> false
                permissions != other.permissions -> false
                // From here on, each value comes through a delegate, so equality depends on what
                // the parts return at the moment of the call.
                isLiked != other.isLiked -> false
                numLikes != other.numLikes -> false
                authorEid != other.authorEid -> false
                authorAvatar != other.authorAvatar -> false
                authorName != other.authorName -> false
                authorState != other.authorState -> false
                isExternalAuthor != other.isExternalAuthor -> false
                body != other.body -> false
                mentions != other.mentions -> false
                numRecipients != other.numRecipients -> false
                recipients != other.recipients -> false
                createdDate != other.createdDate -> false
                attachments != other.attachments -> false
                isPostingFailed != other.isPostingFailed -> false
                editedDate != other.editedDate -> false
                isEdited != other.isEdited -> false
                isDeleted != other.isDeleted -> false
                deletedBy != other.deletedBy -> false
                else -> true
            }
        }
    }

    /**
     * Mixes in exactly the fields that equals compares, so equal comments always get equal hash
     * codes. Each step multiplies the running value by 31 and adds the next hash. For example, if
     * eid hashes to 1 and type to 2, the value after those two steps is 31 * 1 + 2 = 33.
     */
    override fun hashCode(): Int {
        var result = eid.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + permissions.hashCode()
        result = 31 * result + isLiked.hashCode()
        // numLikes is already an Int, so it is added as is.
        result = 31 * result + numLikes
        // The nullable fields authorEid, editedDate and deletedBy add 0 when they are null.
        result = 31 * result + (authorEid?.hashCode() ?: 0)
        result = 31 * result + authorAvatar.hashCode()
        result = 31 * result + authorName.hashCode()
        result = 31 * result + authorState.hashCode()
        result = 31 * result + isExternalAuthor.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + mentions.hashCode()
        result = 31 * result + numRecipients.hashCode()
        result = 31 * result + recipients.hashCode()
        result = 31 * result + createdDate.hashCode()
        result = 31 * result + attachments.hashCode()
        result = 31 * result + isPostingFailed.hashCode()
        result = 31 * result + (editedDate?.hashCode() ?: 0)
        result = 31 * result + isEdited.hashCode()
        result = 31 * result + isDeleted.hashCode()
        result = 31 * result + (deletedBy?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Every part wraps the same message, so all of the comment's capabilities read from one
         * source object.
         */
        fun fromLegacyMessage(message: Message) = CommentModel(
            LegacyMessageModel(message),
            LegacyLikeableModel(message),
            LegacyHasAuthorModel(message),
            LegacyHasUserAuthorModel(message),
            LegacyHasRecipientsModel(message),
            LegacyHasBodyModel(message),
            LegacyHasDateModel(message),
            LegacyHasAttachmentsModel(message),
            LegacyPostableModel(message),
            LegacyEditableModel(message),
            LegacyDeletableModel(message)
        )
    }
}
