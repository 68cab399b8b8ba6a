/*
 * A function object that takes a HasOptions and does nothing.
 */
package com.vallelix.controller.adapter.delegates

import com.vallelix.ui.models.HasOptions

internal object UpdateTileDelegateClosure2 : (HasOptions) -> Unit {
    override fun invoke(it: HasOptions) = Unit
}
