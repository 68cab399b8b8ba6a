/*
 * Sealed set of Result outcomes that a news item load can report, so a when over them can cover
 * every case.
 */
package com.vallelix.viewmodel.news

import com.vallelix.model.domain.NewsModel
import com.vallelix.model.domain.TranslationModel
import com.vallelix.storage.repository.featuretoggle.FeatureToggleModel
import com.vallelix.viewmodel.rx.Result

sealed class NewsItemResult : Result {
    object LoadingStarted : NewsItemResult()
    object LoadingFinished : NewsItemResult()

    data class LoadingFailed(val throwable: Throwable) : NewsItemResult()

    /**
     * The translation defaults to null when none is passed, while the news item and feature toggle
     * must always be given.
     */
    data class LoadingSucceed(
        val newsItem: NewsModel,
        val translation: TranslationModel? = null,
        val featureToggle: FeatureToggleModel
    ) : NewsItemResult()
}
