/*
 * Turns screen calls into actions posted to the RxViewModel base, whose interactor emits results.
 * stateReducer folds each result into a new NewFeaturesState. load and loadMore post the same
 * action and differ only in the offset.
 */
package com.vallelix.ui.activities.featureannouncements.newfeatures

import com.vallelix.dagger.ComputationScheduler
import com.vallelix.dagger.UiScheduler
import com.vallelix.viewmodel.rx.OneShot
import com.vallelix.viewmodel.rx.RxViewModel

import io.reactivex.rxjava3.core.Scheduler

class NewFeaturesViewModel(
    interactor: NewFeaturesInteractor,
    @UiScheduler uiScheduler: Scheduler,
    @ComputationScheduler reduceScheduler: Scheduler
) : RxViewModel<NewFeaturesAction, NewFeaturesResult, NewFeaturesState>(
    interactor, uiScheduler, reduceScheduler
) {

    override fun getDefaultState(): NewFeaturesState =
        NewFeaturesState(listOf(), OneShot.empty(), true, false)

    /**
     * Each result changes one field through copy. DataLoaded replaces the list rather than
     * appending to it. HasMoreChanged is inverted, so hasMore true gives isLastPage false.
     */
    override fun stateReducer(): (NewFeaturesState, NewFeaturesResult) -> NewFeaturesState = { prevState, result ->
        when (result) {
            is NewFeaturesResult.DataLoaded -> prevState.copy(newFeatures = result.announcements.map { it.toUiModel() })
            is NewFeaturesResult.Error -> prevState.copy(error = OneShot(result.error))
            NewFeaturesResult.LoadingStarted -> prevState.copy(isLoading = true)
            NewFeaturesResult.LoadingFinished -> prevState.copy(isLoading = false)
            is NewFeaturesResult.HasMoreChanged -> prevState.copy(isLastPage = !result.hasMore)
        }
    }

    fun load(networkEid: String) {
        // Offset 0 asks for the list from its start.
        postAction(NewFeaturesAction.LoadData(networkEid, offset = 0))
    }

    fun subscribe(networkEid: String) {
        postAction(NewFeaturesAction.Subscribe(networkEid))
    }

    fun loadMore(networkEid: String, offset: Int) {
        // The caller supplies the offset for the next page.
        postAction(NewFeaturesAction.LoadData(networkEid, offset))
    }
}
