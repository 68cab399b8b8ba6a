/*
 * Defines a closed set of global search actions, so a when over GlobalSearchAction can cover every
 * case without an else branch.
 */
package com.vallelix.ui.globalsearch

sealed class GlobalSearchAction {
    object Subscribe : GlobalSearchAction()
    /**
     * networkEid is required, but query may be null.
     */
    data class SubmitQuery(val networkEid: String, val query: String?) : GlobalSearchAction()
    data class Navigate(val searchItemUiModel: SearchItemUiModel) : GlobalSearchAction()
    data class NavigateToAllResults(
        val searchItemType: SearchItemUiModel.SearchItemType
    ) : GlobalSearchAction()
    object OpenFeedback : GlobalSearchAction()
}
