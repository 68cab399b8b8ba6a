/*
 * Stateless function object for String callbacks that ignores its argument and does nothing.
 */
package com.vallelix.controller.adapter.delegates

internal object EventTileDelegateClosure8 : (String) -> Unit {
    override fun invoke(value: String) {
        // default no op
    }
}
