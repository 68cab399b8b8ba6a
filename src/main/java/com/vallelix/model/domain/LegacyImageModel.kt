/*
 * Exposes the file attached to a legacy Message as an ImageModel, and delegates the message fields
 * to LegacyMessageModel. Equality and hashCode use only the five file properties, so eid, type and
 * permissions never take part, and models of different messages with the same file data compare
 * equal.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

class LegacyImageModel(message: Message) :
    ImageModel,
    MessageModel by LegacyMessageModel(message) {

    private val file = message.file

    /**
     * Missing display URLs or a missing filename become empty strings rather than null.
     */
    override val previewUrl = file.displayUrls?.timelinePreviewLarge ?: ""
    override val url = file.fileUrl
    override val name = file.filename ?: ""
    override val mimeType = file.mimeType
    override val size = file.size

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LegacyImageModel

        if (previewUrl != other.previewUrl) return false
        if (url != other.url) return false
        if (name != other.name) return false
        if (mimeType != other.mimeType) return false
        return size == other.size
    }

    override fun hashCode(): Int {
        // The hash combines the fields in the same order that equals compares them, multiplying by
        // 31 at each step.
        var result = previewUrl.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }
}
