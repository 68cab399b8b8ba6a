/*
 * Turns each request to open the comment composer into a ComposeComment result carrying the
 * composer title and the target comment id.
 */
package com.vallelix.viewmodel.comments

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class CommentsListInteractorOpenCommentComposeProcessorClosure(
    private val interactor: CommentsListInteractor
) : ObservableTransformer<CommentsListAction.OpenComposeComment, CommentsListResult> {

    /**
     * Lookups run concurrently, so results may arrive out of order; onErrorComplete turns a failed
     * lookup into no result instead of ending the action stream.
     */
    override fun apply(upstream: Observable<CommentsListAction.OpenComposeComment>): Observable<CommentsListResult> =
        upstream.flatMapMaybe { (composeEid, commentEid) ->
            interactor.initComposeCommentsUseCaseRx.execute(composeEid)
                .map { composeCommentData ->
                    CommentsListResult.ComposeComment(composeCommentData.composeTitle, commentEid)
                }
                .onErrorComplete()
        }
}
