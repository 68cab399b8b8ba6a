/*
 * Feeds each subscribe-change action into the delegate's subscribe use case, passing the network
 * id, the message id and the subscribe flag, and turns its output into results through the
 * delegate's asProcessor.
 */
package com.vallelix.viewmodel.delegates.messageactions

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class MessageActionsInteractorDelegateSubscribeProcessorClosure(
    private val delegate: MessageActionsInteractorDelegate
) : ObservableTransformer<MessageDetailAction.ChangeSubscribe, MessageDetailResult> {
    /**
     * switchMap drops the previous action's inner stream when a new action arrives.
     */
    override fun apply(observable: Observable<MessageDetailAction.ChangeSubscribe>): Observable<MessageDetailResult> = observable
        .switchMap { subscribe ->
            delegate.run {
                subscribeToMessageUseCase
                        .execute(subscribe.networkEid, subscribe.messageEid, subscribe.isSubscribe)
                        .asProcessor()
            }
        }
}
