package com.vallelix.controller.adapter.delegates

import android.view.View
import com.vallelix.viewmodel.compose.ComposeAttachmentUiModel

/**
 * Singleton callback that receives the clicked view and its compose attachment model; neither is
 * used, so invoking it has no effect.
 */
internal object ComposeAttachmentDelegateClosure2 : (View, ComposeAttachmentUiModel) -> Unit {
    override fun invoke(clickedView: View, model: ComposeAttachmentUiModel) {
    }
}
