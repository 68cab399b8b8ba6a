/*
 * Clears the recipient from a poll's compose draft, keeps its other fields, and emits
 * RemoveRecipientSucceed. The read and save run synchronously in map with no error mapping, so a
 * repository exception ends the stream with an error.
 */
package com.vallelix.viewmodel.polls

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class ComposePollInteractorRemoveRecipientProcessorClosure(private val interactor: ComposePollInteractor) : ObservableTransformer<ComposeAction.RemoveRecipient, ComposeResult> {
    override fun apply(observable: Observable<ComposeAction.RemoveRecipient>): Observable<ComposeResult> {

        return observable.map { action ->
            val compose = interactor.composePollRepository.get(action.pollEid)
            interactor.composePollRepository.save(action.pollEid, compose.copy(recipient = null))
            ComposeResult.RemoveRecipientSucceed
        }
    }
}
