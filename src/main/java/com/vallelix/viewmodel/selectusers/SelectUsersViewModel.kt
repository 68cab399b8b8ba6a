/*
 * Keeps the state of the user-picker screen: the public methods only post actions to the
 * RxViewModel base, and stateReducer folds each SelectUsersResult into a copy of SelectUsersState.
 * init posts preselection, subscription and first-page actions once per instance; loadData and
 * loadMore handle later searches and paging.
 */
package com.vallelix.viewmodel.selectusers

import com.vallelix.dagger.ComputationScheduler
import com.vallelix.dagger.UiScheduler
import com.vallelix.model.domain.UserModel
import com.vallelix.ui.models.UserUiModel
import com.vallelix.viewmodel.rx.OneShot
import com.vallelix.viewmodel.rx.RxViewModel
import io.reactivex.rxjava3.core.Scheduler

class SelectUsersViewModel(
    interactor: SelectUsersInteractor,
    @UiScheduler uiScheduler: Scheduler,
    @ComputationScheduler computationScheduler: Scheduler,
) : RxViewModel<SelectUsersAction, SelectUsersResult, SelectUsersState>(
    interactor,
    uiScheduler,
    computationScheduler,
) {

    /**
     * Set only by init; once it is true, later init calls post nothing.
     */
    private var isInited: Boolean = false

    /**
     * Starts as loading, with empty lists and no pending one-shot events.
     */
    override fun getDefaultState(): SelectUsersState =
        SelectUsersState(
            allUsers = emptyList(),
            selectedUsers = emptyList(),
            isLoading = true,
            hasMore = false,
            checkLoadMore = OneShot.empty(),
            error = OneShot.empty(),
            selectionAdded = OneShot.empty(),
        )

    override fun stateReducer(): (SelectUsersState, SelectUsersResult) -> SelectUsersState =
        { prevState, result ->
            when (result) {
                is SelectUsersResult.UsersUpdated -> {
                    // The set of eids is built once, so each row's check is a set lookup; if the
                    // selected eids are a and b, only those rows in allUsers are marked selected.
                    val selectedUsersSet = result.selectedUsers.map(UserModel::eid).toSet()
                    prevState.copy(
                        selectedUsers = result.selectedUsers.map { it.toModel(showFullName = false, isSelected = true, includeJobTitle = false) },
                        allUsers = result.users.map { it.toModel(showFullName = true, isSelected = selectedUsersSet.contains(it.eid), includeJobTitle = false) },
                    )
                }
                SelectUsersResult.LoadingStarted -> prevState.copy(isLoading = true)
                SelectUsersResult.LoadingFailed -> prevState.copy(isLoading = false)
                // Only a finished load fires checkLoadMore; a failed load just clears isLoading,
                // so no load-more check follows an error.
                SelectUsersResult.LoadingFinished -> prevState.copy(isLoading = false, checkLoadMore = OneShot(Unit))
                is SelectUsersResult.Error -> prevState.copy(error = OneShot(result.error))
                is SelectUsersResult.HasMoreChanged -> prevState.copy(hasMore = result.hasMore)
                is SelectUsersResult.SelectionAdded -> prevState.copy(selectionAdded = OneShot(Unit))
            }
        }

    fun init(networkEid: String, filteredEids: Collection<String>, preSelectedEids: Collection<String>) {
        if (!isInited) {
            postAction(SelectUsersAction.PreselectUsers(networkEid, preSelectedEids))
            postAction(SelectUsersAction.SubscribeToData(networkEid, null, filteredEids.toSet()))
            postAction(SelectUsersAction.LoadNextPage(networkEid, null))
            isInited = true
        }
    }

    /**
     * Subscribes with the new filter before asking for its first page, and passes the same search
     * term to both actions.
     */
    fun loadData(networkEid: String, filter: String?, filteredEids: Collection<String>) {
        postAction(SelectUsersAction.SubscribeToData(networkEid, filter, filteredEids.toSet()))
        postAction(SelectUsersAction.LoadNextPage(networkEid = networkEid, search = filter))
    }

    /**
     * Posts the inverse of the row's current flag, so the row model must reflect the latest
     * selection.
     */
    fun toggleSelection(model: UserUiModel) = postAction(SelectUsersAction.ToggleSelection(model.eid, !model.isSelected))

    fun loadMore(networkEid: String, filter: String?) = postAction(SelectUsersAction.LoadNextPage(networkEid, filter))
}
