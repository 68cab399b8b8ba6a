/*
 * Network features arrive through saveNetworkToggles into a BehaviorSubject and are merged with
 * locally observed toggles into one FeatureToggleModel. Until a first network value is saved, the
 * combined stream emits nothing, and areNetworkTogglesAvailable reports whether that has happened.
 */
package com.vallelix.storage.repository.featuretoggle

import com.vallelix.dagger.IoScheduler
import com.vallelix.model.Features
import com.vallelix.util.combineLatestWithPair
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * This repository combines the toggles returned by the API and the local toggles and exposes a publicly available
 * interface with combined results.
 */
class FeatureToggleRepository(
    private val localFeatureToggleRepository: LocalFeatureToggleRepository,
    @IoScheduler private val scheduler: Scheduler
) {

    /**
     * Holds only the latest Features; later subscribers get it at once after it is set.
     */
    private val networkTogglesStorage: BehaviorSubject<Features> = BehaviorSubject.create()

    fun observeCombinedToggles(): Observable<FeatureToggleModel> =
        combineLatestWithPair(localFeatureToggleRepository.observe(), observeNetworkToggles())
            .map { (localFeatureToggles, networkFeatures) ->
                combineToggles(networkFeatures, localFeatureToggles)
            }

    /**
     * Delivery moves onto the IO scheduler, and an equal re-save is dropped so downstream merges
     * do not rerun.
     */
    fun observeNetworkToggles(): Observable<Features> =
        networkTogglesStorage.observeOn(scheduler).distinctUntilChanged()

    fun saveNetworkToggles(features: Features) {
        networkTogglesStorage.onNext(features)
    }

    fun areNetworkTogglesAvailable(): Boolean = networkTogglesStorage.hasValue()

    /**
     * Most flags come straight from the network; searchV2 and searchFeedback need both sources
     * true, e.g. local true with network false gives false.
     */
    private fun combineToggles(
        networkFeatures: Features,
        localFeatureToggles: LocalFeatureToggleModel
    ) = FeatureToggleModel(
        eventReminders = networkFeatures.eventRemindersEnabled,
        isFeatureAnnouncementEnabled = networkFeatures.featureAnnouncementsEnabled,
        scheduledNews = networkFeatures.scheduledNewsEnabled,
        anonymizedUser = networkFeatures.advancedUserDeletion,
        trackingUsers = networkFeatures.trackingUsersEnabled,
        activityControl = networkFeatures.activityControlEnabled,
        acknowledgeableNews = networkFeatures.acknowledgeableNews,
        searchV2 = localFeatureToggles.searchV2 && networkFeatures.searchV2,
        searchFeedback = localFeatureToggles.searchFeedback && networkFeatures.searchFeedback,
    )
}
