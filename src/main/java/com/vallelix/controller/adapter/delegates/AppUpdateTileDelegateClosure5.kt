package com.vallelix.controller.adapter.delegates

import com.vallelix.ui.models.Commentable

/**
 * Singleton callback for a commentable item; invoking it has no effect.
 */
internal object AppUpdateTileDelegateClosure5 : (Commentable) -> Unit {
    override fun invoke(commentable: Commentable) {
    }
}
