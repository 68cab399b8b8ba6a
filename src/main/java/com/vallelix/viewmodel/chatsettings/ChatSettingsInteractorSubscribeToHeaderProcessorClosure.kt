/*
 * Watches one chat and the active user, and emits ChatLoaded with both whenever either changes.
 * Only the first header action is used. filterSome skips empty values, so nothing is emitted until
 * both the chat and an active user are present.
 */
package com.vallelix.viewmodel.chatsettings

import com.gojuno.koptional.rxjava3.filterSome
import com.vallelix.util.combineLatestWithPair
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

class ChatSettingsInteractorSubscribeToHeaderProcessorClosure(private val interactor: ChatSettingsInteractor) : ObservableTransformer<ChatSettingsAction.LoadHeader, ChatSettingsResult> {
    override fun apply(upstream: Observable<ChatSettingsAction.LoadHeader>): Observable<ChatSettingsResult> =
        upstream.firstOrError()
            .flatMapObservable {
                val chatSource = interactor.chatRepository.observeChatByEid(it.chatEid).filterSome()
                val activeUserSource = interactor.usersRepository.observeActiveUser().filterSome()
                chatSource.combineLatestWithPair(activeUserSource)
            }
            .map { ChatSettingsResult.ChatLoaded(it.first, it.second) }
}
