/*
 * Holds one immutable snapshot of the compose screen. The flags in its body are computed once from
 * the constructor values, so each copy recomputes them.
 */
package com.vallelix.viewmodel.compose

import com.vallelix.ui.models.AttachmentUiModel
import com.vallelix.ui.state.UiStateWithId
import com.vallelix.ui.state.UiStateWithIdDelegate
import com.vallelix.viewmodel.rx.OneShot

data class ComposeState(
    val message: OneShot<CharSequence>,
    val recipient: RecipientUiModel?,
    val userSuggestions: UserSuggestions?,
    val embedUrl: AttachmentUiModel.Url?,
    val showEmbedPlaceholder: Boolean,
    val files: List<ComposeAttachmentUiModel>,
    val imagesAndVideos: List<ComposeAttachmentUiModel>,
    val status: Status,
    val isShowUI: Boolean,
    val sendError: OneShot<Throwable>,
    val uploadAttachmentFailed: OneShot<ComposeAttachmentUiModel>,
) : UiStateWithId by UiStateWithIdDelegate() {

    /**
     * This is true when userSuggestions or its list is null or empty, so the footer and the
     * suggestions never show together.
     */
    val isShowFooterLayout: Boolean = userSuggestions?.suggestions.isNullOrEmpty()
    val isShowUserSuggestions: Boolean = !isShowFooterLayout
    /**
     * A mixed list sets both flags, and an empty list sets neither.
     */
    val hasVideoAttachment: Boolean = imagesAndVideos.any { it.isVideo }
    val hasImageAttachment: Boolean = imagesAndVideos.any { it.isImage }

    enum class Status {
        CAN_SEND,
        CAN_NOT_SEND,
        SENDING,
        SENDING_SUCCEED
    }
}
