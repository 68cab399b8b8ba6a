/*
 * Describes one mutable attachment: its Type tells captured, selected or network origin and image,
 * video or other kind, and every other field defaults to null.
 */
package com.vallelix.model

import android.net.Uri
import java.io.File

data class LocalAttachment @JvmOverloads constructor(
    var type: Type,
    var file: File? = null,
    var fileName: String? = null,
    var fileSize: String? = null,
    var mimeType: String? = null,
    var uploadedFileEid: String? = null,
    var fileUri: Uri? = null,
    var fileUrl: String? = null,
    var thumbnailUri: Uri? = null,
    var thumbnailUrl: String? = null,
) {
    fun getThumbnailOrFileUri(): Uri? {
        // Prefers the thumbnail Uri and falls back to the file Uri, giving null only if both are
        // null.
        return thumbnailUri ?: fileUri
    }

    enum class Type {
        CAPTURED_IMAGE_FILE,
        NETWORK_IMAGE_FILE,
        NETWORK_NONIMAGE_FILE,
        NETWORK_VIDEO_FILE,
        SELECTED_IMAGE_FILE,
        SELECTED_NONIMAGE_FILE,
        SELECTED_VIDEO_FILE
    }
}
