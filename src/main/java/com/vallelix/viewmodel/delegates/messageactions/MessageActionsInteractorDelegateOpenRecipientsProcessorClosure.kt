/*
 * Decides where opening a message's recipients should lead. Each action reads the stored message
 * once and keeps it only if it has recipients. It then picks a navigation target from those
 * recipients. Actions whose message is missing, has no recipients, or matches no case emit
 * nothing.
 */
package com.vallelix.viewmodel.delegates.messageactions

import com.gojuno.koptional.rxjava3.filterSome
import com.gojuno.koptional.toOptional
import com.vallelix.model.domain.HasRecipientsModel
import com.vallelix.model.domain.RecipientModel
import com.vallelix.model.domain.UserModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class MessageActionsInteractorDelegateOpenRecipientsProcessorClosure(
    private val delegate: MessageActionsInteractorDelegate
) : ObservableTransformer<MessageDetailAction.OpenRecipients, MessageDetailResult> {
    /**
     * flatMapMaybe lets lookups for successive actions run side by side, and firstElement takes
     * the current snapshot instead of following later updates.
     */
    override fun apply(observable: Observable<MessageDetailAction.OpenRecipients>): Observable<MessageDetailResult> = observable
        .flatMapMaybe { action ->
            delegate.messageRepository.observeByEid(action.messageEid)
                .firstElement()
                .filterSome()
                .filter { it is HasRecipientsModel }
                .map { model ->
                    val hasRecipientsModel = model as HasRecipientsModel
                    val recipients = hasRecipientsModel.recipients

                    // Case order matters: the count is checked before type, so a single
                    // recipient's type is only examined when exactly one exists.
                    when {
                        // Null becomes an empty Optional and is dropped by the final filterSome.
                        recipients.isEmpty() -> null
                        // Any two or more recipients, whatever their types, open the list keyed by
                        // the message's eid.
                        recipients.size > 1 -> MessageDetailResult.Navigation(
                            NavigateToRecipients(hasRecipientsModel.eid)
                        )
                        recipients.first().type == RecipientModel.Type.GROUP -> MessageDetailResult.Navigation(
                            NavigateToGroup(recipients.first().eid)
                        )
                        recipients.first().type == RecipientModel.Type.USER -> {
                            // An anonymized user yields a failure navigation instead of the user
                            // screen.
                            if (recipients.first().userState != UserModel.UserState.ANONYMIZED) {
                                MessageDetailResult.Navigation(
                                    NavigateToUser(recipients.first().eid)
                                )
                            } else {
                                MessageDetailResult.Navigation(
                                    NavigateToUserFailed(reasonNavigateFailed = ReasonNavigateFailed.UserAnonymized)
                                )
                            }
                        }
                        else -> null
                    }.toOptional()
                }
                .filterSome()
        }
}
