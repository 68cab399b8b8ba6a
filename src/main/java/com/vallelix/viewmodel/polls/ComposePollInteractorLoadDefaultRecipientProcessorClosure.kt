/*
 * Turns each request for a poll's default recipient into a result. It reads the current poll draft
 * and asks the use case for a poll recipient on the action's network. When one is found, it saves
 * a copy of the draft with that recipient and then emits DefaultRecipient.
 */
package com.vallelix.viewmodel.polls

import com.vallelix.model.domain.MessageModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class ComposePollInteractorLoadDefaultRecipientProcessorClosure(
    private val interactor: ComposePollInteractor
) : ObservableTransformer<ComposeAction.LoadDefaultRecipient, ComposeResult> {
    override fun apply(observable: Observable<ComposeAction.LoadDefaultRecipient>): Observable<ComposeResult> {

        return observable.flatMapSingle { action ->
            val compose = interactor.composePollRepository.get(action.pollEid)
            interactor.loadDefaultRecipientUseCase.execute(action.networkEid, MessageModel.Type.POLL).map { (recipient) ->
                when (recipient) {
                    // A null recipient gets the same LoadRecipientFailed result as a use-case
                    // error, and in neither case is the draft saved.
                    null -> ComposeResult.LoadRecipientFailed
                    else -> {
                        interactor.composePollRepository.save(compose.eid, compose.copy(recipient = recipient))
                        ComposeResult.DefaultRecipient(recipient)
                    }
                }
            }.onErrorReturn { ComposeResult.LoadRecipientFailed }
        }
    }
}
