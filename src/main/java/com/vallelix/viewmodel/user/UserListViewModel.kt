/*
 * Holds the users shown on screen, fetching them in pages through the use case and publishing each
 * step as a UiState, with navigation sent as one-shot events. init fixes the query parameters once
 * and starts the first load. Refresh, search and clearing the search restart from offset zero,
 * while lazy loading appends from the current count. A request counter lets only the newest
 * request's answer take effect.
 */
package com.vallelix.viewmodel.user

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.vallelix.api.error.ApiError
import com.vallelix.model.Message
import com.vallelix.model.User
import com.vallelix.model.domain.UserModel
import com.vallelix.model.domain.toModel
import com.vallelix.ui.event.Event
import com.vallelix.ui.event.EventObserver
import com.vallelix.ui.event.user.UserListEvents
import com.vallelix.ui.state.UiState
import com.vallelix.ui.state.user.UserListUiState
import com.vallelix.usecase.GetUsersUseCase
import com.vallelix.viewmodel.ViewModelUiEvents
import com.vallelix.viewmodel.ViewModelUiState

/**
 * A paged list of users (network people, group members, likers, readers, event audience), optionally filtered
 * by a search term. The repository calls back on the main thread.
 */
class UserListViewModel(
    private val fetchUsersUseCase: GetUsersUseCase
) : ViewModel(), ViewModelUiState<UiState>, ViewModelUiEvents<UserListEvents> {

    private val uiState = MutableLiveData<UiState>()
    private val events = MutableLiveData<Event<UserListEvents>>()

    private var collectionType: GetUsersUseCase.UsersCollectionType? = null
    private var networkEid: String? = null
    private var groupEid: String? = null
    private var parentEid: String? = null
    private var rsvpFilter: Message.RsvpStatus? = null
    private var query: String? = null

    private val users = mutableListOf<User>()
    private var isInitialized = false
    private var isLoading = false
    private var isAllLoaded = false

    // Answers to an older request (before a refresh or a new search) are dropped
    private var requestNumber = 0

    override fun observeUiState(lifecycleOwner: LifecycleOwner, observer: Observer<UiState>) =
        uiState.observe(lifecycleOwner, observer)

    override fun observeEvents(lifecycleOwner: LifecycleOwner, observer: EventObserver<UserListEvents>) =
        events.observe(lifecycleOwner, observer)

    fun init(
        collectionType: GetUsersUseCase.UsersCollectionType,
        networkEid: String,
        groupEid: String?,
        parentEid: String?,
        rsvpFilter: Message.RsvpStatus?
    ) {
        // Later calls are ignored even when their arguments differ, so the first parameters stay
        // for the ViewModel's life.
        if (isInitialized) return
        isInitialized = true
        this.collectionType = collectionType
        this.networkEid = networkEid
        this.groupEid = groupEid
        this.parentEid = parentEid
        this.rsvpFilter = rsvpFilter
        reload()
    }

    fun onResume() {
        // This retries only when nothing is held and the end was not reached, for example after a
        // failed first load. An Empty answer sets isAllLoaded, because 0 < PAGE_SIZE, so it is not
        // retried.
        if (isInitialized && !isLoading && users.isEmpty() && !isAllLoaded) reload()
    }

    fun onSwipeToRefresh() = reload()

    fun search(searchTerm: String) {
        if (searchTerm == query) return
        query = searchTerm
        reload()
    }

    fun clearSearch() {
        if (query == null) return
        query = null
        reload()
    }

    fun onLazyLoadTriggered() {
        // The offset is the number of users already held, e.g. 60 after two full pages.
        if (!isLoading && !isAllLoaded) load(users.size)
    }

    fun onUserClicked(user: User) {
        events.value = Event(
            if (user.toModel().userState == UserModel.UserState.ANONYMIZED) {
                UserListEvents.BlockNavigateToAnonymizedUser
            } else {
                UserListEvents.NavigateToUserDetail(networkEid.orEmpty(), user.eid)
            }
        )
    }

    private fun reload() {
        // Because the list is cleared before the answer arrives, a failed reload leaves it empty,
        // which lets onResume retry.
        users.clear()
        isAllLoaded = false
        load(0)
    }

    private fun load(offset: Int) {
        if (!isInitialized) return
        // Each callback compares the number captured here with the current one. A later reload,
        // search or lazy load bumps requestNumber, so this answer is then discarded. isLoading
        // stays true until the newest request answers.
        val request = ++requestNumber
        isLoading = true
        uiState.value = UserListUiState.Loading
        fetchUsersUseCase.getUsers(
            networkEid, groupEid, parentEid, rsvpFilter, query, collectionType, offset, PAGE_SIZE,
            object : GetUsersUseCase.Listener {
                override fun onSuccess(users: List<User>, totalUsers: Int) {
                    if (request == requestNumber) onPageLoaded(users, totalUsers)
                }

                override fun onError(error: Throwable) {
                    if (request == requestNumber) onLoadFailed(error)
                }
            }
        )
    }

    private fun onPageLoaded(page: List<User>, total: Int) {
        isLoading = false
        // Users whose eid is already held are skipped, so an overlapping page adds no duplicates.
        // The end test below still uses page.size, not the number added.
        users += page.filter { user -> users.none { it.eid == user.eid } }
        // Worked example with a total of 45: the first page of 30 gives 30 < 30 false and 30 >= 45
        // false, so more remain. A second page of 15 ends the list by size.
        isAllLoaded = page.size < PAGE_SIZE || users.size >= total
        if (users.isEmpty()) {
            uiState.value = UserListUiState.Empty
            return
        }
        // Success last: it is the state that a returning observer gets again
        if (isAllLoaded) uiState.value = UserListUiState.AllUsersLoaded
        // toList posts a snapshot, so later appends to users do not change a state that was
        // already emitted.
        uiState.value = UserListUiState.Success(users.toList(), total)
    }

    private fun onLoadFailed(error: Throwable) {
        isLoading = false
        // The users already held and isAllLoaded are left unchanged, so a later lazy load retries
        // the same offset.
        uiState.value = if (error is ApiError && error.code == ApiError.Code.TOS_NOT_ACCEPTED) {
            UserListUiState.DisplayTerms(error)
        } else {
            UserListUiState.Error(error)
        }
    }

    private companion object {
        /**
         * Serves both as the request limit and as the end test: a page shorter than this marks all
         * users as loaded.
         */
        const val PAGE_SIZE = 30
    }
}
