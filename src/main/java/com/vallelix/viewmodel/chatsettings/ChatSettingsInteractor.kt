/*
 * Turns a stream of chat settings actions into a stream of results with RxJava. actionProcessor
 * shares the incoming actions, splits them by type, runs each kind through its own transformer and
 * merges all outputs into one result stream. Every LoadHeader and LoadParticipants action feeds
 * two transformers each, a load and a subscription, so both run for the same action. Several
 * transformers are separate closure classes built with this interactor, and delays and throttling
 * run on timerScheduler.
 */
package com.vallelix.viewmodel.chatsettings

import com.vallelix.api.ChatService
import com.vallelix.api.models.AddParticipantsRequest
import com.vallelix.dagger.IoScheduler
import com.vallelix.dagger.TimerScheduler
import com.vallelix.model.ApiObject
import com.vallelix.storage.repository.ChatRepository
import com.vallelix.storage.repository.PresenceDndRepository
import com.vallelix.storage.repository.UserRepository
import com.vallelix.usecase.GetUserUseCase
import com.vallelix.usecase.LoadChatDetailsUseCase
import com.vallelix.usecase.LoadUsersUseCaseRx
import com.vallelix.usecase.UpdateChatTitleUseCase
import com.vallelix.usecase.UploadChatAvatarUseCase
import com.vallelix.viewmodel.rx.Interactor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.TimeUnit

