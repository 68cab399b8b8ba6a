/*
 * Declares the closed set of timeline outcomes (load lifecycle, compose options, restriction,
 * search availability), each also an rx Result.
 */
package com.vallelix.viewmodel.timeline

import com.vallelix.model.domain.GroupModel
import com.vallelix.model.domain.MessageModel
import com.vallelix.storage.repository.featuretoggle.FeatureToggleModel
import com.vallelix.usecase.ComposeOption
import com.vallelix.viewmodel.rx.Result

/**
 * Being sealed, all subtypes are declared here, so a when expression over TimelineResult can be
 * exhaustive without an else branch.
 */
sealed class TimelineResult : Result {
    data class LoadingFailed(val throwable: Throwable) : TimelineResult()
    /**
     * These data-free states are single shared instances.
     */
    object LoadingStarted : TimelineResult()
    object LoadingFinished : TimelineResult()
    data class LoadingSucceed(
        val items: List<MessageModel>,
        val activeUserEid: String?,
        val group: GroupModel?,
        val featureToggleModel: FeatureToggleModel
    ) : TimelineResult()

    data class ComposeOptions(val composeOptions: List<ComposeOption>) : TimelineResult()

    data class TimelineRestricted(val restriction: TimelineRestriction) : TimelineResult()

    data class SearchEnabledResult(val isSearchEnabled: Boolean) : TimelineResult()
}
