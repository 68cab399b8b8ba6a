/*
 * Builds a message's attachment list once, in a fixed order: the link embed, then images, then
 * other files, then the video. Files come from the embedded files plus the embedded attachments of
 * type "file". Which messages count as images depends on the message type.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message
import com.vallelix.util.helper.isImageMimeType

internal class LegacyHasAttachmentsModel(message: Message) : HasAttachmentsModel, MessageModel by LegacyMessageModel(message) {
    override val attachments: List<AttachmentModel>

    init {
        val list = mutableListOf<AttachmentModel>()

        // The embed model is added only when the first embed has metadata, because
        // LegacyEmbedUrlModel reads its metadata fields without null checks.
        val embedUrl = message.embeds?.firstOrNull()
        if (embedUrl != null && embedUrl.metadata != null) {
            list.add(LegacyEmbedUrlModel(message))
        }

        val attachments = message.embedded?.attachments
            ?: emptyList<Message>()
        val files = message.embedded?.files
            ?: emptyList<Message>()
        // Attachments of any other messageType are left out of the list.
        val attachmentFiles = attachments.filter { it.messageType == "file" }

        val allFileMessages = files + attachmentFiles
        // Older message types carry their images among the file attachments
        val (imageMessages, fileMessages) = if (isTypeUsingOldAttachmentsApi()) {
            allFileMessages.filter { it.file.mimeType.isImageMimeType() } to
                allFileMessages.filter { !it.file.mimeType.isImageMimeType() }
        } else {
            (message.embedded?.images ?: emptyList<Message>()) to allFileMessages
        }

        list.addAll(imageMessages.map { LegacyImageModel(it) })
        list.addAll(fileMessages.map { LegacyFileModel(it) })

        message.video?.let { list.add(LegacyVideoModel(it)) }

        this.attachments = list.toList()
    }

    /**
     * The type value comes from the delegated MessageModel.
     */
    private fun isTypeUsingOldAttachmentsApi(): Boolean = when (type) {
        MessageModel.Type.COMMENT,
        MessageModel.Type.NEWS,
        MessageModel.Type.EVENT,
        MessageModel.Type.APP_UPDATE -> true

        else -> false
    }
}
