/*
 * Drives a conversation screen's header by publishing a sequence of ConversationUiState values on
 * one LiveData, plus a separate LiveData for the chat socket's connection state. init must run
 * first, because it sets networkEid and registers the socket listeners; both load methods return
 * early until it has run. For one-on-one chats it loads the other user's details, time zone,
 * presence and DND. Presence and DND results arrive through listener callbacks and are combined
 * via the shared status and dndEnabled fields into Presence and Subtitle states. onCleared
 * disposes subscriptions and unregisters every listener.
 */
package com.vallelix.viewmodel.conversation

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.vallelix.dagger.IoScheduler
import com.vallelix.model.domain.toModel
import com.vallelix.service.DndService
import com.vallelix.service.PresenceService
import com.vallelix.service.Status
import com.vallelix.service.emitter.EmitterSocket
import com.vallelix.ui.models.UserUiModel
import com.vallelix.ui.view.Debouncer
import com.vallelix.usecase.DndStatusUseCase
import com.vallelix.usecase.GetUserUseCase
import com.vallelix.usecase.TimezoneUseCase
import com.vallelix.viewmodel.ViewModelUiState

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ConversationViewModel(
    private val dndUseCase: DndStatusUseCase,
    private val timezoneUseCase: TimezoneUseCase,
    private val dndService: DndService,
    private val presenceService: PresenceService,
    private val getUserUseCase: GetUserUseCase,
    @IoScheduler private val ioScheduler: Scheduler,
    private val emitterSocket: EmitterSocket
) : ViewModel(), ViewModelUiState<ConversationUiState>, LifecycleObserver,
    PresenceService.Listener, DndService.Listener, EmitterSocket.StatusListener {

    /**
     * Set only by init; the load methods check isInitialized before using it.
     */
    internal lateinit var networkEid: String
    private var otherUserEid: String? = null
    private var otherUserName: String? = null
    private var otherUserAvatar: String? = null
    private var conversationEid: String? = null

    /**
     * Several different state kinds flow through this single LiveData, and one update can set it
     * more than once in a row (for example, Presence followed by a Subtitle).
     */
    val uiState = MutableLiveData<ConversationUiState>()
    private val connectionState = MutableLiveData<ChatConnection>()

    private var isOneOnOneConversation = false

    private var dndEnabled = false
    private var status: Status? = null

    private val compositeDisposable = CompositeDisposable()

    fun init(networkEid: String, conversationEid: String) {
        this.networkEid = networkEid
        this.conversationEid = conversationEid
        presenceService.init(networkEid)
        // The same listener is registered once per status; onCleared removes it for every Status
        // value.
        emitterSocket.addStatusListener(EmitterSocket.Status.CONNECTED, this)
        emitterSocket.addStatusListener(EmitterSocket.Status.DISCONNECTED, this)
        emitterSocket.addStatusListener(EmitterSocket.Status.RECONNECTING, this)
        emitterSocket.addStatusListener(EmitterSocket.Status.CONNECTING, this)
    }

    /**
     * RECONNECTING and CONNECTING both map to Connecting, and any other status leaves
     * connectionState unchanged.
     */
    override fun onStatusChange() {
        when (emitterSocket.status) {
            EmitterSocket.Status.CONNECTED -> connectionState.value =
                ChatConnection.Connected
            EmitterSocket.Status.RECONNECTING, EmitterSocket.Status.CONNECTING -> connectionState.value =
                ChatConnection.Connecting
            EmitterSocket.Status.DISCONNECTED -> connectionState.value =
                ChatConnection.Disconnected
            else -> {
            }
        }
    }

    fun loadOneOnOneConversationDetails(
        otherUserEid: String?,
        otherUserAvatar: String?,
        otherUserName: String?
    ) {
        if (!::networkEid.isInitialized) return // not initialized yet

        // These fields must be set before the loads below, because those calls and the listener
        // filters read otherUserEid.
        this.otherUserEid = otherUserEid
        this.isOneOnOneConversation = true
        this.otherUserAvatar = otherUserAvatar
        this.otherUserName = otherUserName
        loadConversationDetails()
        updateTimeZone()
        // Results come back asynchronously through onPresenceChange and onDndChange rather than as
        // return values.
        loadOtherParticipantStatusAndDnd(otherUserEid)
    }

    fun loadGroupConversationDetails() {
        if (!::networkEid.isInitialized) return // not initialized yet

        // Group chats skip presence and DND loading, so those callbacks stay filtered out while
        // otherUserEid is unset.
        this.isOneOnOneConversation = false
        loadConversationDetails()
    }

    override fun observeUiState(owner: LifecycleOwner, observer: Observer<ConversationUiState>) {
        uiState.observe(owner, observer)
    }

    fun observeChatConnectionState(
        owner: LifecycleOwner,
        observer: Observer<ChatConnection>
    ) {
        connectionState.observe(owner, observer)
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        presenceService.removeListener(this)
        dndService.removeListener(this)
        EmitterSocket.Status.values().forEach { emitterSocket.removeStatusListener(it, this) }
    }

    /**
     * Events for other users are ignored; dndEnabled is stored before updatePresenceState so the
     * subtitle reflects the new flag before the banner is emitted.
     */
    override fun onDndChange(userEid: String, dndEnabled: Boolean) {
        if (userEid != otherUserEid) return

        this.dndEnabled = dndEnabled

        updatePresenceState()

        uiState.value = ConversationUiState.DndBanner(
            show = dndEnabled,
            otherUserName = otherUserName
        )
    }

    override fun onPresenceChange(userEid: String, status: Status) {
        if (userEid != otherUserEid) return

        this.status = status

        updatePresenceState()
    }

    private fun loadConversationDetails() {
        if (isOneOnOneConversation) {
            otherUserEid?.let {
                loadOtherUserDetails(it)
            }
        } else {
            // Group chats have no user to fetch, so the loading state is cleared right away.
            uiState.value = ConversationUiState.GroupConversation
            loadingStateDebouncer.onActivated(false)
        }
    }

    private fun loadOtherUserDetails(otherUserEid: String) {
        // Every emission and every error clears the loading state; a null user clears loading
        // without publishing a OneOnOneConversation state.
        compositeDisposable.add(
            getUserUseCase.observeUser(networkEid, otherUserEid)
                .subscribeOn(ioScheduler)
                .subscribe({ user ->
                    loadingStateDebouncer.onActivated(false)

                    user?.let {
                        val userModel = it.toModel()

                        uiState.value =
                            ConversationUiState.OneOnOneConversation(
                                UserUiModel(
                                    userModel.eid,
                                    userModel.name.fullName,
                                    userModel.avatarUrl,
                                    userState = userModel.userState
                                )
                            )
                    }
                }, {
                    loadingStateDebouncer.onActivated(false)
                    uiState.value = ConversationUiState.Error(it)
                })
        )
    }

    private fun loadOtherParticipantStatusAndDnd(otherUserEid: String?) {
        otherUserEid?.let {
            presenceService.getPresenceStatusFromApi(networkEid, otherUserEid)
            requestRemoteDnd(networkEid, otherUserEid)
        }
    }

    /**
     * Does nothing until a presence status has arrived, so a DND change received before presence
     * only produces the banner.
     */
    private fun updatePresenceState() {
        status?.let {
            uiState.value = ConversationUiState.Presence(dndEnabled, it)

            updateSubtitle(it)
            // lastOnlineRefresh re-runs this method when it fires, and that run hands lastOnline
            // to the debouncer again.
            lastOnlineRefresh.debounce(it.lastOnline)
        }
    }

    private fun updateSubtitle(status: Status) {
        val lastOnline = status.lastOnline
        // Examples: DND on, Online, lastOnline set gives LastOnline; DND off and Online gives
        // StatusName; Offline with null lastOnline gives StatusName.
        if ((dndEnabled || status is Status.Offline) && lastOnline != null) {
            uiState.value =
                ConversationUiState.Subtitle.LastOnline(lastOnline)
        } else {
            uiState.value =
                ConversationUiState.Subtitle.StatusName(status)
        }
    }

    private fun updateTimeZone() {
        timezoneUseCase.setTimeZone(networkEid)
    }

    private fun requestRemoteDnd(networkEid: String, eid: String) {
        // Success is routed through onDndChange, so it shares that method's filtering, flag
        // storage and banner update.
        dndUseCase.getDndStatusFromApi(
            networkEid,
            eid,
            { onDndChange(eid, it.dndEnabled) },
            { uiState.value = ConversationUiState.Error(it) }
        )
    }

    /**
     * Created with REFRESH_TIMEOUT; its value is ignored, and only the recompute matters.
     */
    private val lastOnlineRefresh: Debouncer<String> =
        object : Debouncer<String>(REFRESH_TIMEOUT) {
            override fun onActivated(lastOnline: String?) {
                updatePresenceState()
            }
        }

    private val loadingStateDebouncer: Debouncer<Boolean> =
        object : Debouncer<Boolean>() {
            // A null value is published the same as false.
            override fun onActivated(value: Boolean?) {
                value?.let {
                    uiState.value = ConversationUiState.Loading(it)
                } ?: run {
                    uiState.value = ConversationUiState.Loading(false)
                }
            }
        }

    /**
     * Runs after the debouncer properties above are initialised, and registers listeners at
     * construction, before init; early callbacks are dropped because otherUserEid is still null.
     */
    init {
        presenceService.addListener(this)
        dndService.addListener(this)
    }

    companion object {
        /**
         * In milliseconds: 60000 ms is one minute.
         */
        private const val REFRESH_TIMEOUT = 60000L
    }
}
