/*
 * Describes one attachment on a compose screen, with convenience flags derived from its type.
 */
package com.vallelix.viewmodel.compose

data class ComposeAttachmentUiModel(
    val id: String,
    val isUploadInProgress: Boolean,
    val size: String,
    val name: String,
    val previewUri: String,
    val type: AttachmentType,
    val isNewUpload: Boolean,
) {
    enum class AttachmentType {
        VIDEO,
        IMAGE,
        FILE,
    }

    val isImage: Boolean
        get() = type == AttachmentType.IMAGE

    val isVideo: Boolean
        get() = type == AttachmentType.VIDEO

    /**
     * A video can be removed only while it is a new upload, so an existing VIDEO gives false;
     * images and files give true.
     */
    val canDelete: Boolean
        get() = isNewUpload || type != AttachmentType.VIDEO
}
