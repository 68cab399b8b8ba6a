package com.vallelix.controller.adapter.delegates

import com.vallelix.ui.models.AttachmentUiModel

/**
 * Singleton callback that accepts any attachment model and takes no action.
 */
internal object CommentDelegateClosure5 : (AttachmentUiModel) -> Unit {
    override fun invoke(attachment: AttachmentUiModel) {
    }
}
