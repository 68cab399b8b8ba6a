/*
 * Maps each lock or unlock request to the lock use case's result stream, converted by the
 * delegate's asProcessor.
 */
package com.vallelix.viewmodel.delegates.messageactions

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class MessageActionsInteractorDelegateLockMessageProcessorClosure(
    private val delegate: MessageActionsInteractorDelegate
) : ObservableTransformer<MessageDetailAction.Lock, MessageDetailResult> {
    /**
     * switchMap drops an unfinished earlier request when a newer one arrives, so only the latest
     * request's results count.
     */
    override fun apply(observable: Observable<MessageDetailAction.Lock>): Observable<MessageDetailResult> = observable
        .switchMap { lock ->
            delegate.run {
                lockMessageUseCaseRx.execute(lock.networkEid, lock.messageEid, lock.messageType, lock.shouldLock).asProcessor()
            }
        }
}
