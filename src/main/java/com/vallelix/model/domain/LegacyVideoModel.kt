/*
 * Exposes the attached file and view count of a legacy Message as a VideoModel, and delegates the
 * base fields to LegacyMessageModel. Equality and hashCode compare only the seven video properties
 * and never eid, type or permissions.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

class LegacyVideoModel(message: Message) :
    VideoModel,
    MessageModel by LegacyMessageModel(message) {

    private val videoFile = message.file

    /**
     * Only the preview URL falls back to an empty string, while hls stays null when display URLs
     * are absent.
     */
    override val previewUrl = videoFile.displayUrls?.timelinePreviewLarge ?: ""
    override val hls = videoFile.displayUrls?.hls
    override val url = videoFile.fileUrl
    override val name = videoFile.filename
    override val mimeType = videoFile.mimeType
    override val size = videoFile.size
    override val viewsCount = message.numVideoViews

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LegacyVideoModel

        if (previewUrl != other.previewUrl) return false
        if (hls != other.hls) return false
        if (url != other.url) return false
        if (name != other.name) return false
        if (mimeType != other.mimeType) return false
        if (size != other.size) return false
        return viewsCount == other.viewsCount
    }

    override fun hashCode(): Int {
        // A null hls contributes 0, and the 31-multiplier chain follows the same field order as
        // equals.
        var result = previewUrl.hashCode()
        result = 31 * result + (hls?.hashCode() ?: 0)
        result = 31 * result + url.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + viewsCount.hashCode()
        return result
    }
}
