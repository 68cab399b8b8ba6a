/*
 * Identity function that returns its String argument unchanged.
 */
package com.vallelix.ui.globalsearch

import io.reactivex.rxjava3.functions.Function

internal object GlobalSearchInteractorSubscribeProcessorClosure1x1x1 : Function<String, String> {
    override fun apply(t: String): String = t
}
