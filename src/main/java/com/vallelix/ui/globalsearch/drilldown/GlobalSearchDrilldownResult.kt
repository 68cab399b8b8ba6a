/*
 * A sealed set of outcomes that drilldown search can report: a page of hits, loading start and
 * end, a failure, a change in whether more pages exist, and a navigation request.
 */
package com.vallelix.ui.globalsearch.drilldown

import com.vallelix.ui.globalsearch.SearchNavigation
import com.vallelix.usecase.model.SearchItemType
import com.vallelix.usecase.model.SearchModelData

sealed class GlobalSearchDrilldownResult {
    /**
     * numberOfHits is passed separately to the section title mapping, apart from results.
     */
    data class Loaded(val results: List<SearchModelData>, val isFeedbackActive: Boolean, val numberOfHits: Int, val searchItemType: SearchItemType) :
        GlobalSearchDrilldownResult()

    object LoadingStarted : GlobalSearchDrilldownResult()
    object LoadingFinished : GlobalSearchDrilldownResult()
    data class Error(val error: Throwable) : GlobalSearchDrilldownResult()
    data class HasMoreChanged(val hasMore: Boolean) : GlobalSearchDrilldownResult()
    data class Navigate(val navigation: SearchNavigation) : GlobalSearchDrilldownResult()
}
