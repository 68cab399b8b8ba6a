/*
 * Deletes the stored translation of a comment for each RemoveTranslation action. The deletion is
 * handed to the interactor's asProcessor, which produces the results.
 */
package com.vallelix.viewmodel.comments

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class CommentsListInteractorRemoveTranslationProcessorClosure(
    private val interactor: CommentsListInteractor
) : ObservableTransformer<CommentsListAction.RemoveTranslation, CommentsListResult> {

    override fun apply(upstream: Observable<CommentsListAction.RemoveTranslation>): Observable<CommentsListResult> =
        upstream.flatMap { action ->
            val completable = Completable.fromCallable {
                // fromCallable delays the removal until asProcessor subscribes, and the
                // Completable discards the callable's return value.
                interactor.messageTranslationRepository.remove(action.commentEid)
            }
            interactor.asProcessor(completable)
        }
}
