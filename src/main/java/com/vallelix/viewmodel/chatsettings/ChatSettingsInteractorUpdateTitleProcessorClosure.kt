/*
 * Turns title-update actions into chat settings results by handing each action to
 * ChatSettingsInteractorUpdateTitleProcessorClosure1x1, which is built with this transformer.
 */
package com.vallelix.viewmodel.chatsettings

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class ChatSettingsInteractorUpdateTitleProcessorClosure(val interactor: ChatSettingsInteractor) :
    ObservableTransformer<ChatSettingsAction.UpdateTitle, ChatSettingsResult> {

    override fun apply(actions: Observable<ChatSettingsAction.UpdateTitle>): Observable<ChatSettingsResult> {
        // With switchMap, a newer action drops the results still pending from the previous one.
        return actions.switchMap(ChatSettingsInteractorUpdateTitleProcessorClosure1x1(this))
    }
}
