/*
 * Turns a news list filter into user-facing text read from Android string resources through the
 * given context. It supplies a filter label, an empty-state title and an empty-state description
 * for each filter state.
 */
package com.vallelix.ui.activities.news.list

import android.content.Context
import nl.vallelix.ryanco.R

class NewsListMapper(private val context: Context) {

    /**
     * The when is an expression over the enum, so a new filter state will not compile until it
     * gets its own strings here.
     */
    fun getFilterName(filterState: NewsListFilterState): String =
            when (filterState) {
                NewsListFilterState.PUBLISHED -> context.getString(R.string.NEWS_FILTER_PUBLISHED)
                NewsListFilterState.SCHEDULED -> context.getString(R.string.NEWS_FILTER_SCHEDULED)
            }

    fun getEmptyStateTitle(filterState: NewsListFilterState): String =
            when (filterState) {
                // PUBLISHED uses the generic no-data title, while SCHEDULED has its own title.
                NewsListFilterState.PUBLISHED -> context.getString(R.string.NO_DATA_TITLE)
                NewsListFilterState.SCHEDULED -> context.getString(R.string.NEWS_SCHEDULED_LIST_EMPTY_TITLE)
            }

    fun getEmptyStateDescription(filterState: NewsListFilterState): String =
            when (filterState) {
                NewsListFilterState.PUBLISHED -> context.getString(R.string.NEWS_LIST_EMPTY_SUBTITLE)
                NewsListFilterState.SCHEDULED -> context.getString(R.string.NEWS_SCHEDULED_EMPTY_DESCRIPTION)
            }
}
