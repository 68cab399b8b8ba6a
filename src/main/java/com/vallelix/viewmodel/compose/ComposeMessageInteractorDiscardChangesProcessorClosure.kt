/*
 * Deletes the whole draft message from the compose repository for each DiscardChanges action. It
 * emits no results.
 */
package com.vallelix.viewmodel.compose

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class ComposeMessageInteractorDiscardChangesProcessorClosure(
    private val interactor: ComposeMessageInteractor
) : ObservableTransformer<ComposeAction.DiscardChanges, ComposeResult> {

    override fun apply(upstream: Observable<ComposeAction.DiscardChanges>): Observable<ComposeResult> {
        // A deletion that throws ends the stream, so later discard actions would not be handled.
        return upstream.flatMapCompletable { action ->
            Completable.fromCallable {
                interactor.composeRepository.deleteMessage(action.messageEid)
            }
        }
            .toObservable()
    }
}
