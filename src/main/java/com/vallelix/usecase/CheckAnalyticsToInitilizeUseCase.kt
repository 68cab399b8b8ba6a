/*
 * Starts analytics with a MixPanel model each time the feature toggles or the tracking entry emit.
 * Tracking is enabled only when the trackingUsers toggle and the entry's shouldTrack flag are both
 * true. ignoreElements drops the init results, so the Completable completes only when the combined
 * stream does.
 */
package com.vallelix.usecase

import com.vallelix.storage.repository.TrackingRepository
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository
import com.vallelix.usecase.kvi.AnalyticsWrapper
import com.vallelix.usecase.kvi.TrackingModel
import com.vallelix.util.combineLatestWithPair
import io.reactivex.rxjava3.core.Completable

class CheckAnalyticsToInitilizeUseCase(
    private val trackingRepository: TrackingRepository,
    private val analyticsWrapper: AnalyticsWrapper,
    private val featureToggleRepository: FeatureToggleRepository
) {
    fun execute(): Completable = combineLatestWithPair(
        featureToggleRepository.observeCombinedToggles(),
        trackingRepository.observeTrackingEntry()
    ).map {
        // Example: trackingUsers true and shouldTrack false gives a disabled model that still
        // carries the entry's id and properties.
        analyticsWrapper.init(
            TrackingModel.MixPanel(
                it.first.trackingUsers && it.second.shouldTrack, it.second.id, it.second.properties
            )
        )
    }.ignoreElements()
}
