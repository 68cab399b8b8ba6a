/*
 * Turns each load-participants action into a request to the interactor's users use case and emits
 * each answer as a HasMoreChanged result. Each action is first converted by
 * ChatSettingsInteractorLoadParticipantsProcessorClosure1x1.
 */
package com.vallelix.viewmodel.chatsettings

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

class ChatSettingsInteractorLoadParticipantsProcessorClosure(private val interactor: ChatSettingsInteractor) : ObservableTransformer<ChatSettingsAction.LoadParticipants, ChatSettingsResult> {
    override fun apply(upstream: Observable<ChatSettingsAction.LoadParticipants>): Observable<ChatSettingsResult> =
        upstream
            .map(ChatSettingsInteractorLoadParticipantsProcessorClosure1x1)
            .switchMap {
                // Because this runs inside switchMap, a newer action disposes of the request still
                // running. Errors are caught on this inner stream, so a failure becomes an Error
                // result and the outer stream stays subscribed.
                interactor.loadUsersUseCaseRx.execute(it)
                    .map<ChatSettingsResult>(ChatSettingsResult::HasMoreChanged)
                    .toObservable()
                    .onErrorReturn { t ->
                        ChatSettingsResult.Error(t)
                    }
            }
}
