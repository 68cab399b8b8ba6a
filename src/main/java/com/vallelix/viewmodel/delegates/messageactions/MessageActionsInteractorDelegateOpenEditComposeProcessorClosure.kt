/*
 * Turns each request to edit a message into a navigation result carrying its type and eid, with no
 * lookup or use case involved.
 */
package com.vallelix.viewmodel.delegates.messageactions

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal object MessageActionsInteractorDelegateOpenEditComposeProcessorClosure :
    ObservableTransformer<MessageDetailAction.OpenEditComposeMessage, MessageDetailResult> {
    /**
     * Emits exactly one navigation result per action, in arrival order; destructuring takes the
     * type first, then the message eid.
     */
    override fun apply(observable: Observable<MessageDetailAction.OpenEditComposeMessage>): Observable<MessageDetailResult> = observable
        .map { (type, messageEid) ->
            MessageDetailResult.Navigation(
                NavigateToEdit(type, messageEid)
            )
        }
}
