/*
 * A function object that takes a String and does nothing.
 */
package com.vallelix.controller.adapter.delegates

internal object UpdateTileDelegateClosure3 : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
