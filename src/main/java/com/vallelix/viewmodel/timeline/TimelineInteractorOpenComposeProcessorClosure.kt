/*
 * Turns each OpenComposeScreen action into a navigation result that opens compose addressed to the
 * action's container.
 */
package com.vallelix.viewmodel.timeline

import com.vallelix.viewmodel.delegates.messageactions.MessageDetailResult
import com.vallelix.viewmodel.delegates.messageactions.NavigateToCompose

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal object TimelineInteractorOpenComposeProcessorClosure :
    ObservableTransformer<TimelineAction.OpenComposeScreen, MessageDetailResult> {
    override fun apply(actions: Observable<TimelineAction.OpenComposeScreen>): Observable<MessageDetailResult> {
        // isSingleRecipient is true if either groupEid or userEid is set; a network timeline with
        // both null gives false.
        return actions.map { action ->
            MessageDetailResult.Navigation(
                navigateTo = NavigateToCompose(
                    recipientEid = action.containerEid,
                    isSingleRecipient = action.groupEid != null || action.userEid != null,
                    messageType = action.messageType,
                ),
            )
        }
    }
}
