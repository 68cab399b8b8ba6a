package com.vallelix.controller.adapter.delegates

/**
 * Singleton string callback; invoking it ignores the given text and does nothing.
 */
internal object AppUpdateTileDelegateClosure3 : (String) -> Unit {
    override fun invoke(string: String) {
    }
}
