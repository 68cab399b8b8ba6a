/*
 * Deletes the stored translation of each action's message and passes that completion through the
 * delegate's asProcessor.
 */
package com.vallelix.viewmodel.delegates.messageactions

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class MessageActionsInteractorDelegateRemoveTranslationProcessorClosure(
    private val delegate: MessageActionsInteractorDelegate
) : ObservableTransformer<MessageDetailAction.RemoveTranslation, MessageDetailResult> {
    /**
     * flatMap keeps earlier removals running rather than cancelling them when another action
     * arrives.
     */
    override fun apply(observable: Observable<MessageDetailAction.RemoveTranslation>): Observable<MessageDetailResult> = observable
        .flatMap { action ->
            delegate.run {
                // fromCallable defers the removal until subscription, and an exception thrown
                // there becomes the Completable's error.
                Completable.fromCallable {
                        messageTranslationRepository.remove(action.messageEid)
                    }.asProcessor()
            }
        }
}
