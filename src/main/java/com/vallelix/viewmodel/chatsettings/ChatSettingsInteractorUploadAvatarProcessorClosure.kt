/*
 * Turns avatar-upload actions into chat settings results by running the upload use case with each
 * action's network, chat and uri values, and wrapping that run in loading markers.
 */
package com.vallelix.viewmodel.chatsettings

import com.vallelix.util.concatWith

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class ChatSettingsInteractorUploadAvatarProcessorClosure(private val interactor: ChatSettingsInteractor) :
    ObservableTransformer<ChatSettingsAction.UploadAvatar, ChatSettingsResult> {

    override fun apply(actions: Observable<ChatSettingsAction.UploadAvatar>): Observable<ChatSettingsResult> {
        // With switchMap, a newer action drops the upload stream that is still running.
        return actions.switchMap { avatar ->
            interactor.uploadChatAvatarUseCase
                .execute(avatar.networkEid, avatar.chatEid, avatar.uri)
                .toObservable<ChatSettingsResult>()
                .onErrorResumeNext { error ->
                    Observable.just<ChatSettingsResult>(ChatSettingsResult.Error(error), ChatSettingsResult.LoadingError)
                }
                .startWithItem(ChatSettingsResult.LoadingStarted)
                .concatWith(ChatSettingsResult.LoadingFinished)
        }
    }

}
