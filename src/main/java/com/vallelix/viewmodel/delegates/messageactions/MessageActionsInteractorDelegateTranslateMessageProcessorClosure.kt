/*
 * Runs the delegate's translate use case for each translate action and turns its outcome into
 * results through asProcessor, discarding the translated value itself.
 */
package com.vallelix.viewmodel.delegates.messageactions

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class MessageActionsInteractorDelegateTranslateMessageProcessorClosure(
    private val delegate: MessageActionsInteractorDelegate
) : ObservableTransformer<MessageDetailAction.TranslateMessage, MessageDetailResult> {
    override fun apply(observable: Observable<MessageDetailAction.TranslateMessage>): Observable<MessageDetailResult> = observable
        .switchMap { message ->
            delegate.run {
                // ignoreElement keeps only completion or error, and switchMap abandons an earlier
                // translation once a newer action arrives.
                translateMessageUseCase
                        .execute(message.networkEid, message.messageEid)
                        .ignoreElement()
                        .asProcessor()
            }
        }
}
