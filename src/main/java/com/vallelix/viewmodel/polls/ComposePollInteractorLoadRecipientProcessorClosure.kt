/*
 * Resolves a chosen recipient for a poll draft. The use case looks the recipient up by network and
 * recipient eid, the draft is saved with it, and the recipient's name is emitted. Errors become
 * LoadRecipientFailed.
 */
package com.vallelix.viewmodel.polls

import com.vallelix.model.domain.MessageModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class ComposePollInteractorLoadRecipientProcessorClosure(
    private val interactor: ComposePollInteractor
) : ObservableTransformer<ComposeAction.LoadRecipient, ComposeResult> {
    override fun apply(observable: Observable<ComposeAction.LoadRecipient>): Observable<ComposeResult> {
        // Because of flatMapMaybe, a use case that completes empty emits nothing for that action.
        return observable.flatMapMaybe { action ->
            val compose = interactor.composePollRepository.get(action.pollEid)
            interactor.loadRecipientUseCase.execute(
                action.networkEid,
                action.recipientEid,
                MessageModel.Type.POLL
            ).map<ComposeResult> {
                interactor.composePollRepository.save(compose.eid, compose.copy(recipient = it))
                ComposeResult.Recipient(it!!.name)
            }.onErrorReturn { ComposeResult.LoadRecipientFailed }
        }
    }
}
