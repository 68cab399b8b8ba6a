/*
 * Turns each load request into a stream of loading results for one page of comments, gated on the
 * interactor's shared locked-state subject. The outer switchMap drops any load still running when
 * a new LoadData arrives, so only the latest request's results are emitted.
 */
package com.vallelix.viewmodel.comments

import com.vallelix.util.concatWith
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import java.util.concurrent.TimeUnit

/**
 * Waits for the filtered locked state, then loads the comments after a short delay.
 */
internal class CommentsListInteractorLoadDataProcessorClosure(
    private val interactor: CommentsListInteractor,
) : ObservableTransformer<CommentsListAction.LoadData, CommentsListResult> {

    override fun apply(upstream: Observable<CommentsListAction.LoadData>): Observable<CommentsListResult> =
        upstream.switchMap { action ->
            interactor.lockedStateSubject.filter(CommentsListInteractorLoadDataProcessorClosure1x1x1)
                .delay(INITIAL_DELAY, TimeUnit.SECONDS, interactor.ioScheduler)
                .switchMap {
                    // Each fetch emits LoadingStarted first, then the mapped comments or a mapped
                    // error, then LoadingFinished. A new locked-state value restarts the fetch
                    // through the inner switchMap.
                    interactor.getCommentsUseCaseRx.execute(action.networkEid, action.parentEid, action.offset)
                        .map(CommentsListInteractorLoadDataProcessorClosure1x1x2x1)
                        .toObservable()
                        .startWithItem(CommentsListResult.LoadingStarted)
                        .onErrorResumeNext(CommentsListInteractorLoadDataProcessorClosure1x1x2x2)
                        .concatWith(CommentsListResult.LoadingFinished)
                }
        }

    companion object {
        /**
         * Measured in seconds on the interactor's IO scheduler, so each matching locked-state
         * value waits one second before the fetch starts.
         */
        private const val INITIAL_DELAY = 1L
    }
}
