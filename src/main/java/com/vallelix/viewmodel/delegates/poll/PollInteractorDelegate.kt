/*
 * Routes each poll action to its use case and turns the outcome into results. Actions move to the
 * IO scheduler, are shared once, split by type, and the three outputs are merged into one stream.
 * Failures become MessageDetailResult.Error values so the stream keeps running, and only a vote
 * emits a success result.
 */
package com.vallelix.viewmodel.delegates.poll

import com.vallelix.dagger.IoScheduler
import com.vallelix.usecase.EndPollUseCaseRx
import com.vallelix.usecase.UnVotePollUseCaseRx
import com.vallelix.usecase.VotePollUseCaseRx
import com.vallelix.viewmodel.delegates.messageactions.MessageDetailResult
import com.vallelix.viewmodel.rx.Interactor
import com.vallelix.viewmodel.rx.Result

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler

class PollInteractorDelegate(
    private val votePollUseCaseRx: VotePollUseCaseRx,
    private val unVotePollUseCaseRx: UnVotePollUseCaseRx,
    private val endPollUseCaseRx: EndPollUseCaseRx,
    @IoScheduler private val ioScheduler: Scheduler,
) : Interactor<PollAction, Result> {
    /**
     * If a newer VotePoll arrives while an earlier vote is in flight, switchMapSingle drops the
     * earlier result, so only the latest vote's PollModel is emitted.
     */
    private val votePollProcessor =
        ObservableTransformer<PollAction.VotePoll, Result> { action ->
            action.switchMapSingle { poll ->
                votePollUseCaseRx.execute(poll.networkEid, poll.messageEid, poll.answerEid)
                    .map<Result> { PollResult.VoteSucceeded(it) }
                    .onErrorReturn { MessageDetailResult.Error(it) }
            }
        }

    /**
     * The completable emits nothing on success, so a successful unvote yields no result, and a
     * newer UnVotePoll cancels one still pending.
     */
    private val unVotePollProcessor =
        ObservableTransformer<PollAction.UnVotePoll, Result> { action ->
            action.switchMap { poll ->
                unVotePollUseCaseRx.execute(poll.networkEid, poll.messageEid).asProcessor()
            }
        }

    private val endPollProcessor =
        ObservableTransformer<PollAction.EndPoll, Result> { action ->
            action.switchMap { poll ->
                endPollUseCaseRx.execute(poll.networkEid, poll.messageEid).asProcessor()
            }
        }

    /**
     * With publish, the three ofType branches share one upstream subscription, so each action
     * reaches only its matching processor and actions of any other type are dropped.
     */
    override fun actionProcessor(): ObservableTransformer<in PollAction, out Result> =
        ObservableTransformer<PollAction, Result> { shared ->
            shared.observeOn(ioScheduler).publish { action ->
                Observable.merge(
                    listOf(
                        action.ofType(PollAction.VotePoll::class.java)
                            .compose(votePollProcessor),
                        action.ofType(PollAction.UnVotePoll::class.java).compose(unVotePollProcessor),
                        action.ofType(PollAction.EndPoll::class.java).compose(endPollProcessor),
                    )
                )
            }
        }

    /**
     * Runs the call on the IO scheduler and emits nothing on success, or a single Error on
     * failure.
     */
    private fun Completable.asProcessor(): Observable<Result> {
        return subscribeOn(ioScheduler)
            .toObservable<Result>()
            .onErrorReturn { error -> MessageDetailResult.Error(error) }
    }
}
