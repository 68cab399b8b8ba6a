/*
 * Posts a poll after checking its title, using the edit use case or the create use case depending
 * on the action's flag. A non-null validation result stops the post and is emitted alone.
 * Otherwise the stream emits PostPollStarted, then PostPollSucceed with the title, or
 * PostPollFailed on error.
 */
package com.vallelix.viewmodel.polls

import com.vallelix.viewmodel.polls.ComposeResult.PostPollFailed
import com.vallelix.viewmodel.polls.ComposeResult.PostPollStarted
import com.vallelix.viewmodel.polls.ComposeResult.PostPollSucceed
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class ComposePollInteractorPostPollProcessorClosure(
    private val interactor: ComposePollInteractor
) : ObservableTransformer<ComposeAction.PostPoll, ComposeResult> {
    override fun apply(observable: Observable<ComposeAction.PostPoll>): Observable<ComposeResult> {

        return observable.flatMap { (pollEid, pollTitle, editPoll) ->
            interactor.validatePoll(pollTitle)?.let { return@flatMap Observable.just(it) }
            val postMessageSingle = when {
                editPoll -> interactor.editPollUseCase.execute(pollEid, pollTitle)
                else -> interactor.createPollUseCase.execute(pollEid, pollTitle)
            }
            // The call itself adds no results. PostPollSucceed is concatenated, so it appears only
            // after the call completes, and an error after PostPollStarted still ends in
            // PostPollFailed.
            postMessageSingle.toObservable<ComposeResult>()
                .startWithItem(PostPollStarted)
                .concatWith(Observable.just(PostPollSucceed(pollTitle)))
                .onErrorReturn { PostPollFailed }
        }
    }
}
