/*
 * Turns the feature-toggle and active-user streams into a consent-prompt decision. switchMap
 * restarts on each toggle emission: with tracking on, every active-user emission yields Enabled;
 * with tracking off, one Disabled is emitted until the toggles change.
 */
package com.vallelix.usecase

import com.gojuno.koptional.rxjava3.filterSome
import com.vallelix.model.domain.UserModel
import com.vallelix.storage.repository.UserRepository
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository
import com.vallelix.util.FeatureToggle
import io.reactivex.rxjava3.core.Observable

class CheckUserConsentForTrackingUseCase(
    private val userRepository: UserRepository,
    private val featureToggleRepository: FeatureToggleRepository,
) {
    fun execute(): Observable<FeatureToggle<ConsentPrompt>> {
        // Nothing is emitted while tracking is on but no user is active, because filterSome drops
        // empty user emissions.
        return featureToggleRepository.observeCombinedToggles()
            .switchMap { featureToggles ->
                userRepository.observeActiveUser().filterSome()
                    .map { activeUser ->
                        val consent = if (activeUser?.trackingConsent == UserModel.TrackingConsent.UNKNOWN) ConsentPrompt.ASK_CONSENT else ConsentPrompt.DONT_ASK_CONSENT
                        // Only UNKNOWN consent leads to ASK_CONSENT; any other value yields
                        // DONT_ASK_CONSENT.
                        FeatureToggle.Enabled(
                            value = consent,
                        )
                    }.run {
                        if (featureToggles.trackingUsers) {
                            this
                        } else {
                            Observable.just(FeatureToggle.Disabled)
                        }
                    }
            }
    }
}
