/*
 * Routes view actions to the repository on the IO scheduler. The shared action stream is split by
 * type: Subscribe actions start a live announcement query, and DismissAnnouncement actions write a
 * dismissal. Both branches merge into one result stream, and a dismissal emits no result of its
 * own.
 */
package com.vallelix.viewmodel.platformannouncement

import com.gojuno.koptional.Some
import com.vallelix.dagger.IoScheduler
import com.vallelix.storage.repository.PlatformAnnouncementRepository
import com.vallelix.viewmodel.rx.Interactor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler

class PlatformAnnouncementInteractor(
    @IoScheduler private val ioScheduler: Scheduler,
    private val platformAnnouncementRepository: PlatformAnnouncementRepository
) : Interactor<PlatformAnnouncementsAction, PlatformAnnouncementsResult> {

    override fun actionProcessor() = ObservableTransformer<PlatformAnnouncementsAction, PlatformAnnouncementsResult> { actions ->
        actions.observeOn(ioScheduler).publish { shared ->
            Observable.merge(
                listOf(
                    shared.ofType(PlatformAnnouncementsAction.Subscribe::class.java).compose(subscribeToDataProcessor),
                    shared.ofType(PlatformAnnouncementsAction.DismissAnnouncement::class.java).compose(dismissProcessor)
                )
            )
        }
    }

    private val subscribeToDataProcessor = ObservableTransformer<PlatformAnnouncementsAction.Subscribe, PlatformAnnouncementsResult>(
        { actions ->
            actions.distinctUntilChanged()
                .switchMap {
                    platformAnnouncementRepository.observe().map {
                        // Only an announcement explicitly marked as not dismissed is shown
                        when {
                            // An empty optional, or any isDismissed value other than false, yields
                            // NoAnnouncement.
                            it is Some && it.value.isDismissed == false -> PlatformAnnouncementsResult.DataLoaded(it.value)
                            else -> PlatformAnnouncementsResult.NoAnnouncement
                        }
                    }
                }
        }
    )

    private val dismissProcessor = ObservableTransformer<PlatformAnnouncementsAction.DismissAnnouncement, PlatformAnnouncementsResult>(
        { actions ->
            actions.flatMapCompletable {
                Completable.fromCallable { platformAnnouncementRepository.dismiss() }
            }.toObservable()
        }
    )
}
