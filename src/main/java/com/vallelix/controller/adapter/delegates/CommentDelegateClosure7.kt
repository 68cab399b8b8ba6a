package com.vallelix.controller.adapter.delegates

import com.vallelix.ui.models.Message

/**
 * Singleton callback that accepts a message and returns without using it.
 */
internal object CommentDelegateClosure7 : (Message) -> Unit {
    override fun invoke(message: Message) {
    }
}
