/*
 * Handles paging requests: once the group permission allows it, loads a page through loadTimeline,
 * first checking for a restriction when the timeline belongs to the user being viewed.
 */
package com.vallelix.viewmodel.timeline

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class TimelineInteractorLoadDataProcessorClosure(private val interactor: TimelineInteractor) :
    ObservableTransformer<TimelineAction.LoadMore, TimelineResult> {
    override fun apply(actions: Observable<TimelineAction.LoadMore>): Observable<TimelineResult> {
        // switchMap drops the previous load when a new LoadMore arrives.
        return actions.switchMap { loadAction ->
            interactor.hasPermissionsObservable(
                groupEid = loadAction.groupEid,
            )
                .filter { hasPermissions -> hasPermissions }
                .flatMap {
                    if (loadAction.userEid == loadAction.containerEid) {
                        with(interactor) {
                            // userEid equals containerEid here; if both were null, !! would throw
                            // and the error would reach the stream.
                            checkForRestrictedTimeline(groupEid = loadAction.userEid!!)
                                .flatMapObservable {
                                    returnRestrictedOr(it) {
                                        loadTimeline(loadMore = loadAction)
                                    }
                                }
                        }
                    } else {
                        interactor.loadTimeline(loadMore = loadAction)
                    }
                }
        }
    }
}
