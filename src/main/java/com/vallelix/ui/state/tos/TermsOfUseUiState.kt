/*
 * Holds the two states of the terms-of-use screen: loading, or a loaded name string.
 */
package com.vallelix.ui.state.tos

import com.vallelix.ui.state.UiState

sealed class TermsOfUseUiState : UiState {
    object Loading : TermsOfUseUiState()
    data class NameLoaded(val name: String) : TermsOfUseUiState()
}