class ChatSettingsInteractor(
    internal val loadUsersUseCaseRx: LoadUsersUseCaseRx,
    internal val getUserUseCase: GetUserUseCase,
    internal val usersRepository: UserRepository,
    internal val loadChatDetailsUseCase: LoadChatDetailsUseCase,
    internal val chatRepository: ChatRepository,
    internal val presenceDndRepository: PresenceDndRepository,
    internal val chatApi: ChatService,
    internal val updateChatTitleUseCase: UpdateChatTitleUseCase,
    internal val uploadChatAvatarUseCase: UploadChatAvatarUseCase,
    @IoScheduler internal val ioScheduler: Scheduler,
    @TimerScheduler internal val timerScheduler: Scheduler
) : Interactor<ChatSettingsAction, ChatSettingsResult> {

    /**
     * switchMap drops an unfinished header load when a newer LoadHeader arrives. A load emits
     * LoadingStarted, then any items from the use case, then LoadingFinished 200 ms after the use
     * case completes. On failure it emits Error and then LoadingError, and the outer stream stays
     * alive because the error is caught inside switchMap.
     */
    private val loadHeaderProcessor = ObservableTransformer<ChatSettingsAction.LoadHeader, ChatSettingsResult> {
        it.switchMap { load ->
            loadChatDetailsUseCase.execute(load.networkEid, load.chatEid).toObservable<ChatSettingsResult>()
                .startWithItem(ChatSettingsResult.LoadingStarted)
                .concatWith(Observable.just(ChatSettingsResult.LoadingFinished).delay(200, TimeUnit.MILLISECONDS, timerScheduler))
                .onErrorResumeNext { t: Throwable -> Observable.just(ChatSettingsResult.Error(t), ChatSettingsResult.LoadingError) }
        }
    }

    /**
     * Gets the same LoadHeader actions as loadHeaderProcessor.
     */
    private val subscribeToHeaderProcessor: ObservableTransformer<ChatSettingsAction.LoadHeader, ChatSettingsResult> =
        ChatSettingsInteractorSubscribeToHeaderProcessorClosure(this)

    private val loadParticipantsProcessor: ObservableTransformer<ChatSettingsAction.LoadParticipants, ChatSettingsResult> =
        ChatSettingsInteractorLoadParticipantsProcessorClosure(this)

    private val navigateToUserProcessor: ObservableTransformer<ChatSettingsAction.NavigateToUser, ChatSettingsResult> =
        ChatSettingsInteractorNavigateToUserProcessorClosure(this)

    private val loadAddParticipantsEidsProcessor =
        ObservableTransformer<ChatSettingsAction.LoadAllParticipantsEids, ChatSettingsResult> {
            // throttleFirst passes the first action and drops any that follow within 500 ms. For
            // actions at 0, 300 and 600 ms, only those at 0 and 600 pass. Each response is reduced
            // to its list of eid values. A failed request becomes an Error result, so later
            // actions still work.
            it.throttleFirst(500, TimeUnit.MILLISECONDS, timerScheduler)
                .observeOn(ioScheduler)
                .flatMapSingle { load ->
                    chatApi.getAllParticipantsEids(load.networkEid, load.chatEid)
                        .map<ChatSettingsResult> { response -> ChatSettingsResult.ParticipantEidsLoaded(response.eids.map { it.eid }) }
                        .onErrorReturn { ChatSettingsResult.Error(it) }
                }
        }


    private val addParticipantsProcessor =
        ObservableTransformer<ChatSettingsAction.AddParticipants, ChatSettingsResult> {
            // Each eid to add is wrapped as an ApiObject of type "user". Only after the add call
            // completes is a LoadParticipants with third argument 0 sent through
            // loadParticipantsProcessor, so the list reloads from that value. The subscription
            // processor is not applied here. A failure in either the add or the reload becomes one
            // Error result. flatMap lets several add requests run at once.
            it.flatMap { addUsers ->
                chatApi.addParticipants(
                    addUsers.networkEid, addUsers.chatEid,
                    AddParticipantsRequest(addUsers.usersToAdd.map { eid -> ApiObject(eid, "user") })
                ).andThen(
                    Observable.just(
                        ChatSettingsAction.LoadParticipants(addUsers.networkEid, addUsers.chatEid, 0)
                    )
                )
                    .compose(loadParticipantsProcessor)
                    .onErrorReturn { ChatSettingsResult.Error(it) }
            }
        }

    /**
     * Gets the same LoadParticipants actions as loadParticipantsProcessor.
     */
    private val subscribeForParticipantsProcessor: ObservableTransformer<ChatSettingsAction.LoadParticipants, ChatSettingsResult> =
        ChatSettingsInteractorSubscribeForParticipantsProcessorClosure(this)

    private val updateTitleProcessor: ObservableTransformer<ChatSettingsAction.UpdateTitle, ChatSettingsResult> =
        ChatSettingsInteractorUpdateTitleProcessorClosure(this)

    private val uploadAvatarProcessor: ObservableTransformer<ChatSettingsAction.UploadAvatar, ChatSettingsResult> =
        ChatSettingsInteractorUploadAvatarProcessorClosure(this)

    /**
     * publish subscribes to the upstream once and shares it with every ofType branch. Without it,
     * each branch would subscribe on its own. merge interleaves results as they arrive, so results
     * from different branches have no fixed order. The edit mode actions map straight to
     * EditModeChanges with true or false.
     */
    override fun actionProcessor() : ObservableTransformer<in ChatSettingsAction, out ChatSettingsResult> =
        ObservableTransformer<ChatSettingsAction, ChatSettingsResult> {
            // observeOn moves all downstream work onto ioScheduler, so any processor that sets no
            // scheduler of its own runs there.
            it.observeOn(ioScheduler)
                .publish { observable ->
                    Observable.merge(listOf(
                        observable.ofType(ChatSettingsAction.LoadHeader::class.java)
                            .compose(loadHeaderProcessor),
                        observable.ofType(ChatSettingsAction.LoadHeader::class.java)
                            .compose(subscribeToHeaderProcessor),
                        observable.ofType(ChatSettingsAction.LoadParticipants::class.java)
                            .compose(loadParticipantsProcessor),
                        observable.ofType(ChatSettingsAction.LoadParticipants::class.java)
                            .compose(subscribeForParticipantsProcessor),
                        observable.ofType(ChatSettingsAction.UpdateTitle::class.java)
                            .compose(updateTitleProcessor),
                        observable.ofType(ChatSettingsAction.LoadAllParticipantsEids::class.java)
                            .compose(loadAddParticipantsEidsProcessor),
                        observable.ofType(ChatSettingsAction.AddParticipants::class.java)
                            .compose(addParticipantsProcessor),
                        observable.ofType(ChatSettingsAction.FinishEditMode::class.java)
                            .map { ChatSettingsResult.EditModeChanges(false) },
                        observable.ofType(ChatSettingsAction.StartEditMode::class.java)
                            .map { ChatSettingsResult.EditModeChanges(true) },
                        observable.ofType(ChatSettingsAction.UploadAvatar::class.java)
                            .compose(uploadAvatarProcessor),
                        observable.ofType(ChatSettingsAction.NavigateToUser::class.java)
                            .compose(navigateToUserProcessor)
                    ))
                }
        }


}
