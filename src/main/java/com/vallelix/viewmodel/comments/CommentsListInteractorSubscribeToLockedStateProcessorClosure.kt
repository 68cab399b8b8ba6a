/*
 * Copies the parent message's restriction state into the interactor's lockedStateSubject, which
 * the load and data processors read. It emits no results of its own, only the side effect.
 */
package com.vallelix.viewmodel.comments

import com.gojuno.koptional.rxjava3.filterSome
import com.gojuno.koptional.toOptional
import com.vallelix.model.domain.RestrictableModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class CommentsListInteractorSubscribeToLockedStateProcessorClosure(
    private val interactor: CommentsListInteractor
) : ObservableTransformer<CommentsListAction.SubscribeForData, CommentsListResult> {

    override fun apply(upstream: Observable<CommentsListAction.SubscribeForData>): Observable<CommentsListResult> =
        upstream.switchMap { requestData -> interactor.messageRepository.observeByEid(requestData.parentEid) }
            .filterSome()
            .map { (if (it is RestrictableModel) it.restrictionState else null).toOptional() }
            .distinctUntilChanged()
            .doOnNext { interactor.lockedStateSubject.onNext(it) }
            .ignoreElements()
            .toObservable()
}
