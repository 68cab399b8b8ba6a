package com.vallelix.model.api.request

import com.vallelix.model.Message

data class EditedMessageRequest(
    val body: String,
    val embeds: List<Message.Embed>,
    val mentions: List<Message.Mention>,
    val attachments: List<MessageAttachmentRequest>,

    // For the image attachments
    val images: List<MessageAttachmentRequest>,
    // For the video attachments
    val videos: List<MessageAttachmentRequest>,
    // For the document attachments
    val files: List<MessageAttachmentRequest>
)
