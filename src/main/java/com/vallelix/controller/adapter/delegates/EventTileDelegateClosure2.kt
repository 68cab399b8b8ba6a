/*
 * Stateless function object for HasOptions callbacks that ignores its argument and does nothing.
 */
package com.vallelix.controller.adapter.delegates

import com.vallelix.ui.models.HasOptions

internal object EventTileDelegateClosure2 : (HasOptions) -> Unit {
    override fun invoke(options: HasOptions) {
        // default no op
    }
}
