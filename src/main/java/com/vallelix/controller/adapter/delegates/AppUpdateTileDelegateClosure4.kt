package com.vallelix.controller.adapter.delegates

/**
 * Singleton callback that accepts a string and returns without using it.
 */
internal object AppUpdateTileDelegateClosure4 : (String) -> Unit {
    override fun invoke(string: String) {
    }
}
