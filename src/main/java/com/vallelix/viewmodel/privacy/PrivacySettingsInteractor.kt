/*
 * Turns a stream of privacy-screen actions into a stream of results for the view's state. Incoming
 * actions are moved to the IO scheduler and shared once, then routed by type to four processors
 * whose outputs are merged. A LoadData action drives two processors at once: one reads the e-mail
 * visibility setting, and one reports tracking consent. The two update processors first emit the
 * value the user chose and then run the request. If the request fails, they emit an Error and the
 * opposite value so the UI can roll back.
 */
package com.vallelix.viewmodel.privacy

import com.gojuno.koptional.rxjava3.filterSome
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.UserSettings
import com.vallelix.model.domain.UserModel
import com.vallelix.storage.repository.UserRepository
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository
import com.vallelix.usecase.AcceptConsentForTrackingUseCase
import com.vallelix.usecase.LoadUserSettingsUseCase
import com.vallelix.usecase.UpdateUserSettingsUseCase
import com.vallelix.util.combineLatestWithPair
import com.vallelix.util.concatWith
import com.vallelix.viewmodel.rx.Interactor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler

/**
 * The constructor parameters are the use cases and repositories the processors call. The io
 * scheduler is where every action is handled after it arrives.
 */
class PrivacySettingsInteractor(
    private val loadUserSettingsUseCase: LoadUserSettingsUseCase,
    private val updateUserSettingsUseCase: UpdateUserSettingsUseCase,
    private val userRepository: UserRepository,
    private val featureToggleRepository: FeatureToggleRepository,
    private val acceptConsentForTrackingUseCase: AcceptConsentForTrackingUseCase,
    @IoScheduler private val ioScheduler: Scheduler
) : Interactor<PrivacySettingsAction, PrivacySettingsResult> {
    /**
     * publish gives all four ofType branches one shared subscription to the action stream. Without
     * it, each branch would subscribe upstream separately, and each LoadData would reach both load
     * processors through separate subscriptions.
     */
    override fun actionProcessor() = ObservableTransformer<PrivacySettingsAction, PrivacySettingsResult> { action ->
        action.observeOn(ioScheduler)
            .publish { shared ->
                Observable.merge(
                    listOf(
                        shared.ofType(PrivacySettingsAction.LoadData::class.java)
                            .compose(loadSettingsProcessor),

                        shared.ofType(PrivacySettingsAction.LoadData::class.java)
                            .compose(loadTrackingConsentProcessor),

                        shared.ofType(PrivacySettingsAction.UpdateShowEmail::class.java)
                            .compose(updateShareEmailProcessor),

                        shared.ofType(PrivacySettingsAction.UpdateShareUsageData::class.java)
                            .compose(updateShareUsageDataProcessor)
                    )
                )
            }
    }

    /**
     * switchMap drops an unfinished load when a newer LoadData arrives. A successful load emits
     * LoadingStarted, UserSettingsLoaded and LoadingFinished. A failed load emits LoadingStarted,
     * Error and LoadingFailed, then goes through the LoadingFinished concatWith step.
     */
    private val loadSettingsProcessor =
        ObservableTransformer<PrivacySettingsAction.LoadData, PrivacySettingsResult> {
            it.switchMap { action ->
                loadUserSettingsUseCase.execute(action.networkEid)
                    .map<PrivacySettingsResult> {
                        // If privacy is null, it is treated as empty, so the lookup yields null
                        // and showEmail becomes false.
                        val privacy = it.privacy ?: emptyMap()
                        // Only NETWORK counts as shown. For example, ONLY_ME, a missing key or a
                        // null map all give false.
                        val showEmail = privacy[UserSettings.PrivacyType.PRIMARY_EMAIL] == UserSettings.PrivacyOption.NETWORK
                        PrivacySettingsResult.UserSettingsLoaded(showEmail)
                    }
                    .toObservable()
                    .onErrorResumeNext { error ->
                        Observable.just(
                            PrivacySettingsResult.Error(error),
                            PrivacySettingsResult.LoadingFailed
                        )
                    }
                    .startWithItem(PrivacySettingsResult.LoadingStarted)
                    .concatWith(PrivacySettingsResult.LoadingFinished)
            }
        }

    /**
     * Unlike the settings load, this stream can keep emitting a new TrackingConsentLoaded whenever
     * the toggles or the active user change, until the next LoadData replaces it.
     */
    private val loadTrackingConsentProcessor =
        ObservableTransformer<PrivacySettingsAction.LoadData, PrivacySettingsResult> {
            it.switchMap {
                // filterSome drops empty active-user values, so no consent result is emitted while
                // there is no active user.
                featureToggleRepository.observeCombinedToggles()
                    .combineLatestWithPair(userRepository.observeActiveUser().filterSome())
                    .map<PrivacySettingsResult> { (featureToggles, user) ->

                        if (featureToggles.trackingUsers) {
                            PrivacySettingsResult.TrackingConsentLoaded(user.trackingConsent)
                        } else {
                            // When the trackingUsers toggle is off, the user's stored consent is
                            // ignored and NOT_APPLICABLE is reported instead.
                            PrivacySettingsResult.TrackingConsentLoaded(UserModel.TrackingConsent.NOT_APPLICABLE)
                        }
                    }
                    .onErrorResumeNext { error ->
                        Observable.just(
                            PrivacySettingsResult.Error(error),
                            PrivacySettingsResult.LoadingFailed
                        )
                    }
                    .startWithItem(PrivacySettingsResult.LoadingStarted)
                    .concatWith(PrivacySettingsResult.LoadingFinished)
            }
        }

    /**
     * The new value is emitted before the request completes, because startWithItem precedes
     * onErrorResumeNext. A failure then emits Error followed by the inverse flag. For example, a
     * failed request for isShow true ends with IsEmailShowUpdated(false).
     */
    private val updateShareEmailProcessor =
        ObservableTransformer<PrivacySettingsAction.UpdateShowEmail, PrivacySettingsResult> { action ->
            action.switchMap { email ->
                val privacyOption = if (email.isShow) UserSettings.PrivacyOption.NETWORK else UserSettings.PrivacyOption.ONLY_ME
                // Only the PRIMARY_EMAIL entry is sent: true maps to NETWORK and false maps to
                // ONLY_ME.
                val userSettings = UserSettings(privacy = mapOf(UserSettings.PrivacyType.PRIMARY_EMAIL to privacyOption))
                updateUserSettingsUseCase.execute(email.networkEid, userSettings)
                    .toObservable<PrivacySettingsResult>()
                    .startWithItem(PrivacySettingsResult.IsEmailShowUpdated(email.isShow))
                    .onErrorResumeNext { error: Throwable ->
                        Observable.just(
                            PrivacySettingsResult.Error(error),
                            PrivacySettingsResult.IsEmailShowUpdated(!email.isShow)
                        )
                    }
            }
        }

    /**
     * This processor mirrors the e-mail update: it emits the chosen checkbox state first and emits
     * the inverted state if the consent request fails. switchMap abandons the previous request
     * when the user toggles again before it finishes.
     */
    private val updateShareUsageDataProcessor =
        ObservableTransformer<PrivacySettingsAction.UpdateShareUsageData, PrivacySettingsResult> { action ->
            action.switchMap { value ->
                acceptConsentForTrackingUseCase.execute(value.networkEid, value.isChecked)
                    .toObservable<PrivacySettingsResult>()
                    .startWithItem(PrivacySettingsResult.IsShareUsageDataUpdated(value.isChecked))
                    .onErrorResumeNext { error: Throwable ->
                        Observable.just(
                            PrivacySettingsResult.Error(error),
                            PrivacySettingsResult.IsShareUsageDataUpdated(!value.isChecked)
                        )
                    }
            }
        }
}
