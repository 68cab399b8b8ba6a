package com.vallelix.controller.adapter.delegates

import com.vallelix.ui.models.HasOptions

/**
 * Singleton callback for an item with options; invoking it does nothing.
 */
internal object CommentDelegateClosure : (HasOptions) -> Unit {
    override fun invoke(hasOptions: HasOptions) {
    }
}
