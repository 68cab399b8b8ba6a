/*
 * For each LoadData, starts the live data subscription for the timeline, replacing it with a
 * restriction result when checkForRestrictedTimeline finds one for a user's own timeline.
 */
package com.vallelix.viewmodel.timeline

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class TimelineInteractorSubscribeToDataProcessorClosure(private val interactor: TimelineInteractor) :
    ObservableTransformer<TimelineAction.LoadData, TimelineResult> {
    override fun apply(upstream: Observable<TimelineAction.LoadData>): Observable<TimelineResult> =
        upstream.switchMap { loadDataAction ->
            if (loadDataAction.userEid == loadDataAction.containerEid) {
                with(interactor) {
                    checkForRestrictedTimeline(loadDataAction.userEid!!)
                        .flatMapObservable {
                            returnRestrictedOr(it) { subscribeToData(loadDataAction) }
                        }
                }
            } else {
                interactor.subscribeToData(loadDataAction)
            }
        }
}
