package com.vallelix.controller.adapter.delegates

import com.vallelix.ui.models.Likeable

/**
 * Singleton callback for a likeable item; its invocation takes no action.
 */
internal object CommentDelegateClosure3 : (Likeable) -> Unit {
    override fun invoke(likeable: Likeable) {
    }
}
