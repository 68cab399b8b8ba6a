/*
 * Screen contract driven by the presenter: list, empty-state, loading and error display,
 * navigation, row updates by list position, and the scheduled-news filter controls.
 */
package com.vallelix.ui.activities.news.list

import com.vallelix.model.domain.NewsModel
import com.vallelix.viewmodel.RecipientModel

interface NewsListView {
    fun updateActivity(canCompose: Boolean)

    fun hideEmptyView()

    fun showLoading()

    fun hideLoading()

    fun showItems(items: List<NewsModel>)

    /**
     * status receives the empty-state title from NewsListMapper.
     */
    fun showEmptyView(status: String, description: String)

    fun navigateToNewsDetails(networkEid: String, newsEid: String)

    fun navigateToComposeNews(networkEid: String, recipient: RecipientModel)

    fun removeItem(position: Int)

    fun updateItem(newsItem: NewsModel, position: Int)

    fun showError(e: Throwable)

    /**
     * Receives the localized filter label rather than the enum name.
     */
    fun setFilterName(filterState: String)

    fun showFilter()

    fun hideFilter()

    fun openFilters(filterState: NewsListFilterState)
}
