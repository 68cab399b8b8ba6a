/*
 * Drives a chat settings screen: each public method turns a UI event into an action passed to the
 * RxViewModel base, which was built with the interactor and both schedulers. The results that come
 * back are folded by stateReducer into ChatSettingsState, starting from getDefaultState. Error and
 * navigation events travel as OneShot fields so the screen can handle each one once. Some methods
 * post several actions in a fixed order, such as the header before the first participant page, or
 * the title update before leaving edit mode.
 */
package com.vallelix.viewmodel.chatsettings

import com.vallelix.dagger.ComputationScheduler
import com.vallelix.dagger.UiScheduler
import com.vallelix.model.domain.ChatModel
import com.vallelix.model.domain.UserModel
import com.vallelix.service.Status
import com.vallelix.ui.models.UserUiModel
import com.vallelix.usecase.StringProvider
import com.vallelix.viewmodel.rx.OneShot
import com.vallelix.viewmodel.rx.RxViewModel
import io.reactivex.rxjava3.core.Scheduler

class ChatSettingsViewModel(
    interactor: ChatSettingsInteractor,
    @UiScheduler uiScheduler: Scheduler,
    @ComputationScheduler computationScheduler: Scheduler,
    private val stringProvider: StringProvider
) : RxViewModel<ChatSettingsAction, ChatSettingsResult, ChatSettingsState>(interactor, uiScheduler, computationScheduler) {

    /**
     * isLoading starts true so the screen shows loading before any LoadingStarted result arrives;
     * every OneShot starts empty so no event fires on first render.
     */
    override fun getDefaultState(): ChatSettingsState = ChatSettingsState(
        title = "",
        avatar = null,
        participantsCount = 0,
        participants = emptyList(),
        hasMoreParticipants = false,
        isLoading = true,
        isError = false,
        isInEditMode = false,
        error = OneShot.empty(),
        navigateToUser = OneShot.empty(),
        blockNavigateToAnonymizedUser = OneShot.empty(),
        navigateToAddParticipants = OneShot.empty()
    )

    /**
     * Each result replaces only the fields it concerns and keeps the rest. ParticipantsLoaded
     * replaces the whole list, with the current user first, marked as such, and then the other
     * users in the order given.
     */
    override fun stateReducer(): (ChatSettingsState, ChatSettingsResult) -> ChatSettingsState = { state, result ->
        when (result) {
            is ChatSettingsResult.ChatLoaded -> formatHeader(result.chat, result.currentUser).run {
                // Header results touch only title, avatar and count, so a loaded participant list
                // survives a header reload.
                state.copy(
                    title = title,
                    avatar = avatar,
                    participantsCount = numberOfUsers
                )
            }
            is ChatSettingsResult.ParticipantsLoaded ->
                state.copy(
                    participants = listOf(result.currentUser.toUserUiModel(true)) +
                        result.otherUsers.map { it.toUserUiModel() }
                )
            // Clearing isError here makes a retry hide the previous error until it fails again.
            ChatSettingsResult.LoadingStarted -> state.copy(isLoading = true, isError = false)
            ChatSettingsResult.LoadingFinished -> state.copy(isLoading = false)
            ChatSettingsResult.LoadingError -> state.copy(isLoading = false, isError = true)
            is ChatSettingsResult.Error -> state.copy(error = OneShot(result.error))
            is ChatSettingsResult.HasMoreChanged -> state.copy(hasMoreParticipants = result.hasMore)
            is ChatSettingsResult.ParticipantEidsLoaded -> state.copy(navigateToAddParticipants = OneShot(result.eids))
            is ChatSettingsResult.EditModeChanges -> state.copy(isInEditMode = result.isEditMode)
            is ChatSettingsResult.NavigateToUser -> state.copy(navigateToUser = OneShot(result.userEid))
            // The event carries Unit because its arrival is the whole signal.
            ChatSettingsResult.BlockNavigateToAnonymizedUser -> state.copy(blockNavigateToAnonymizedUser = OneShot(Unit))
        }
    }

    /**
     * The first participant page is requested at offset 0.
     */
    fun loadData(networkEid: String, chatEid: String) {
        postAction(ChatSettingsAction.LoadHeader(networkEid, chatEid))
        postAction(ChatSettingsAction.LoadParticipants(networkEid, chatEid, 0))
    }

    fun onUserClicked(networkEid: String, userEid: String) {
        postAction(ChatSettingsAction.NavigateToUser(networkEid, userEid))
    }

    /**
     * A single chat names the participant who is not the current user and always counts 2; first
     * throws NoSuchElementException if no such participant exists.
     */
    private fun formatHeader(chat: ChatModel, currentUser: UserModel): ChatHeader =
        when (val details = chat.details) {
            ChatModel.ChatDetails.Single -> {
                val recipient = chat.participants.first { it.eid != currentUser.eid }
                ChatHeader(recipient.name.fullName, recipient.avatarUrl, 2)
            }
            is ChatModel.ChatDetails.Group -> {
                val title = when {
                    // A non-blank custom title always wins over the generated titles.
                    !details.title.isNullOrBlank() -> details.title
                    details.numParticipants == 3 -> {
                        // Untitled group of three: named after both other participants
                        val participantFirstNames = chat.participants
                            .filterNot { it.eid == currentUser.eid }
                            .map { it.name.firstName }
                        // With the current user removed, two names remain, so first and last are
                        // the two other people.
                        stringProvider.getGroupChatTitle(participantFirstNames.first(), participantFirstNames.last())
                    }
                    else -> {
                        // Untitled larger group: first other participant plus the count of the rest
                        val participantFirstName = chat.participants
                            .first { it.eid != currentUser.eid }
                            .name.firstName
                        // For example, numParticipants 5 gives one named participant plus 3
                        // others, that is 5 minus the current user minus the named one.
                        stringProvider.getGroupChatTitle(participantFirstName, details.numParticipants - 2)
                    }
                }
                // Groups use the icon thumbnail and the reported participant count, not the size
                // of the loaded participants list.
                ChatHeader(title, details.iconThumbnailUrl, details.numParticipants)
            }
        }

    /**
     * The current user's name gets the provider's "you" string in parentheses; isExternal == true
     * maps a null flag to false.
     */
    private fun UserModel.toUserUiModel(isCurrentUser: Boolean) = UserUiModel(
        eid = eid,
        name = "${name.fullName}${if (isCurrentUser) " (${stringProvider.getYouString()})" else ""}",
        avatarUri = avatarUrl,
        jobTitle = jobTitle,
        isExternal = isExternal == true,
        userState = userState
    )

    /**
     * The Triple holds the user, its online Status and the do-not-disturb flag, in that order.
     */
    private fun Triple<UserModel, Status, Boolean>.toUserUiModel() = UserUiModel(
        eid = first.eid,
        name = first.name.fullName,
        avatarUri = first.avatarUrl,
        jobTitle = first.jobTitle,
        onlineStatus = second,
        isDnd = third,
        isExternal = first.isExternal == true,
        userState = first.userState
    )

    /**
     * The offset goes through unchanged, so the caller must track how many participants are
     * already loaded.
     */
    fun loadMoreParticipants(networkEid: String, chatEid: String, offset: Int) {
        postAction(ChatSettingsAction.LoadParticipants(networkEid, chatEid, offset))
    }

    fun onAddParticipantsClicked(networkEid: String, chatEid: String) {
        postAction(ChatSettingsAction.LoadAllParticipantsEids(networkEid, chatEid))
    }

    fun addParticipants(networkEid: String, chatEid: String, selectedUsers: Collection<String>) {
        postAction(ChatSettingsAction.AddParticipants(networkEid, chatEid, selectedUsers))
    }

    /**
     * Leaves edit mode without posting a title update.
     */
    fun endEditModeWithoutChanges() {
        postAction(ChatSettingsAction.FinishEditMode)
    }

    fun endEditMode(networkEid: String, chatEid: String, title: String) {
        // The title update is posted before FinishEditMode, so the update action is queued ahead
        // of leaving edit mode.
        postAction(ChatSettingsAction.UpdateTitle(networkEid, chatEid, title))
        postAction(ChatSettingsAction.FinishEditMode)
    }

    fun startEditMode() {
        postAction(ChatSettingsAction.StartEditMode)
    }

    fun uploadChatAvatar(fileUri: String, networkEid: String, chatEid: String) {
        postAction(ChatSettingsAction.UploadAvatar(fileUri, networkEid, chatEid))
    }

    data class ChatHeader(
        val title: String,
        val avatar: String?,
        val numberOfUsers: Int
    )
}
