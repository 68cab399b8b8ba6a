/*
 * Builds a CommentsLoaded result each time any of its four sources emits: the locked state, the
 * comments with their translations for the parent, the active network, and the set of expanded
 * comments. combineLatest emits nothing until every source has produced a value. switchMap
 * restarts the whole combination for each new parent.
 */
package com.vallelix.viewmodel.comments

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class CommentsListInteractorSubscribeToDataProcessorClosure(
    private val interactor: CommentsListInteractor
) : ObservableTransformer<CommentsListAction.SubscribeForData, CommentsListResult> {

    override fun apply(upstream: Observable<CommentsListAction.SubscribeForData>): Observable<CommentsListResult> =
        upstream.switchMap {
            Observable.combineLatest(
                interactor.lockedStateSubject,
                interactor.loadCommentsWithTranslationUseCase.execute(it.parentEid),
                interactor.networkRepositoryRx.observeActiveNetwork(),
                interactor.expandedCommentsTrigger.map { interactor.expandedCommentsSet }
            ) { lockedState, (comments, translations), network, expandedComments ->
                CommentsListResult.CommentsLoaded(lockedState.toNullable(), comments, network, expandedComments.toSet(), translations)
            }
        }
}
