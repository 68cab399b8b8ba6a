/*
 * A function object that takes an AttachmentUiModel and does nothing.
 */
package com.vallelix.controller.adapter.delegates

import com.vallelix.ui.models.AttachmentUiModel

internal object UpdateTileDelegateClosure8 : (AttachmentUiModel) -> Unit {
    override fun invoke(it: AttachmentUiModel) = Unit
}
