/*
 * Maps each pin action to exactly one pin result by running the delegate's pin use case on the
 * delegate's I/O scheduler.
 */
package com.vallelix.viewmodel.delegates.messageactions

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class MessageActionsInteractorDelegatePinMessageProcessorClosure(
    private val delegate: MessageActionsInteractorDelegate
) : ObservableTransformer<MessageDetailAction.PinMessage, MessageDetailResult> {
    /**
     * switchMapSingle disposes an unfinished pin when a newer pin action arrives, so only the
     * latest action emits a result.
     */
    override fun apply(observable: Observable<MessageDetailAction.PinMessage>): Observable<MessageDetailResult> = observable
        .switchMapSingle { message ->
            delegate.run {
                // Completion yields an optimistic success carrying the chosen date, and errors
                // become PinFail, so a failed pin does not end the outer stream.
                pinMessageUseCase.execute(
                    message.messageEid,
                    message.networkEid,
                    message.chosenDate
                ).subscribeOn(ioScheduler)
                    .toSingleDefault<MessageDetailResult>(MessageDetailResult.PinFinished(PinResult.PinOptimisticSuccess(message.chosenDate)))
                    .onErrorReturnItem(MessageDetailResult.PinFinished(PinResult.PinFail))
            }
        }
}
