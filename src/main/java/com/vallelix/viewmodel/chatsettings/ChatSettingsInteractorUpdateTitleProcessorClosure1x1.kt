/*
 * Runs the title update for an action, framed by loading markers: LoadingStarted first, then
 * whatever the update emits. On failure it emits Error followed by LoadingError instead. The use
 * case is reached through the processor's interactor. Because onErrorResumeNext ends normally,
 * LoadingFinished is appended on both the success and failure paths.
 */
package com.vallelix.viewmodel.chatsettings

import com.vallelix.util.concatWith
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

internal class ChatSettingsInteractorUpdateTitleProcessorClosure1x1(private val processor: ChatSettingsInteractorUpdateTitleProcessorClosure) : Function<ChatSettingsAction.UpdateTitle, Observable<ChatSettingsResult>> {
    override fun apply(upstream: ChatSettingsAction.UpdateTitle): Observable<ChatSettingsResult> =
        processor.interactor.updateChatTitleUseCase.execute(upstream.networkEid, upstream.chatEid, upstream.title).toObservable<ChatSettingsResult>()
            .onErrorResumeNext { throwable ->
                Observable.just(
                    ChatSettingsResult.Error(throwable),
                    ChatSettingsResult.LoadingError
                )
            }
            .startWithItem(ChatSettingsResult.LoadingStarted)
            .concatWith(ChatSettingsResult.LoadingFinished)
}
