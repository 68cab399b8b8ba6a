/*
 * A sealed UiState hierarchy for composing news, so an exhaustive when covers the recipient,
 * cover-image and acknowledgement states as separate variants.
 */
package com.vallelix.ui.state.composenews

import com.vallelix.ui.state.UiState

sealed class ComposeNewsUiState : UiState {
    data class Recipient(val name: String, val isSingleRecipient: Boolean = false) : ComposeNewsUiState()
    data class RecipientWithParent(
        val name: String,
        val parentName: String,
        val isSingleRecipient: Boolean = false,
    ) : ComposeNewsUiState()

    data class RecipientEmpty(val isSingleRecipient: Boolean = false) : ComposeNewsUiState()
    /**
     * These states carry no data, so each is a singleton object, while the recipient variants that
     * do carry data default isSingleRecipient to false.
     */
    object RecipientRemoved : ComposeNewsUiState()
    object RecipientNotAvailable : ComposeNewsUiState()

    data class ShowCoverImage(val coverImageUrl: String?) : ComposeNewsUiState()

    data class Acknowledgeable(val isAcknowledgeable: Boolean) : ComposeNewsUiState()
}
