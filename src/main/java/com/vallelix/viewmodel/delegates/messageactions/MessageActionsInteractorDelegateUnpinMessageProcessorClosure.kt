/*
 * Maps each unpin action to exactly one unpin result by running the delegate's unpin use case on
 * the delegate's I/O scheduler.
 */
package com.vallelix.viewmodel.delegates.messageactions

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class MessageActionsInteractorDelegateUnpinMessageProcessorClosure(
    private val delegate: MessageActionsInteractorDelegate
) : ObservableTransformer<MessageDetailAction.UnpinMessage, MessageDetailResult> {
    /**
     * switchMapSingle disposes an unfinished unpin when another unpin action arrives.
     */
    override fun apply(observable: Observable<MessageDetailAction.UnpinMessage>): Observable<MessageDetailResult> = observable
        .switchMapSingle { message ->
            delegate.run {
                // Completion yields UnpinOptimisticSuccess and any error yields UnpinFail, so a
                // failed unpin does not end the outer stream.
                unpinMessageUseCase.execute(message.messageEid, message.networkEid)
                    .subscribeOn(ioScheduler)
                    .toSingleDefault<MessageDetailResult>(MessageDetailResult.PinFinished(PinResult.UnpinOptimisticSuccess))
                    .onErrorReturnItem(MessageDetailResult.PinFinished(PinResult.UnpinFail))
            }
        }
}
