/*
 * Drives the global search screen. Each public method only posts a GlobalSearchAction, and the
 * interactor and both schedulers go to RxViewModel. stateReducer folds every GlobalSearchResult
 * into the previous GlobalSearchState, starting from getDefaultState. Loaded results are flattened
 * through GlobalSearchUiMapper into one list of UI rows.
 */
package com.vallelix.ui.globalsearch

import com.vallelix.dagger.ComputationScheduler
import com.vallelix.dagger.UiScheduler
import com.vallelix.viewmodel.rx.OneShot
import com.vallelix.viewmodel.rx.RxViewModel
import io.reactivex.rxjava3.core.Scheduler

class GlobalSearchViewModel(
    private val globalSearchUiMapper: GlobalSearchUiMapper,
    interactor: GlobalSearchInteractor,
    @UiScheduler uiScheduler: Scheduler,
    @ComputationScheduler computationScheduler: Scheduler,
) : RxViewModel<GlobalSearchAction, GlobalSearchResult, GlobalSearchState>(interactor, uiScheduler, computationScheduler) {

    /**
     * Starts on the initial prompt with empty OneShots, so no error or navigation is pending.
     */
    override fun getDefaultState(): GlobalSearchState =
        GlobalSearchState(
            isLoading = false,
            error = OneShot.empty(),
            isInitialScreen = true,
            isEmptyContent = false,
            searchResults = emptyList(),
            navigateTo = OneShot.empty(),
        )

    /**
     * Error, loading and navigation results change only their own fields, so an error keeps the
     * last searchResults on screen.
     */
    override fun stateReducer(): (GlobalSearchState, GlobalSearchResult) -> GlobalSearchState =
        { prevState, result ->
            when (result) {
                is GlobalSearchResult.Error ->
                    prevState.copy(
                        isLoading = false,
                        error = OneShot(result.error),
                        isEmptyContent = false,
                    )

                is GlobalSearchResult.Loaded -> {
                    // With a null or empty query and no groups, the start prompt shows. With query
                    // "ab" and no groups, hasNoResults is true. Any non-empty list clears both
                    // flags.
                    val showStartPrompt = result.query.isNullOrEmpty() && result.searchList.isEmpty()
                    val hasNoResults = !result.query.isNullOrEmpty() && result.searchList.isEmpty()

                    // Each group becomes a title, then its items, then an optional show-all row.
                    // Groups of 3 and 1 items with one show-all row give 5 + 2 = 7 rows.
                    val uiList = result.searchList
                        .flatMap { searchModel ->
                            val titleSection = globalSearchUiMapper.mapToTitleSectionUiModel(
                                searchItemType = searchModel.searchItemType,
                                numberOfHits = searchModel.numberOfHits,
                            )

                            val items = searchModel.results.map(globalSearchUiMapper::mapToSearchItemUiModel)

                            val showAllResultSection = globalSearchUiMapper.mapToShowAllSectionUiModel(
                                searchItemType = searchModel.searchItemType,
                                numberOfHits = searchModel.numberOfHits,
                            )

                            // listOfNotNull drops the show-all row whenever the mapper returns
                            // null for it.
                            listOf(titleSection) + items + listOfNotNull(showAllResultSection)
                        }

                    prevState.copy(
                        isInitialScreen = showStartPrompt,
                        isEmptyContent = hasNoResults,
                        searchResults = if (result.isFeedbackActive) {
                            // The feedback row is always placed first, above every group.
                            listOf(SearchFeedbackUiModel) + uiList
                        } else {
                            uiList
                        },
                    )
                }

                GlobalSearchResult.LoadingFinished -> prevState.copy(isLoading = false)
                GlobalSearchResult.LoadingStarted -> prevState.copy(isLoading = true)
                is GlobalSearchResult.Navigate -> prevState.copy(navigateTo = OneShot(result.navigation))
            }
        }

    fun subscribe() {
        postAction(GlobalSearchAction.Subscribe)
    }

    /**
     * query may be null; the reducer treats null like an empty query.
     */
    fun submitQuery(networkEid: String, query: String?) {
        postAction(GlobalSearchAction.SubmitQuery(networkEid, query))
    }

    fun navigate(searchItemUiModel: SearchItemUiModel) {
        postAction(GlobalSearchAction.Navigate(searchItemUiModel))
    }

    fun navigateToAllResults(searchItemType: SearchItemUiModel.SearchItemType) {
        postAction(GlobalSearchAction.NavigateToAllResults(searchItemType))
    }

    fun openFeedbackForm() {
        postAction(GlobalSearchAction.OpenFeedback)
    }
}
