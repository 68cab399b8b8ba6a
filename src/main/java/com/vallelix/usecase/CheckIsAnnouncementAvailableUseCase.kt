/*
 * Emits whether a feature announcement can be shown, wrapped in a feature toggle. The most recent
 * announcement is reduced to AVAILABLE or NOT_AVAILABLE and combined with the toggle stream. While
 * the announcement flag is off, the result is Disabled whatever the announcement is.
 */
package com.vallelix.usecase

import com.gojuno.koptional.None
import com.gojuno.koptional.Some
import com.vallelix.storage.repository.FeatureAnnouncementRepository
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository
import com.vallelix.util.FeatureToggle
import com.vallelix.util.combineLatestWithPair
import io.reactivex.rxjava3.core.Observable

class CheckIsAnnouncementAvailableUseCase(
    private val featureAnnouncementRepository: FeatureAnnouncementRepository,
    private val featureToggleRepository: FeatureToggleRepository
) {
    fun execute(): Observable<FeatureToggle<FeatureAnnouncementAvailability>> {

        // Both a missing announcement and a present but empty one count as NOT_AVAILABLE, so only
        // non-empty content is AVAILABLE.
        val featureAnnouncementObservable = featureAnnouncementRepository.observeMostRecentAnnouncement()
            .map { announcement ->
                when (announcement) {
                    is Some -> {
                        if (announcement.value.isNotEmpty()) {
                            FeatureAnnouncementAvailability.AVAILABLE
                        } else {
                            FeatureAnnouncementAvailability.NOT_AVAILABLE
                        }
                    }
                    is None -> {
                        FeatureAnnouncementAvailability.NOT_AVAILABLE
                    }
                }
            }
        // Nothing is emitted until both streams have produced a value. Repeated identical toggle
        // models are dropped first, but a repeated availability value still produces a new
        // emission.
        return combineLatestWithPair(
            featureToggleRepository.observeCombinedToggles().distinctUntilChanged(),
            featureAnnouncementObservable
        )
            .map { (combinedFeatureModel, announcementAvailability) ->
                if (combinedFeatureModel.isFeatureAnnouncementEnabled) {
                    // Example: flag on and non-empty announcement gives Enabled(AVAILABLE); flag
                    // on and no announcement gives Enabled(NOT_AVAILABLE).
                    FeatureToggle.Enabled(announcementAvailability)
                } else {
                    FeatureToggle.Disabled
                }
            }
    }
}
