/*
 * Holds the edit-history screen state and folds interactor results into it. loadData posts a
 * LoadData action for one message. stateReducer turns each Result into a new EditHistoryState,
 * beginning from getDefaultState. The loading and error flags follow the started, failed and
 * finished signals. A fetch error is kept as a one-shot, and loaded messages become UI items.
 */
package com.vallelix.viewmodel.edithistory

import com.vallelix.dagger.ComputationScheduler
import com.vallelix.dagger.UiScheduler
import com.vallelix.ui.models.mappers.EditHistoryUiMappers
import com.vallelix.viewmodel.delegates.messageactions.MessageDetailResult
import com.vallelix.viewmodel.rx.OneShot
import com.vallelix.viewmodel.rx.Result
import com.vallelix.viewmodel.rx.RxViewModel
import io.reactivex.rxjava3.core.Scheduler

class EditHistoryViewModel(
    interactor: EditHistoryInteractor,
    @UiScheduler uiScheduler: Scheduler,
    @ComputationScheduler reduceScheduler: Scheduler,
    private val editHistoryUiMappers: EditHistoryUiMappers
) : RxViewModel<EditHistoryAction, Result, EditHistoryState>(
    interactor,
    uiScheduler,
    reduceScheduler
) {

    override fun getDefaultState() = EditHistoryState(
        isLoading = false,
        isError = false,
        error = OneShot.empty(),
        items = emptyList()
    )

    /**
     * A failure arrives as LoadingFailed and then Error, so isError is set, isLoading is cleared
     * and the error is stored. Results of any other type leave the state unchanged.
     */
    override fun stateReducer(): (EditHistoryState, Result) -> EditHistoryState {
        return { previousState, result ->
            var state = previousState

            if (result is MessageDetailResult.Error) {
                state = state.copy(error = OneShot(result.error))
            } else if (result is EditHistoryResult.LoadingStarted) {
                state = state.copy(isLoading = true, isError = false)
            } else if (result is EditHistoryResult.LoadingFailed) {
                state = state.copy(isLoading = false, isError = true)
            } else if (result is EditHistoryResult.LoadingFinished) {
                state = state.copy(isLoading = false)
            } else if (result is EditHistoryResult.DataLoaded) {
                val messagesList = result.messages
                state = state.copy(
                    items = messagesList.mapIndexedNotNull { index, item ->
                        editHistoryUiMappers.mapToUiModel(item, index, messagesList.size)
                    }
                )
            }
            state
        }
    }

    fun loadData(networkEid: String, messageEid: String) {
        postAction(
            EditHistoryAction.LoadData(
                networkEid = networkEid,
                messageEid = messageEid
            )
        )
    }
}
