/*
 * Immutable screen state for the search drilldown, with the error and navigation events wrapped in
 * OneShot. isLastPage holds the inverse of the latest HasMoreChanged result.
 */
package com.vallelix.ui.globalsearch.drilldown

import com.vallelix.ui.globalsearch.SearchNavigation
import com.vallelix.ui.globalsearch.SearchUiModel
import com.vallelix.ui.state.UiStateWithId
import com.vallelix.ui.state.UiStateWithIdDelegate
import com.vallelix.viewmodel.rx.OneShot

data class GlobalSearchDrilldownState(
    val results: List<SearchUiModel>,
    val isLoading: Boolean,
    val isLastPage: Boolean,
    val error: OneShot<Throwable>,
    val navigateTo: OneShot<SearchNavigation>
) : UiStateWithId by UiStateWithIdDelegate()
