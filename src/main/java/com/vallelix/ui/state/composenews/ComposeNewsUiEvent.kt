/*
 * Defines the closed set of events the compose-news screen can receive, each implementing
 * UiEvents. Cases without data are singleton objects, and cases with data are data classes, so two
 * events with equal payloads compare equal.
 */
package com.vallelix.ui.state.composenews

import com.vallelix.ui.event.UiEvents
import com.vallelix.ui.fragments.options.AttachmentOption
import com.vallelix.viewmodel.compose.ComposeAttachmentUiModel

/**
 * Because the class is sealed, all its subtypes are declared here. A when expression over these
 * events can therefore cover every case without an else branch.
 */
sealed class ComposeNewsUiEvent : UiEvents {
    object OpenRecipientsList : ComposeNewsUiEvent()
    data class ShowAttachmentsMenu(val options: Set<AttachmentOption>) : ComposeNewsUiEvent()
    data class ShowCoverImageMenu(val isDeleteEnabled: Boolean) : ComposeNewsUiEvent()
    object OpenSelectVideoAttachmentScreen : ComposeNewsUiEvent()
    object OpenCaptureImageAttachmentScreen : ComposeNewsUiEvent()
    object OpenSelectImageAttachmentScreen : ComposeNewsUiEvent()
    object OpenAddAttachmentScreen : ComposeNewsUiEvent()
    object OpenCaptureCoverImageScreen : ComposeNewsUiEvent()
    object OpenSelectCoverImageScreen : ComposeNewsUiEvent()
    data class OpenImageCropper(val imageUri: String) : ComposeNewsUiEvent()
    object NoConnectionErrorForRecipients : ComposeNewsUiEvent()
    object NoConnectionErrorForSendingMessage : ComposeNewsUiEvent()
    object RecipientError : ComposeNewsUiEvent()
    object ReadingImageFileError : ComposeNewsUiEvent()
    object UploadCoverImageError : ComposeNewsUiEvent()
    object HideKeyboard : ComposeNewsUiEvent()
    object ShowDiscardMessageDialog : ComposeNewsUiEvent()
    object ShowDeleteCoverImageDialog : ComposeNewsUiEvent()
    object ShowUploadInProgress : ComposeNewsUiEvent()
    data class SendButtonEnabled(val isEnabled: Boolean) : ComposeNewsUiEvent()
    object ErrorCreatingNewsItem : ComposeNewsUiEvent()
    object UploadError : ComposeNewsUiEvent()
    data class CloseScreenOnSuccess(val timeUntilAvailable: Long, val hasVideo: Boolean) : ComposeNewsUiEvent()
    /**
     * Images and files are lists that may be empty, while the video is a single nullable model, so
     * an update reports at most one video.
     */
    data class UploadsUpdated(
        val images: List<ComposeAttachmentUiModel>,
        val video: ComposeAttachmentUiModel?,
        val files: List<ComposeAttachmentUiModel>
    ) : ComposeNewsUiEvent()
}
