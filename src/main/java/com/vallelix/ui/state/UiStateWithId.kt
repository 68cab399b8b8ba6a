/*
 * UI state that carries a numeric id and can reset it.
 */
package com.vallelix.ui.state

interface UiStateWithId : UiState {
    val uiStateId: Long
    fun resetId()
}
