/*
 * Converts each LoadParticipants action into ChatParticipants use-case parameters, as a stateless
 * RxJava Function singleton that a stream can use in a map step.
 */
package com.vallelix.viewmodel.chatsettings

import com.vallelix.usecase.BaseUsersUseCaseRx
import io.reactivex.rxjava3.functions.Function

internal object ChatSettingsInteractorLoadParticipantsProcessorClosure1x1 :
    Function<ChatSettingsAction.LoadParticipants, BaseUsersUseCaseRx.Params.ChatParticipants> {

    override fun apply(action: ChatSettingsAction.LoadParticipants): BaseUsersUseCaseRx.Params.ChatParticipants =
        with(action) {
            // Each field is copied unchanged, with no defaults or checks applied here.
            BaseUsersUseCaseRx.Params.ChatParticipants(
                networkEid = networkEid,
                chatEid = chatEid,
                offset = offset
            )
        }
}
