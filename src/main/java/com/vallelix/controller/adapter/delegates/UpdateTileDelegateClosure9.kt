/*
 * A function object that takes a slider and an Int position and does nothing.
 */
package com.vallelix.controller.adapter.delegates

import com.vallelix.ui.models.AttachmentUiModel

internal object UpdateTileDelegateClosure9 : (AttachmentUiModel.Slider, Int) -> Unit {
    override fun invoke(slider: AttachmentUiModel.Slider, position: Int) = Unit
}
