package com.vallelix.controller.adapter.delegates

import com.vallelix.viewmodel.compose.ComposeAttachmentUiModel

/**
 * Singleton callback that accepts a compose attachment model and returns without using it.
 */
internal object ComposeAttachmentDelegateClosure : (ComposeAttachmentUiModel) -> Unit {
    override fun invoke(model: ComposeAttachmentUiModel) {
    }
}
