/*
 * Loads the group named by each LoadData and streams it into the interactor's groupSubject,
 * emitting no results itself.
 */
package com.vallelix.viewmodel.timeline

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class TimelineInteractorLoadGroupProcessorClosure(private val interactor: TimelineInteractor) :
    ObservableTransformer<TimelineAction.LoadData, TimelineResult> {
    override fun apply(upstream: Observable<TimelineAction.LoadData>): Observable<TimelineResult> =
        upstream
            .flatMapCompletable { loadDataAction ->
                loadDataAction.groupEid?.let {
                    // Without a groupEid the action completes immediately and groupSubject keeps
                    // its previous value.
                    interactor.groupRepository.observeGroup(it)
                        .doOnNext(interactor.groupSubject::onNext)
                        .ignoreElements()
                } ?: Completable.complete()
            }.toObservable()
}
