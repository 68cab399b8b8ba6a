/*
 * Actions for the global search drilldown: subscribe to one result type, load results for a
 * network, query, type and offset, or navigate to a chosen result.
 */
package com.vallelix.ui.globalsearch.drilldown

import com.vallelix.ui.globalsearch.SearchItemUiModel

sealed class GlobalSearchDrilldownAction {
    data class Subscribe(val type: SearchItemUiModel.SearchItemType) : GlobalSearchDrilldownAction()
    data class Load(val networkEid: String, val query: String, val type: SearchItemUiModel.SearchItemType, val offset: Int) : GlobalSearchDrilldownAction()
    data class Navigate(val searchItemUiModel: SearchItemUiModel) : GlobalSearchDrilldownAction()
}
