/*
 * Turns stored attachments and in-flight uploads into ComposeAttachmentUiModel rows for the
 * compose screen. Stored attachments go through fileAttachments, which sets isNewUpload to false
 * and never marks them in progress. Uploads go through uploads and upload, which set isNewUpload
 * to true. Both paths format the size through FilesStringProvider. Both fall back to a
 * resourceProvider URI for the MIME type when the item has no media preview.
 */
package com.vallelix.ui.models.mappers

import com.vallelix.model.domain.AttachmentModel
import com.vallelix.model.domain.FileAttachmentModel
import com.vallelix.model.domain.FileModel
import com.vallelix.model.domain.ImageModel
import com.vallelix.model.domain.VideoModel
import com.vallelix.usecase.FilesStringProvider
import com.vallelix.usecase.ResourceProvider
import com.vallelix.usecase.uploader.UploadModel
import com.vallelix.util.helper.isImageMimeType
import com.vallelix.util.helper.isVideoMimeType
import com.vallelix.viewmodel.compose.ComposeAttachmentUiModel

class AttachmentUiMappers(
    private val stringProvider: FilesStringProvider,
    private val resourceProvider: ResourceProvider
) {
    /**
     * Only FileAttachmentModel items are kept. Any that is not an ImageModel, VideoModel or
     * FileModel maps to null and is dropped, so [image, embed, file] yields two rows in input
     * order.
     */
    fun fileAttachments(attachments: List<AttachmentModel>): List<ComposeAttachmentUiModel> {
        return attachments.filterIsInstance<FileAttachmentModel>()
            .mapNotNull { attachment ->
                val type = when (attachment) {
                    is ImageModel -> ComposeAttachmentUiModel.AttachmentType.IMAGE
                    is VideoModel -> ComposeAttachmentUiModel.AttachmentType.VIDEO
                    else -> ComposeAttachmentUiModel.AttachmentType.FILE
                }
                // Images and videos use their own previewUrl. Plain files instead get a URI from
                // resourceProvider for their MIME type.
                when (attachment) {
                    is VideoModel -> ComposeAttachmentUiModel(
                        id = attachment.eid,
                        isUploadInProgress = false,
                        size = stringProvider.getFileSize(attachment.size),
                        name = attachment.name,
                        previewUri = attachment.previewUrl,
                        type = type,
                        isNewUpload = false
                    )

                    is ImageModel -> ComposeAttachmentUiModel(
                        id = attachment.eid,
                        isUploadInProgress = false,
                        size = stringProvider.getFileSize(attachment.size),
                        name = attachment.name,
                        previewUri = attachment.previewUrl,
                        type = type,
                        isNewUpload = false
                    )
                    is FileModel -> ComposeAttachmentUiModel(
                        id = attachment.eid,
                        isUploadInProgress = false,
                        size = stringProvider.getFileSize(attachment.size),
                        name = attachment.name,
                        previewUri = resourceProvider.resourceUriForMimeType(attachment.mimeType),
                        type = type,
                        isNewUpload = false
                    )
                    else -> null
                }
            }
    }

    fun uploads(uploads: List<UploadModel>): List<ComposeAttachmentUiModel> {
        return uploads.map { upload(it) }
    }

    /**
     * An upload counts as in progress in every state other than Finished. The type comes from the
     * uploadType string ("image", "video", anything else is FILE), while the preview is chosen by
     * mimeType, so the two are decided independently.
     */
    fun upload(it: UploadModel): ComposeAttachmentUiModel = ComposeAttachmentUiModel(
        id = it.id.toString(),
        isUploadInProgress = it.state !is UploadModel.State.Finished,
        size = stringProvider.getFileSize(it.size),
        name = it.name,
        type = when (it.uploadType) {
            "image" -> ComposeAttachmentUiModel.AttachmentType.IMAGE
            "video" -> ComposeAttachmentUiModel.AttachmentType.VIDEO
            else -> ComposeAttachmentUiModel.AttachmentType.FILE
        },
        previewUri = when {
            // Image and video MIME types preview straight from the upload's own uri; every other
            // type gets a resource URI.
            it.mimeType.isImageMimeType() -> it.uri
            it.mimeType.isVideoMimeType() -> it.uri
            else -> resourceProvider.resourceUriForMimeType(it.mimeType)
        },
        isNewUpload = true
    )
}
