/*
 * Turns new-features actions into results. Actions move onto the IO scheduler, are shared once,
 * split by type, and the two result streams are merged back. Subscribe actions open a live feed of
 * stored announcements for a network. LoadData actions fetch a page at an offset and report
 * loading start, whether more exists, a delayed loading end, or an error.
 */
package com.vallelix.ui.activities.featureannouncements.newfeatures

import com.vallelix.dagger.IoScheduler
import com.vallelix.dagger.TimerScheduler
import com.vallelix.storage.repository.FeatureAnnouncementRepository
import com.vallelix.ui.activities.featureannouncements.newfeatures.NewFeaturesAction.LoadData
import com.vallelix.ui.activities.featureannouncements.newfeatures.NewFeaturesAction.Subscribe
import com.vallelix.usecase.GetFeatureAnnouncementsUseCase
import com.vallelix.viewmodel.rx.Interactor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.TimeUnit

class NewFeaturesInteractor(
    private val getFeatureAnnouncementsUseCase: GetFeatureAnnouncementsUseCase,
    private val announcementsRepository: FeatureAnnouncementRepository,
    @IoScheduler private val ioScheduler: Scheduler,
    @TimerScheduler private val timerScheduler: Scheduler,
) : Interactor<NewFeaturesAction, NewFeaturesResult> {

    /**
     * For each LoadData this emits LoadingStarted, then HasMoreChanged with the use case's value,
     * then LoadingFinished 200 ms after completion on the timer scheduler. flatMap lets loads
     * overlap. A failure emits one Error result and ends that load without LoadingFinished.
     */
    private val loadDataProcessor = ObservableTransformer<LoadData, NewFeaturesResult> { actions ->
        actions.flatMap { action ->
            getFeatureAnnouncementsUseCase.execute(action.networkEid, action.offset)
                .map<NewFeaturesResult> { NewFeaturesResult.HasMoreChanged(it) }
                .toObservable()
                .startWithItem(NewFeaturesResult.LoadingStarted)
                // Loading end is reported with a short delay after the load completes
                .concatWith(
                    Observable.just(NewFeaturesResult.LoadingFinished)
                        .delay(200, TimeUnit.MILLISECONDS, timerScheduler)
                )
                .onErrorReturn { e -> NewFeaturesResult.Error(e) }
        }
    }

    /**
     * Each Subscribe adds a repository stream whose values become DataLoaded. flatMap keeps
     * earlier subscriptions active alongside new ones.
     */
    private val subscribeProcessor = ObservableTransformer<Subscribe, NewFeaturesResult> { actions ->
        actions.flatMap { action ->
            announcementsRepository.observeAnnouncements(action.networkEid)
                .map { NewFeaturesResult.DataLoaded(it) }
        }
    }

    override fun actionProcessor() = ObservableTransformer<NewFeaturesAction, NewFeaturesResult> {
        // publish gives both ofType filters one shared upstream subscription, so actions are not
        // subscribed to twice.
        it.observeOn(ioScheduler)
            .publish { shared ->
                Observable.merge(
                    listOf(
                        shared.ofType(Subscribe::class.java).compose(subscribeProcessor),
                        shared.ofType(LoadData::class.java).compose(loadDataProcessor),
                    )
                )
            }
    }
}
