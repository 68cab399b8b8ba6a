/*
 * A function object that takes a Message and does nothing.
 */
package com.vallelix.controller.adapter.delegates

import com.vallelix.ui.models.Message

internal object UpdateTileDelegateClosure : (Message) -> Unit {
    override fun invoke(it: Message) = Unit
}
