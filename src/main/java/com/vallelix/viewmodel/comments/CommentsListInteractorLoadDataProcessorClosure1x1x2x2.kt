/*
 * Turns an error into a replacement stream of comments-list results for Rx error recovery.
 */
package com.vallelix.viewmodel.comments

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal object CommentsListInteractorLoadDataProcessorClosure1x1x2x2 :
    Function<Throwable, ObservableSource<out CommentsListResult>> {
    /**
     * Emits LoadingFailed first, then Error carrying the throwable, and then completes.
     */
    override fun apply(error: Throwable): Observable<CommentsListResult> =
        Observable.just<CommentsListResult>(CommentsListResult.LoadingFailed, CommentsListResult.Error(error))
}
