package com.vallelix.controller.adapter.delegates

import com.vallelix.ui.models.Message

/**
 * Shared singleton callback that accepts a message and takes no action.
 */
internal object AppUpdateTileDelegateClosure : (Message) -> Unit {
    override fun invoke(message: Message) {
    }
}
