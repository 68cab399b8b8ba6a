/*
 * A closed set of attachment shapes for display: images (optionally grouped in a Slider), files,
 * videos and link previews, all immutable data classes.
 */
package com.vallelix.ui.models

sealed class AttachmentUiModel {
    /**
     * Holds only Image items, so a slider cannot nest other attachment kinds.
     */
    data class Slider(val attachments: List<Image>) : AttachmentUiModel()

    data class Image(
        val name: String?,
        val url: String,
        val previewUrl: String
    ) : AttachmentUiModel()

    data class File(
        val thumbnailResId: Int,
        val name: String,
        val fileName: String,
        val size: String,
        val mimeType: String,
        val fileUrl: String?
    ) : AttachmentUiModel()

    data class Video(
        val previewUrl: String,
        val hls: String?,
        val url: String,
        val name: String,
        val viewsCount: String?
    ) : AttachmentUiModel() {
        /**
         * Set at construction. A null hls stream marks the video as still processing.
         */
        val isProcessing: Boolean = hls == null
    }

    data class Url(
        val eid: String,
        val url: String,
        val urlType: UrlType,
        val thumbnailUrl: String,
        val title: String,
        val description: String,
        val providerUrl: String
    ) : AttachmentUiModel()

    enum class UrlType {
        VIDEO,
        GIF,
        LINK
    }
}
