/*
 * Defines the results the event interactor emits for its load and live-subscription streams.
 */
package com.vallelix.viewmodel.events

import com.vallelix.model.domain.EventModel
import com.vallelix.storage.repository.featuretoggle.FeatureToggleModel
import com.vallelix.viewmodel.rx.Result

sealed class EventItemResult : Result {

    object LoadingStarted : EventItemResult()
    object LoadingFinished : EventItemResult()

    data class LoadingFailed(
        val throwable: Throwable
    ) : EventItemResult()

    /**
     * Emitted again on each change to the stored event or the combined toggles.
     */
    data class LoadingSucceed(
        val event: EventModel,
        val featureToggle: FeatureToggleModel
    ) : EventItemResult()
}
