/*
 * Defines the closed set of search results: loading start and end markers, an error, loaded data
 * with its query and feedback flag, or a navigation.
 */
package com.vallelix.ui.globalsearch

import com.vallelix.usecase.model.SearchModel

sealed class GlobalSearchResult {

    object LoadingStarted : GlobalSearchResult()

    object LoadingFinished : GlobalSearchResult()

    data class Error(
        val error: Throwable
    ) : GlobalSearchResult()

    data class Loaded(
        val searchList: List<SearchModel>,
        val query: String?,
        val isFeedbackActive: Boolean
    ) : GlobalSearchResult()

    data class Navigate(
        val navigation: SearchNavigation
    ) : GlobalSearchResult()
}
