/*
 * A function object that takes a Likeable and does nothing.
 */
package com.vallelix.controller.adapter.delegates

import com.vallelix.ui.models.Likeable

internal object UpdateTileDelegateClosure6 : (Likeable) -> Unit {
    override fun invoke(it: Likeable) = Unit
}
