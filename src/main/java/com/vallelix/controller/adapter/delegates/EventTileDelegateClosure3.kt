/*
 * Stateless function object for Commentable callbacks that ignores its argument and does nothing.
 */
package com.vallelix.controller.adapter.delegates

import com.vallelix.ui.models.Commentable

internal object EventTileDelegateClosure3 : (Commentable) -> Unit {
    override fun invoke(commentable: Commentable) {
        // default no op
    }
}
