/*
 * A function object that takes a Commentable and does nothing.
 */
package com.vallelix.controller.adapter.delegates

import com.vallelix.ui.models.Commentable

internal object UpdateTileDelegateClosure4 : (Commentable) -> Unit {
    override fun invoke(it: Commentable) = Unit
}
