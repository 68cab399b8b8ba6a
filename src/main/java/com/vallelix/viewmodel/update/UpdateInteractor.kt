/*
 * Turns screen actions into results on the IO scheduler. Each LoadData feeds two branches at once.
 * One fetches the message and marks it read. The other keeps watching the stored message, with an
 * optional translation, and maps it to a success result. MessageDetailAction goes to the shared
 * delegate, and all three streams are merged.
 */
package com.vallelix.viewmodel.update

import com.gojuno.koptional.rxjava3.filterSome
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.domain.AppUpdateModel
import com.vallelix.model.domain.MessageModel
import com.vallelix.model.domain.TranslationModel
import com.vallelix.model.domain.UpdateModel
import com.vallelix.storage.repository.MessageRepository
import com.vallelix.usecase.LoadMessageUseCase
import com.vallelix.usecase.LoadMessageWithTranslationUseCase
import com.vallelix.usecase.MarkMessageReadUseCaseRx
import com.vallelix.viewmodel.delegates.messageactions.MessageActionsInteractorDelegate
import com.vallelix.viewmodel.delegates.messageactions.MessageDetailAction
import com.vallelix.viewmodel.rx.Action
import com.vallelix.viewmodel.rx.Interactor
import com.vallelix.viewmodel.rx.Result
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler

class UpdateInteractor(
    private val loadMessageTranslationUseCase: LoadMessageWithTranslationUseCase,
    private val loadMessageUseCase: LoadMessageUseCase,
    private val messageRepository: MessageRepository,
    private val markMessageReadUseCase: MarkMessageReadUseCaseRx,
    @IoScheduler val ioScheduler: Scheduler,
    private val messageActionsInteractorDelegate: MessageActionsInteractorDelegate,
) : Interactor<Action, Result> {

    /**
     * The model's class picks the result: UpdateModel fills update, AppUpdateModel fills
     * appUpdate, and any other model becomes LoadingFailed without ending the stream.
     */
    private val subscribeToUpdateProcessor = ObservableTransformer<UpdateAction.LoadData, UpdateResult> { data ->
        // Maps a message (and its optional translation) to the matching result
        val toResult = { message: MessageModel, translation: TranslationModel? ->
            when (message) {
                is UpdateModel -> UpdateResult.LoadingSucceed(update = message, translation = translation)
                is AppUpdateModel -> UpdateResult.LoadingSucceed(appUpdate = message, translation = translation)
                else -> UpdateResult.LoadingFailed(RuntimeException("Unexpected MessageModel"))
            }
        }
        // distinctUntilChanged ignores a LoadData equal to the previous one, so a repeat keeps the
        // running observation; a different one replaces it through switchMap.
        data
            .distinctUntilChanged()
            .switchMap {
                when (it.withTranslation) {
                    // Any error becomes LoadingFailed, which also ends this inner stream until the
                    // next distinct LoadData.
                    true -> loadMessageTranslationUseCase.execute(eid = it.messageEid)
                        .map { (eidRole, translation) -> toResult(eidRole, translation.toNullable()) }
                        .onErrorReturn { throwable -> UpdateResult.LoadingFailed(throwable) }

                    // filterSome drops empty lookups, so nothing is emitted until the message
                    // exists in the repository.
                    false -> messageRepository.observeByEid(eid = it.messageEid)
                        .filterSome()
                        .map { eidRole -> toResult(eidRole, null) }
                        .onErrorReturn { throwable -> UpdateResult.LoadingFailed(throwable) }
                }
            }
    }

    /**
     * Runs for every LoadData, duplicates included; switchMap cancels a still-running load when a
     * new one arrives.
     */
    private val loadDataProcessor = ObservableTransformer<UpdateAction.LoadData, UpdateResult> { data ->
        data
            .switchMap {
                // Order is LoadingStarted, the load's output, LoadingFinished, then mark-read. If
                // the load fails, onErrorReturn emits LoadingFailed and the later steps never run;
                // a failed mark-read is silenced by onErrorComplete.
                loadMessageUseCase.execute(it.networkEid, it.messageEid, MessageModel.Type.UPDATE)
                    .toObservable<UpdateResult>()
                    .startWithItem(UpdateResult.LoadingStarted)
                    .concatWith(Observable.just(UpdateResult.LoadingFinished))
                    .concatWith(markMessageReadUseCase.execute(it.networkEid, it.messageEid, MessageModel.Type.UPDATE).onErrorComplete().toObservable())
                    .onErrorReturn { throwable -> UpdateResult.LoadingFailed(throwable) }
            }
    }

    /**
     * publish shares one upstream subscription, so both LoadData branches receive each action
     * after the switch to ioScheduler.
     */
    override fun actionProcessor(): ObservableTransformer<in Action, out Result> = ObservableTransformer { actions ->
        actions.observeOn(ioScheduler).publish { action ->
            Observable.merge(
                listOf(
                    action.ofType(UpdateAction.LoadData::class.java).compose(loadDataProcessor),
                    action.ofType(UpdateAction.LoadData::class.java).compose(subscribeToUpdateProcessor),
                    action.ofType(MessageDetailAction::class.java).compose(messageActionsInteractorDelegate.actionProcessor())
                )
            )
        }
    }
}
