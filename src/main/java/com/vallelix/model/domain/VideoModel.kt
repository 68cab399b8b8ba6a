/*
 * Declares read-only video fields added on top of FileAttachmentModel.
 */
package com.vallelix.model.domain

interface VideoModel : FileAttachmentModel {
    val url: String
    /**
     * Nullable, unlike url, so a video may lack it.
     */
    val hls: String?
    val previewUrl: String
    val viewsCount: Int
}
