/*
 * Converts a stream of featured-screen actions into results, with the work moved onto the io
 * scheduler. The public transformer shares one upstream subscription, sends each action type to
 * its own processor and merges what they emit. A LoadData action starts two branches at once: a
 * one-shot fetch that reports loading progress, and a repository subscription that emits
 * LoadingSucceed whenever the stored data emits. Download and open-link actions each map to their
 * own success or failure results.
 */
package com.vallelix.viewmodel.featured

import com.vallelix.dagger.IoScheduler
import com.vallelix.dagger.TimerScheduler
import com.vallelix.extensions.isValidUri
import com.vallelix.storage.repository.featured.FeaturedRepository
import com.vallelix.usecase.DownloadFileRxUseCase
import com.vallelix.usecase.LoadFeaturedUseCase
import com.vallelix.viewmodel.rx.Interactor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.TimeUnit

class FeaturedInteractor(
    private val downloadFileRxUseCase: DownloadFileRxUseCase,
    private val featuredRepository: FeaturedRepository,
    private val loadFeaturedUseCase: LoadFeaturedUseCase,
    @IoScheduler private val ioScheduler: Scheduler,
    @TimerScheduler private val timerScheduler: Scheduler
) : Interactor<FeaturedAction, FeaturedResult> {

    /**
     * A LoadData equal (by equals) to the previous one is skipped, so the current repository
     * subscription is kept; a different one makes switchMap drop the old subscription.
     */
    private val subscribeToDataProcessor = ObservableTransformer<FeaturedAction.LoadData, FeaturedResult> { actions ->
        actions.distinctUntilChanged().switchMap { data ->
            featuredRepository
                .observe(data.network, data.group)
                .map { FeaturedResult.LoadingSucceed(it) }
        }
    }

    /**
     * For each LoadData this emits LoadingStarted, then whatever the use case emits, then
     * LoadingFinished after a 100 ms delay on the timer scheduler. A newer LoadData cancels the
     * running sequence. Because onErrorReturn sits after concatWith, an error ends that sequence
     * with LoadingFailed and no LoadingFinished.
     */
    private val loadDataProcessor = ObservableTransformer<FeaturedAction.LoadData, FeaturedResult> { actions ->
        actions.switchMap { data ->
            loadFeaturedUseCase
                .execute(data.network, data.group).toObservable<FeaturedResult>()
                .startWithItem(FeaturedResult.LoadingStarted)
                .concatWith(
                    Observable
                        .just(FeaturedResult.LoadingFinished)
                        .delay(100, TimeUnit.MILLISECONDS, timerScheduler)
                )
                .onErrorReturn { FeaturedResult.LoadingFailed(it) }
        }
    }

    /**
     * Don't handle repeated clicks.
     */
    private val downloadFileProcessor = ObservableTransformer<FeaturedAction.DownloadFile, FeaturedResult> { actions ->
        actions
            .filter { it.url != null }
            .flatMap { file ->
                downloadFileRxUseCase
                    .execute(file.url!!, file.fileName, file.mimeType, file.networkEid)
                    .toObservable<FeaturedResult>()
                    .onErrorReturn { FeaturedResult.FileDownloadFailed(it) }
            }
    }

    /**
     * Each OpenLink yields exactly one result and nothing else runs.
     */
    private val openLinkProcessor = ObservableTransformer<FeaturedAction.OpenLink, FeaturedResult> { actions ->
        actions.map {
            when (it.url.isValidUri()) {
                true -> FeaturedResult.OpenUrl(it.url)
                false -> FeaturedResult.NotValidUrl(it.url)
            }
        }
    }

    /**
     * publish makes every ofType branch share the same upstream subscription. The onErrorReturn
     * calls inside the processors turn load and download errors into results, so those errors do
     * not end this merged stream.
     */
    override fun actionProcessor() = ObservableTransformer<FeaturedAction, FeaturedResult> { actions ->
        actions.observeOn(ioScheduler).publish { actionSource ->
            Observable.merge(
                listOf(
                    actionSource.ofType(FeaturedAction.LoadData::class.java).compose(loadDataProcessor),
                    actionSource.ofType(FeaturedAction.LoadData::class.java).compose(subscribeToDataProcessor),
                    actionSource.ofType(FeaturedAction.DownloadFile::class.java).compose(downloadFileProcessor),
                    actionSource.ofType(FeaturedAction.OpenLink::class.java).compose(openLinkProcessor),
                )
            )
        }
    }
}
