/*
 * Turns the feature announcement screen's actions into results. Subscribe actions stream the
 * slides of either the newest announcement or one looked up by eid, and MarkAsRead actions mark
 * the newest announcement as read. Both kinds share one published action stream observed on the IO
 * scheduler. Repository errors become Error results instead of ending the stream.
 */
package com.vallelix.ui.activities.featureannouncements

import com.gojuno.koptional.rxjava3.filterSome
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.FeatureAnnouncement
import com.vallelix.storage.repository.FeatureAnnouncementRepository
import com.vallelix.usecase.MarkFeatureAnnouncementAsReadUseCase
import com.vallelix.viewmodel.rx.Interactor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler

class FeatureAnnouncementsInteractor constructor(
    private val featureAnnouncementRepository: FeatureAnnouncementRepository,
    private val markFeatureAnnouncementAsReadUseCase: MarkFeatureAnnouncementAsReadUseCase,
    @IoScheduler private val ioScheduler: Scheduler
) : Interactor<FeatureAnnouncementsAction, FeatureAnnouncementsResult> {

    /**
     * flatMap means each Subscribe starts another source that runs alongside earlier ones,
     * emitting DataLoaded whenever the repository emits.
     */
    private val subscribeToDataProcessor =
        ObservableTransformer<FeatureAnnouncementsAction.Subscribe, FeatureAnnouncementsResult> { action ->
            action.flatMap {
                // New-announcement mode shows the first entry's slides from the latest list; an
                // empty list makes first() throw, which the onErrorReturn below turns into an
                // Error. Otherwise featureEid must be set or requireNotNull throws.
                val source: Observable<List<FeatureAnnouncement.Slide>> = if (it.isNewAnnouncement) {
                    // use the mostRecentAnnouncement
                    featureAnnouncementRepository.observeMostRecentAnnouncement()
                        .filterSome()
                        .map { it.first().slides }
                } else {
                    // observe the announcement by its eid
                    requireNotNull(it.featureEid) { "Feature eid must not be null" }
                        .let { featureOrStatusEid ->
                            featureAnnouncementRepository
                                .observeByEid(
                                    networkEid = it.networkEid,
                                    featureEid = featureOrStatusEid
                                )
                                .map { announcement -> announcement.slides }
                        }
                }

                // onErrorReturn sits on the inner source, so a failure ends only this Subscribe's
                // stream with one Error while later actions are still processed.
                source
                    .map<FeatureAnnouncementsResult>(FeatureAnnouncementsResult::DataLoaded)
                    .onErrorReturn(FeatureAnnouncementsResult::Error)
            }
        }

    /**
     * Produces no results on success: the Completable converted back to an Observable only
     * completes, so its only possible output is an Error.
     */
    private val markAsReadProcessor =
        ObservableTransformer<FeatureAnnouncementsAction.MarkAsRead, FeatureAnnouncementsResult> { action ->
            action.flatMap {
                // The emptiness filter keeps first() from throwing, and since the query is
                // observed, every new emission marks its first announcement as read again.
                featureAnnouncementRepository
                    .observeMostRecentAnnouncement()
                    .filterSome()
                    .filter { it.isNotEmpty() }
                    .map { it.first().eid }
                    .flatMapCompletable { featureEid ->
                        markFeatureAnnouncementAsReadUseCase.execute(it.networkEid, featureEid)
                    }
                    .toObservable<FeatureAnnouncementsResult>()
                    .onErrorReturn(FeatureAnnouncementsResult::Error)
            }
        }

    override fun actionProcessor(): ObservableTransformer<in FeatureAnnouncementsAction, out FeatureAnnouncementsResult> {
        // publish shares one upstream subscription between both ofType branches, so each action
        // reaches exactly one processor without subscribing to the actions twice.
        return ObservableTransformer<FeatureAnnouncementsAction, FeatureAnnouncementsResult> { action ->
            action
                .observeOn(ioScheduler)
                .publish { shared ->
                    Observable.merge(
                        listOf(
                            shared.ofType(FeatureAnnouncementsAction.Subscribe::class.java).compose(subscribeToDataProcessor),
                            shared.ofType(FeatureAnnouncementsAction.MarkAsRead::class.java).compose(markAsReadProcessor)
                        )
                    )
                }
        }
    }
}
