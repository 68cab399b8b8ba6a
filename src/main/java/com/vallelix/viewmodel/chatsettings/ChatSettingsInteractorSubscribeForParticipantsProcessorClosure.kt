/*
 * Keeps the participant list of one chat live. Each participant is paired with their presence
 * status and do-not-disturb flag, and the list is combined with the active user. Only the first
 * action is used. Later actions are ignored, and an upstream that completes empty signals an
 * error. A new ParticipantsLoaded is emitted whenever the active user changes, the collection
 * changes, or any listed user's presence changes.
 */
package com.vallelix.viewmodel.chatsettings

import com.gojuno.koptional.rxjava3.filterSome
import com.vallelix.model.domain.UserModel
import com.vallelix.service.Status
import com.vallelix.usecase.BaseUsersUseCaseRx
import com.vallelix.util.combineLatestWithPair
import com.vallelix.util.toCastedList
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

class ChatSettingsInteractorSubscribeForParticipantsProcessorClosure(private val interactor: ChatSettingsInteractor) : ObservableTransformer<ChatSettingsAction.LoadParticipants, ChatSettingsResult> {
    override fun apply(upstream: Observable<ChatSettingsAction.LoadParticipants>): Observable<ChatSettingsResult> =
        upstream.firstOrError()
            .map {
                // The chat eid becomes the collection eid used to look up the chat's users.
                BaseUsersUseCaseRx.Params.ChatParticipants(it.networkEid, it.chatEid)
            }
            .flatMapObservable { chatParticipants ->
                val activeUserSource = interactor.usersRepository.observeActiveUser().filterSome()
                // switchMap drops the previous per-user presence subscriptions each time the user
                // collection emits a new list. combineLatest then waits until every user's
                // presence source has emitted once before producing the list.
                val participantsSource = interactor.usersRepository.observeUsersByCollection(chatParticipants.collectionEid)
                    .switchMap { users ->
                        Observable.combineLatest(
                            users.map { user ->
                                interactor.presenceDndRepository.observePresenceDndByUserEid(user.eid)
                                    .map { dndPair -> Triple(user, dndPair.first, dndPair.second) }
                            }
                        ) { combinedArray ->
                            combinedArray.toCastedList<Triple<UserModel, Status, Boolean>>()
                        }
                    }

                // Pairs the latest active user with the latest participant list, and the map below
                // reads them as first and second. filterSome holds everything back until an active
                // user exists.
                activeUserSource.combineLatestWithPair(participantsSource)
            }
            .map {
                val activeUser = it.first
                // The active user is not listed among the participants
                val participants = it.second.filter { user -> user.first.eid != activeUser.eid }
                ChatSettingsResult.ParticipantsLoaded(activeUser, participants)
            }
}
