/*
 * Builds the state of a message being composed from five delegated parts: the shared message
 * fields, the body, the recipients, the attachments and the uploads. equals and hashCode treat two
 * drafts as equal when all of those values match, so two separately built instances with the same
 * content compare equal.
 */
package com.vallelix.model.domain

import com.vallelix.usecase.uploader.UploadModel

class ComposeMessageModel(
    private val messageModel: MessageModel,
    private val hasBodyModel: HasBodyModel,
    private val hasRecipientsModel: HasRecipientsModel,
    private val hasAttachmentsModel: HasAttachmentsModel,
    private val hasUploadsModel: HasUploadsModel
) : MessageModel by messageModel,
    HasBodyModel by hasBodyModel,
    HasRecipientsModel by hasRecipientsModel,
    HasAttachmentsModel by hasAttachmentsModel,
    HasUploadsModel by hasUploadsModel {

    // Several delegates share the MessageModel members, so they are resolved explicitly here
    override val eid = messageModel.eid
    /**
     * Like eid, type and permissions are read from messageModel once, when the object is built,
     * and are then stored.
     */
    override val type = messageModel.type
    override val permissions = messageModel.permissions

    /**
     * The exact class check rejects both null and objects of any other class before the cast
     * below.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other?.javaClass != ComposeMessageModel::class.java -> false
        else -> {
            other as ComposeMessageModel

            when {
                eid != other.eid -> false
                type != other.type -> false
                permissions != other.permissions -> false
                // The draft's content fields are compared after the message fields. uploads is
                // included, so two drafts whose upload state differs are not equal.
                body != other.body -> false
                mentions != other.mentions -> false
                numRecipients != other.numRecipients -> false
                recipients != other.recipients -> false
                attachments != other.attachments -> false
                uploads != other.uploads -> false
                else -> true
            }
        }
    }

    /**
     * Hashes the same nine fields that equals compares, in the same order, using the 31-multiplier
     * pattern, so equal drafts always hash alike.
     */
    override fun hashCode(): Int {
        var result = eid.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + permissions.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + mentions.hashCode()
        result = 31 * result + numRecipients.hashCode()
        result = 31 * result + recipients.hashCode()
        result = 31 * result + attachments.hashCode()
        result = 31 * result + uploads.hashCode()
        return result
    }
}
