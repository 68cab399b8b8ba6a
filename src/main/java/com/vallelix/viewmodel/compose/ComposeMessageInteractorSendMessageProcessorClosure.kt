/*
 * Turns each send action into a stream of results: the edited text is first saved as the message
 * body, and only after that completes is the message sent. SendStarted is emitted first,
 * SendFinished follows via concatWith once both steps complete, and SendFailed replaces the rest
 * if either step errors.
 */
package com.vallelix.viewmodel.compose

import com.vallelix.util.concatWith

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class ComposeMessageInteractorSendMessageProcessorClosure(private val interactor: ComposeMessageInteractor) :
    ObservableTransformer<ComposeAction.Send, ComposeResult> {

    override fun apply(upstream: Observable<ComposeAction.Send>): Observable<ComposeResult> =
        upstream.flatMap { action ->
            val sendStarted = interactor.updateComposeMessageBodyUseCase
                .execute(action.messageEid, action.text)
                .andThen(
                    interactor.sendMessageUseCase
                        .execute(
                            action.networkEid,
                            action.messageEid,
                            action.isEdit
                        )
                )
                .toObservable<ComposeResult>()
                .startWithItem(ComposeResult.SendStarted)

            // The error is caught inside flatMap, so one failed send ends only that action's inner
            // stream and later sends are still processed.
            sendStarted
                .concatWith(ComposeResult.SendFinished)
                .onErrorReturn { ComposeResult.SendFailed(it) }
        }
}
