/*
 * Turns drilldown search actions into UI state: the public methods post Load, Subscribe or
 * Navigate actions, and reduceState folds each GlobalSearchDrilldownResult into
 * GlobalSearchDrilldownState. The interactor and both schedulers go straight to the RxViewModel
 * base. The mapper is used only to build the displayed list, where combineResults puts an optional
 * feedback entry and a title section ahead of the mapped hits.
 */
package com.vallelix.ui.globalsearch.drilldown

import com.vallelix.dagger.ComputationScheduler
import com.vallelix.dagger.UiScheduler
import com.vallelix.ui.globalsearch.GlobalSearchUiMapper
import com.vallelix.ui.globalsearch.SearchFeedbackUiModel
import com.vallelix.ui.globalsearch.SearchItemUiModel
import com.vallelix.ui.globalsearch.SearchUiModel
import com.vallelix.usecase.model.SearchItemType
import com.vallelix.usecase.model.SearchModelData
import com.vallelix.viewmodel.rx.OneShot
import com.vallelix.viewmodel.rx.RxViewModel
import io.reactivex.rxjava3.core.Scheduler

class GlobalSearchDrilldownViewModel(
    private val globalSearchUiMapper: GlobalSearchUiMapper,
    interactor: GlobalSearchDrilldownInteractor,
    @UiScheduler uiScheduler: Scheduler,
    @ComputationScheduler computationScheduler: Scheduler
) : RxViewModel<GlobalSearchDrilldownAction, GlobalSearchDrilldownResult, GlobalSearchDrilldownState>(
    interactor, uiScheduler, computationScheduler
) {
    /**
     * The state starts with isLoading true and isLastPage false, so it reads as loading and not
     * yet at the last page until results arrive.
     */
    override fun getDefaultState() =
        GlobalSearchDrilldownState(
            results = listOf(),
            isLoading = true,
            isLastPage = false,
            error = OneShot.empty(),
            navigateTo = OneShot.empty()
        )

    override fun stateReducer(): (GlobalSearchDrilldownState, GlobalSearchDrilldownResult) -> GlobalSearchDrilldownState =
        ::reduceState

    /**
     * Each result copies the previous state and changes only its own fields; Loaded swaps in a
     * list built from result.results alone, without reading previousState.results or touching
     * isLoading.
     */
    private fun reduceState(previousState: GlobalSearchDrilldownState, result: GlobalSearchDrilldownResult) =
        when (result) {
            is GlobalSearchDrilldownResult.Loaded -> previousState.copy(
                results = combineResults(result.isFeedbackActive, result.results, result.numberOfHits, result.searchItemType)
            )
            is GlobalSearchDrilldownResult.Navigate -> previousState.copy(navigateTo = OneShot(result.navigation))
            is GlobalSearchDrilldownResult.Error -> previousState.copy(isLoading = false, error = OneShot(result.error))
            // LoadingFinished clears isLoading, as Error does above; Loaded never changes it, so
            // only these two end the loading state.
            GlobalSearchDrilldownResult.LoadingFinished -> previousState.copy(isLoading = false)
            GlobalSearchDrilldownResult.LoadingStarted -> previousState.copy(isLoading = true)
            is GlobalSearchDrilldownResult.HasMoreChanged -> previousState.copy(isLastPage = result.hasMore.not())
        }

    // Optional feedback entry, then the section title, then the mapped hits
    private fun combineResults(isFeedbackActive: Boolean, list: List<SearchModelData>, numberOfHits: Int, searchItemType: SearchItemType): List<SearchUiModel> = listOfNotNull(
        SearchFeedbackUiModel.takeIf { isFeedbackActive },
        globalSearchUiMapper.mapToTitleSectionUiModel(searchItemType, numberOfHits)
    ) + list.map { globalSearchUiMapper.mapToSearchItemUiModel(it) }

    fun subscribe(type: SearchItemUiModel.SearchItemType) =
        postAction(GlobalSearchDrilldownAction.Subscribe(type))

    /**
     * The first page always asks for offset 0, while loadMore sends the caller's offset instead.
     * Load takes networkEid first, unlike this method's argument order.
     */
    fun load(query: String, type: SearchItemUiModel.SearchItemType, networkEid: String) =
        postAction(GlobalSearchDrilldownAction.Load(networkEid, query, type, 0))

    fun loadMore(query: String, type: SearchItemUiModel.SearchItemType, offset: Int, networkEid: String) =
        postAction(GlobalSearchDrilldownAction.Load(networkEid, query, type, offset))

    fun navigate(searchItemUiModel: SearchItemUiModel) =
        postAction(GlobalSearchDrilldownAction.Navigate(searchItemUiModel))
}
