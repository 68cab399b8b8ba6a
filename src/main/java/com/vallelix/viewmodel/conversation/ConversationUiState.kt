/*
 * Sealed set of UiState values for the conversation screen, so a when over ConversationUiState
 * must cover each case, including the two nested under Subtitle.
 */
package com.vallelix.viewmodel.conversation

import com.vallelix.service.Status
import com.vallelix.ui.models.UserUiModel
import com.vallelix.ui.state.UiState

sealed class ConversationUiState : UiState {

    data class Loading(val isLoading: Boolean) : ConversationUiState()

    data class Error(val throwable: Throwable) : ConversationUiState()

    data class Presence(val dndEnabled: Boolean = false, val status: Status) : ConversationUiState()

    // Groups the subtitle states; its members are conversation states themselves.
    sealed class Subtitle {
        data class StatusName(val status: Status) : ConversationUiState()

        data class LastOnline(val lastOnline: String) : ConversationUiState()
    }

    object GroupConversation : ConversationUiState()

    /**
     * show defaults to false, and otherUserName may be null whatever show holds, since nothing
     * here ties the two.
     */
    data class DndBanner(val show: Boolean = false, val otherUserName: String?) : ConversationUiState()

    data class OneOnOneConversation(val userUiModel: UserUiModel) : ConversationUiState()
}
