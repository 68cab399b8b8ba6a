package com.vallelix.controller.adapter.delegates

import com.vallelix.ui.models.AttachmentUiModel

/**
 * Singleton callback that takes a slider attachment and a page number, and ignores both.
 */
internal object CommentDelegateClosure6 : (AttachmentUiModel.Slider, Int) -> Unit {
    override fun invoke(slider: AttachmentUiModel.Slider, pageNr: Int) {
    }
}
