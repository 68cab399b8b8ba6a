/*
 * Starts a translation for each TranslateComment action, passing its network, comment and parent
 * ids, and merges what interactor.asProcessor emits into the result stream.
 */
package com.vallelix.viewmodel.comments

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class CommentsListInteractorTranslateMessageProcessorClosure(
    private val interactor: CommentsListInteractor
) : ObservableTransformer<CommentsListAction.TranslateComment, CommentsListResult> {

    override fun apply(upstream: Observable<CommentsListAction.TranslateComment>): Observable<CommentsListResult> =
        upstream.flatMap { action ->
            val completable = interactor.translateMessageUseCase.execute(action.networkEid, action.commentEid, action.parentEid).ignoreElement()
            // ignoreElement discards the translated value, so asProcessor sees only completion or
            // failure; flatMap lets translations for several comments run at once.
            interactor.asProcessor(completable)
        }
}
