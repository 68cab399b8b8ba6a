package com.vallelix.controller.adapter.delegates

/**
 * Singleton string callback; invoking it returns without using the text.
 */
internal object CommentDelegateClosure2 : (String) -> Unit {
    override fun invoke(string: String) {
    }
}
