/*
 * Drives a paged recipients list for one message. Public calls become LoadData and LoadMore
 * actions passed to the base class along with the interactor and both schedulers. Each result that
 * comes back is folded into a new immutable state by the reducer. initRecipients loads only on its
 * first call, while loadRecipients and loadMore post actions every time.
 */
package com.vallelix.viewmodel.recipeints

import com.vallelix.dagger.ComputationScheduler
import com.vallelix.dagger.UiScheduler
import com.vallelix.viewmodel.recipeints.MessageRecipientsListResult.Error
import com.vallelix.viewmodel.recipeints.MessageRecipientsListResult.HasMoreChanged
import com.vallelix.viewmodel.recipeints.MessageRecipientsListResult.ItemsLoaded
import com.vallelix.viewmodel.recipeints.MessageRecipientsListResult.LoadingFinished
import com.vallelix.viewmodel.recipeints.MessageRecipientsListResult.LoadingStarted
import com.vallelix.viewmodel.rx.OneShot
import com.vallelix.viewmodel.rx.RxViewModel
import io.reactivex.rxjava3.core.Scheduler

class MessageRecipientsListViewModel(
    interactor: MessageRecipientsListInteractor,
    @UiScheduler uischeduler: Scheduler,
    @ComputationScheduler computationScheduler: Scheduler
) : RxViewModel<MessageRecipientsListAction, MessageRecipientsListResult, MessageRecipientsListState>(interactor, uischeduler, computationScheduler) {

    /**
     * Starts with no items, not loading and not on the last page. The error is an empty OneShot
     * whose get always returns null.
     */
    override fun getDefaultState() =
        MessageRecipientsListState(emptyList(), false, false, OneShot.empty())

    /**
     * ItemsLoaded replaces the whole list rather than appending. An Error also clears isLoading.
     * HasMoreChanged is inverted, so hasMore = true gives isLastPage = false.
     */
    override fun stateReducer(): (MessageRecipientsListState, MessageRecipientsListResult) -> MessageRecipientsListState =
        { state, result ->
            when (result) {
                LoadingStarted -> state.copy(isLoading = true)
                LoadingFinished -> state.copy(isLoading = false)
                is ItemsLoaded -> state.copy(items = result.items.map { it.toUiModel() })
                is Error -> state.copy(isLoading = false, error = OneShot(result.error))
                is HasMoreChanged -> state.copy(isLastPage = result.hasMore.not())
            }
        }

    private var isInited = false

    fun initRecipients(networkEid: String, messageEid: String) {
        // The flag is set after the check whatever the outcome, so only the first call loads.
        // Later calls are ignored even when they pass different eids.
        if (!isInited) {
            loadRecipients(networkEid, messageEid)
        }
        isInited = true
    }

    fun loadRecipients(networkEid: String, messageEid: String) {
        // LoadData is posted before the page-0 LoadMore.
        postAction(MessageRecipientsListAction.LoadData(networkEid, messageEid))
        postAction(MessageRecipientsListAction.LoadMore(networkEid, messageEid, 0))
    }

    /**
     * The page is passed through unchanged, so the caller must track which page comes next.
     */
    fun loadMore(networkEid: String, messageEid: String, page: Int) {
        postAction(MessageRecipientsListAction.LoadMore(networkEid, messageEid, page))
    }
}
