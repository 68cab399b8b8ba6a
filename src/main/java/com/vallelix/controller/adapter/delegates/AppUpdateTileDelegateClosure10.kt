package com.vallelix.controller.adapter.delegates

import com.vallelix.ui.models.AttachmentUiModel

/**
 * Shared singleton callback that takes a slider attachment and an index; invoking it has no
 * effect.
 */
internal object AppUpdateTileDelegateClosure10 : (AttachmentUiModel.Slider, Int) -> Unit {
    override fun invoke(slider: AttachmentUiModel.Slider, index: Int) {
    }
}
