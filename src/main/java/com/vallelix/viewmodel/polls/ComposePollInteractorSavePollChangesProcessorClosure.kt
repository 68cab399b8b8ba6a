/*
 * Overwrites the stored draft's question and description for a poll, saves the copy and emits it
 * in SavePollChangesSucceed.
 */
package com.vallelix.viewmodel.polls

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class ComposePollInteractorSavePollChangesProcessorClosure(
    val interactor: ComposePollInteractor
) : ObservableTransformer<ComposeAction.SavePollChanges, ComposeResult> {
    override fun apply(actions: Observable<ComposeAction.SavePollChanges>): Observable<ComposeResult> {
        return actions.map { (documentEid, question, description) ->
            val poll = interactor.composePollRepository.get(documentEid)
            val newPoll = poll.copy(
                title = question ?: "",
                body = description
            )
            interactor.composePollRepository.save(documentEid, newPoll)
            ComposeResult.SavePollChangesSucceed(newPoll)
        }
    }
}
