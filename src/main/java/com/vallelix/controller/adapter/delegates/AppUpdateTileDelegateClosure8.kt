package com.vallelix.controller.adapter.delegates

import com.vallelix.ui.models.Likeable

/**
 * Singleton callback for a likeable item; invoking it ignores the argument.
 */
internal object AppUpdateTileDelegateClosure8 : (Likeable) -> Unit {
    override fun invoke(likeable: Likeable) {
    }
}
