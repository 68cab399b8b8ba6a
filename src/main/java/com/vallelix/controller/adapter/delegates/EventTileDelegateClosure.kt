/*
 * Stateless function object for Message callbacks that ignores its argument and does nothing.
 */
package com.vallelix.controller.adapter.delegates

import com.vallelix.ui.models.Message

internal object EventTileDelegateClosure : (Message) -> Unit {
    override fun invoke(message: Message) {
        // default no op
    }
}
