/*
 * Lists every result a chat settings processor can emit as one sealed hierarchy: loaded chat and
 * participant data, a has-more flag, loading progress, failures, edit mode and navigation
 * requests.
 */
package com.vallelix.viewmodel.chatsettings

import com.vallelix.model.domain.ChatModel
import com.vallelix.model.domain.UserModel
import com.vallelix.service.Status

sealed class ChatSettingsResult {
    data class ChatLoaded(val chat: ChatModel, val currentUser: UserModel) : ChatSettingsResult()
    /**
     * Each other participant comes as a triple with its Status and an unnamed Boolean.
     */
    data class ParticipantsLoaded(val currentUser: UserModel, val otherUsers: List<Triple<UserModel, Status, Boolean>>) :
        ChatSettingsResult()
    data class ParticipantEidsLoaded(val eids: Collection<String>) : ChatSettingsResult()
    data class HasMoreChanged(val hasMore: Boolean) : ChatSettingsResult()
    /**
     * The loading markers are singleton objects carrying no data, so each is a single shared
     * instance.
     */
    object LoadingStarted : ChatSettingsResult()
    object LoadingFinished : ChatSettingsResult()
    object LoadingError : ChatSettingsResult()
    data class Error(val error: Throwable) : ChatSettingsResult()
    data class EditModeChanges(val isEditMode: Boolean) : ChatSettingsResult()
    data class NavigateToUser(val userEid: String): ChatSettingsResult()
    object BlockNavigateToAnonymizedUser : ChatSettingsResult()
}
