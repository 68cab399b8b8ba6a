/*
 * Two news list filters; the presenter maps each to a requested news status.
 */
package com.vallelix.ui.activities.news.list

enum class NewsListFilterState {
    PUBLISHED, SCHEDULED
}
