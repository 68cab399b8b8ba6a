/*
 * Stateless function object for Likeable callbacks that ignores its argument and does nothing.
 */
package com.vallelix.controller.adapter.delegates

import com.vallelix.ui.models.Likeable

internal object EventTileDelegateClosure6 : (Likeable) -> Unit {
    override fun invoke(likeable: Likeable) {
        // default no op
    }
}
