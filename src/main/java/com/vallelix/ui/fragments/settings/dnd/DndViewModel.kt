/*
 * Holds one network's do-not-disturb settings and shows them to a screen through LiveData. Each
 * setter first posts a loading state and applies the change to the local dnd copy, then sends it
 * through DndStatusUseCase. On success dnd is replaced with the returned value; on failure it is
 * reset to the value handed back and an error event is sent. init must set the network id before
 * any remote call. A lifecycle start refreshes from the API quietly, and service callbacks update
 * the enabled flag for the active user.
 */
package com.vallelix.ui.fragments.settings.dnd

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.vallelix.model.Dnd
import com.vallelix.service.DndService
import com.vallelix.storage.repository.user.UserRepository
import com.vallelix.ui.event.Event
import com.vallelix.ui.event.EventObserver
import com.vallelix.ui.state.banners.BannerUiState
import com.vallelix.usecase.DndStatusUseCase
import com.vallelix.usecase.GetUserUseCase
import com.vallelix.usecase.TimezoneUseCase
import com.vallelix.viewmodel.ViewModelUiEvents
import com.vallelix.viewmodel.ViewModelUiState
import org.threeten.bp.LocalTime

class DndViewModel(
    private val userRepository: UserRepository,
    private val dndUseCase: DndStatusUseCase,
    private val timezoneUseCase: TimezoneUseCase,
    private val userUseCase: GetUserUseCase,
    private val dndService: DndService
) : ViewModel(),
    ViewModelUiState<BannerUiState>,
    ViewModelUiEvents<DndEvents>,
    DndService.Listener, LifecycleObserver {

    /**
     * Every use-case call reads this, and reading it before init throws, which is why the start
     * handler checks isInitialized.
     */
    internal lateinit var networkEid: String
    var dnd = Dnd()
        private set
    /**
     * The state holds the current dnd plus a loading flag; while loading, it holds null instead of
     * settings.
     */
    private val dndUiState = MutableLiveData<BannerUiState.DndUiState>()
    /**
     * One-shot notices: info, errors and time-picker requests.
     */
    private val dndEventsState = MutableLiveData<Event<DndEvents>>()

    init {
        // Registered here and removed in onCleared, so the service keeps this model only for the
        // model's lifetime.
        dndService.addListener(this)
    }

    override fun observeUiState(owner: LifecycleOwner, observer: Observer<BannerUiState>) {
        dndUiState.observe(owner, observer)
    }

    override fun observeEvents(owner: LifecycleOwner, observer: EventObserver<DndEvents>) {
        dndEventsState.observe(owner, observer)
    }

    fun init(networkEid: String) {
        this.networkEid = networkEid
    }

    fun setDndStatus(isEnabled: Boolean, is24HourFormat: Boolean) {
        // The local copy changes before the server answers; for example, turning DND on sets
        // dndEnabled to true at once, and a failure restores dndOld from the use case.
        dndUiState.value = BannerUiState.DndUiState(null, true)
        dnd = dnd.copy(dndEnabled = isEnabled)

        dndUseCase.setDndStatus(networkEid, isEnabled, {
            dnd = it
            dndUiState.value = BannerUiState.DndUiState(it, false)
            // Only the status setter emits this message, which describes the schedule in 12- or
            // 24-hour form.
            val infoMessageText = dndUseCase.getScheduleMessageText(it, is24HourFormat)
            dndEventsState.value = Event<DndEvents>(DndEvents.Info(infoMessageText))
        }, { error, dndOld ->
            dnd = dndOld
            dndUiState.value = BannerUiState.DndUiState(dndOld, false)
            dndEventsState.value = Event<DndEvents>(DndEvents.Error(error))
        })
    }

    fun setDndSchedule(isEnabled: Boolean, startTime: LocalTime, endTime: LocalTime) {
        dndUiState.value = BannerUiState.DndUiState(null, true)
        dnd = dnd.copy(scheduleEnabled = isEnabled, startTime = startTime, endTime = endTime)

        dndUseCase.setDndSchedule(networkEid, isEnabled, startTime, endTime, {
            dnd = it
            dndUiState.value = BannerUiState.DndUiState(it, false)
        }, { error, dndOld ->
            dnd = dndOld
            dndUiState.value = BannerUiState.DndUiState(dndOld, false)
            dndEventsState.value = Event<DndEvents>(DndEvents.Error(error))
        })
    }

    fun requestLocalDnd() {
        // The stored value replaces dnd only when one exists; otherwise the in-memory dnd is
        // posted again.
        val data = dndUseCase.getDndFromStorage()
        if (data != null) {
            dnd = data
        }
        dndUiState.value = BannerUiState.DndUiState(dnd, false)
    }

    fun requestRemoteDnd(isSuppressingFailures: Boolean = false) {
        // Quiet refreshes, such as the one on lifecycle start, drop errors; the ui state is left
        // unchanged on any failure.
        val errorCallback: (Throwable) -> Unit = {
            if (!isSuppressingFailures) {
                dndEventsState.value = Event<DndEvents>(DndEvents.Error(it))
            }
        }
        val successCallback: (Dnd) -> Unit = {
            dnd = it
            dndUiState.value = BannerUiState.DndUiState(it, false)
        }
        // Without a current user id, no request is made and the error callback runs directly,
        // under the same suppression rule.
        userRepository.getCurrentUserId()?.let { userEid ->
            dndUseCase.getDndStatusFromApi(networkEid, userEid, successCallback, errorCallback)
        } ?: errorCallback(Throwable("currentUserId is null"))
    }

    fun updateTimeZone() {
        timezoneUseCase.setTimeZone(networkEid)
    }

    fun onStartTimeClicked() {
        dndEventsState.value = Event<DndEvents>(DndEvents.TimePickerStartTime(dnd))
    }

    fun onEndTimeClicked() {
        dndEventsState.value = Event<DndEvents>(DndEvents.TimePickerEndTime(dnd))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStartLifecycleEvent() {
        // Before init the refresh is skipped, because reading networkEid would throw.
        if (::networkEid.isInitialized) requestRemoteDnd(isSuppressingFailures = true)
    }

    fun rePostDndUiState() {
        // postValue, unlike the value assignments elsewhere, may be called off the main thread,
        // and the update is delivered later.
        dndUiState.postValue(BannerUiState.DndUiState(dnd, false))
    }

    override fun onDndChange(userEid: String, isEnabled: Boolean) {
        // Changes for other users, or arriving when no active user is known, are ignored.
        val currentUser = userUseCase.getActiveUser() ?: return
        if(userEid != currentUser.eid) {
            return
        }
        dnd = dnd.copy(dndEnabled = isEnabled)
        dndUiState.value = BannerUiState.DndUiState(dnd, false)
    }

    override fun onCleared() {
        super.onCleared()
        dndService.removeListener(this)
    }
}
