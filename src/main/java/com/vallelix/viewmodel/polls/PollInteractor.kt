/*
 * Turns a stream of poll-screen actions into a single stream of results. The actionProcessor moves
 * work to the IO scheduler, shares the incoming actions and routes each action type to its own
 * transformer. Each LoadPollData action feeds two transformers at once: one loads the message and
 * marks it read, the other observes the stored poll. Message-detail and poll-delegate actions are
 * handed to their delegates, and all results are merged.
 */
package com.vallelix.viewmodel.polls

import com.vallelix.dagger.IoScheduler
import com.vallelix.model.domain.MessageModel
import com.vallelix.storage.repository.poll.PollRepository
import com.vallelix.usecase.LoadMessageUseCase
import com.vallelix.usecase.MarkMessageReadUseCaseRx
import com.vallelix.viewmodel.delegates.messageactions.MessageActionsInteractorDelegate
import com.vallelix.viewmodel.delegates.messageactions.MessageDetailAction
import com.vallelix.viewmodel.delegates.poll.PollInteractorDelegate
import com.vallelix.viewmodel.rx.Action
import com.vallelix.viewmodel.rx.Interactor
import com.vallelix.viewmodel.rx.Result

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler

class PollInteractor(
    private val pollRepository: PollRepository,
    private val loadMessageUseCase: LoadMessageUseCase,
    private val markMessageReadUseCase: MarkMessageReadUseCaseRx,
    @IoScheduler
    private val ioScheduler: Scheduler,
    private val messageActionsInteractorDelegate: MessageActionsInteractorDelegate,
    private val pollInteractorDelegate: PollInteractorDelegate
) : Interactor<Action, Result> {
    /**
     * A repeat of an equal LoadPollData action is dropped. A different one cancels the previous
     * repository observation and starts a new one. An error ends the inner stream with
     * LoadingFailed.
     */
    private val subscribeToPollProcessor = ObservableTransformer<PollAction.LoadPollData, PollResult> {
        it.distinctUntilChanged()
            .switchMap { action ->
                pollRepository.observe(action.pollEid)
                    .map<PollResult> { poll -> PollResult.LoadingSucceed(poll) }
                    .onErrorReturn { PollResult.LoadingFailed(it) }
            }
    }

    private val loadDataProcessor = ObservableTransformer<PollAction.LoadPollData, PollResult> {
        // Emits LoadingStarted, then the load's items, then LoadingFinished and the mark-read
        // step. Mark-read errors are swallowed, so they never produce LoadingFailed. A load error
        // skips both later steps and becomes LoadingFailed. There is no distinct filter here, so
        // every action reloads and cancels any running load.
        it.switchMap { action ->
            loadMessageUseCase.execute(action.networkEid, action.pollEid, MessageModel.Type.POLL)
                .toObservable<PollResult>()
                .startWithItem(PollResult.LoadingStarted)
                .concatWith(Observable.just(PollResult.LoadingFinished))
                .concatWith(
                    markMessageReadUseCase.execute(action.networkEid, action.pollEid, MessageModel.Type.POLL)
                        .onErrorComplete()
                        .toObservable()
                )
                .onErrorReturn { PollResult.LoadingFailed(it) }
        }
    }

    override fun actionProcessor(): ObservableTransformer<in Action, out Result> {
        return ObservableTransformer<Action, Result> {
            // publish lets all four ofType branches share one upstream subscription. An action
            // matching no branch yields no result.
            it.observeOn(ioScheduler).publish { action ->
                Observable.merge(
                    listOf(
                        action.ofType(PollAction.LoadPollData::class.java).compose(loadDataProcessor),
                        action.ofType(PollAction.LoadPollData::class.java).compose(subscribeToPollProcessor),
                        action.ofType(MessageDetailAction::class.java).compose(messageActionsInteractorDelegate.actionProcessor()),
                        action.ofType(com.vallelix.viewmodel.delegates.poll.PollAction::class.java).compose(pollInteractorDelegate.actionProcessor())
                    )
                )
            }
        }
    }
}
