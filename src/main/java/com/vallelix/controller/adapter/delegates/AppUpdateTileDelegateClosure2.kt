package com.vallelix.controller.adapter.delegates

import com.vallelix.ui.models.HasOptions

/**
 * Singleton callback for an item with options; it ignores its argument and returns.
 */
internal object AppUpdateTileDelegateClosure2 : (HasOptions) -> Unit {
    override fun invoke(hasOptions: HasOptions) {
    }
}
