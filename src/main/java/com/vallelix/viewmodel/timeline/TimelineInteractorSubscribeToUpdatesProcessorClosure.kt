/*
 * Keeps one update listener per current timeline: each new LoadData replaces the previous listener
 * with one for its own network, group and user eids.
 */
package com.vallelix.viewmodel.timeline

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class TimelineInteractorSubscribeToUpdatesProcessorClosure(private val interactor: TimelineInteractor) :
    ObservableTransformer<TimelineAction.LoadData, TimelineResult> {
    /**
     * Whatever the use case emits is converted to an Observable and passed straight into the
     * result stream.
     */
    override fun apply(upstream: Observable<TimelineAction.LoadData>): Observable<TimelineResult> =
        upstream.switchMap { loadDataAction ->
            interactor.listenForTimelimeUpdatesUseCase.execute(
                networkEid = loadDataAction.networkEid,
                groupEid = loadDataAction.groupEid,
                userEid = loadDataAction.userEid,
            ).toObservable()
        }
}
