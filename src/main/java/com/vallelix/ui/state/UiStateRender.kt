/*
 * Callback that receives a new, possibly null, state of one type.
 */
package com.vallelix.ui.state

interface UiStateRender<T : UiState> {
    fun onChanged(state: T?)
}
