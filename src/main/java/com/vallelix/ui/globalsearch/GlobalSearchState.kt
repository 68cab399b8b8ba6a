/*
 * Immutable screen state for global search: loading, initial and empty flags, result rows, and
 * one-shot error and navigation events, with its id supplied by UiStateWithIdDelegate.
 */
package com.vallelix.ui.globalsearch

import com.vallelix.ui.state.UiStateWithId
import com.vallelix.ui.state.UiStateWithIdDelegate
import com.vallelix.viewmodel.rx.OneShot

data class GlobalSearchState(
    val isLoading: Boolean,
    val error: OneShot<Throwable>,
    val isInitialScreen: Boolean,
    val isEmptyContent: Boolean,
    val searchResults: List<SearchUiModel>,
    val navigateTo: OneShot<SearchNavigation>,
) : UiStateWithId by UiStateWithIdDelegate()
