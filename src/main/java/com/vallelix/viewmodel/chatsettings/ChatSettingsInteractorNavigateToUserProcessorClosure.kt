/*
 * Resolves a navigate-to-user action into either a navigation result or a block. It looks the user
 * up by network and user eid and converts it to the domain model. Anonymized users produce
 * BlockNavigateToAnonymizedUser. Because flatMap is used, lookups for several actions run side by
 * side, and their results can arrive out of order.
 */
package com.vallelix.viewmodel.chatsettings

import com.vallelix.model.User
import com.vallelix.model.domain.UserModel
import com.vallelix.model.domain.toModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

class ChatSettingsInteractorNavigateToUserProcessorClosure(private val interactor: ChatSettingsInteractor) : ObservableTransformer<ChatSettingsAction.NavigateToUser, ChatSettingsResult> {
    override fun apply(upstream: Observable<ChatSettingsAction.NavigateToUser>): Observable<ChatSettingsResult> =
        upstream
            .flatMap { userEid ->
                interactor.getUserUseCase.observeUser(userEid.networkEid, userEid.userEid)
                    .map(User::toModel)
                    .map {
                        // Only the ANONYMIZED state blocks navigation. Every other state goes on
                        // to NavigateToUser with the model's eid.
                        if (it.userState == UserModel.UserState.ANONYMIZED) {
                            ChatSettingsResult.BlockNavigateToAnonymizedUser
                        } else {
                            ChatSettingsResult.NavigateToUser(it.eid)
                        }
                    }
                    .onErrorReturn { t ->
                        ChatSettingsResult.Error(t)
                    }
                    .toObservable()
            }
}
