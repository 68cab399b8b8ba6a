/*
 * Defines the closed set of requests for the chat settings screen: two singleton objects that
 * carry no data, and data classes that carry network and chat identifiers plus values for each
 * request, so a `when` over them can be exhaustive.
 */
package com.vallelix.viewmodel.chatsettings

sealed class ChatSettingsAction {
    object StartEditMode : ChatSettingsAction()
    object FinishEditMode : ChatSettingsAction()
    data class LoadHeader(val networkEid: String, val chatEid: String) : ChatSettingsAction()
    /**
     * The offset is carried as given, and nothing here checks that it is non-negative.
     */
    data class LoadParticipants(val networkEid: String, val chatEid: String, val offset: Int) : ChatSettingsAction()
    data class LoadAllParticipantsEids(val networkEid: String, val chatEid: String) : ChatSettingsAction()
    data class AddParticipants(
        val networkEid: String,
        val chatEid: String,
        val usersToAdd: Collection<String>
    ) : ChatSettingsAction()

    data class UpdateTitle(val networkEid: String, val chatEid: String, val title: String) : ChatSettingsAction()
    data class UploadAvatar(val uri: String, val networkEid: String, val chatEid: String) : ChatSettingsAction()
    data class NavigateToUser(val networkEid: String, val userEid: String) : ChatSettingsAction()
}
