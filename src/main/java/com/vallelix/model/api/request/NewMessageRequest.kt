/*
 * Holds the data for a request that creates a message: the message type, body and commentable flag
 * must be given, and every other field is optional and defaults to null.
 */
package com.vallelix.model.api.request

import com.google.gson.annotations.SerializedName
import com.vallelix.model.Message

/**
 * Only the two flags have explicit Gson names, so isCommentable and isAcknowledgeable are keyed as
 * commentable and acknowledgeable.
 */
data class NewMessageRequest(
    val messageType: String,
    val body: String,
    @SerializedName("commentable")
    val isCommentable: Boolean,
    @SerializedName("acknowledgeable")
    val isAcknowledgeable: Boolean? = null,
    val title: String? = null,
    val status: String? = null,
    val recipient: MessageRecipientRequest? = null,
    val recipients: List<MessageRecipientRequest>? = null,
    val parent: MessageRecipientRequest? = null,
    val embeds: List<Message.Embed>? = null,
    val mentions: List<Message.Mention>? = null,
    val attachments: List<MessageAttachmentRequest>? = null,
    // For the image attachments
    val images: List<MessageAttachmentRequest>? = null,
    // For the video attachments
    val videos: List<MessageAttachmentRequest>? = null,
    // For the document attachments
    val files: List<MessageAttachmentRequest>? = null,
    val headerBackground: MessageAttachmentRequest? = null

)
