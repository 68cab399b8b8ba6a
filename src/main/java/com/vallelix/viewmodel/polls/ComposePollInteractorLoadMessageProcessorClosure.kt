/*
 * Loads the fields that fill the poll compose screen. When editing, it reads the stored poll,
 * writes its eid, title and body into a new compose draft under the action's pollEid, and emits
 * them with the first recipient's eid. Otherwise it emits the title, body and recipient eid of the
 * draft already held in the compose repository.
 */
package com.vallelix.viewmodel.polls

import com.vallelix.storage.repository.poll.ComposePollModel
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Single

internal class ComposePollInteractorLoadMessageProcessorClosure(private val interactor: ComposePollInteractor) : ObservableTransformer<ComposeAction.LoadPoll, ComposeResult> {
    override fun apply(observable: Observable<ComposeAction.LoadPoll>): Observable<ComposeResult> {

        return observable.flatMap { action ->
            if (action.isEditingPoll) {
                interactor.pollRepository.get(action.pollEid).toObservable().flatMapSingle { poll ->
                    interactor.composePollRepository.save(
                        action.pollEid,
                        ComposePollModel(
                            poll.eid,
                            title = poll.title,
                            body = poll.body
                        )
                    )
                    // The save runs synchronously in this lambda, so the draft exists before
                    // LoadPollSucceed is emitted. The new draft gets no recipient, although the
                    // result carries the first recipient's eid.
                    Single.just(poll)
                }.map { poll ->
                    ComposeResult.LoadPollSucceed(
                        poll.title,
                        poll.body,
                        poll.recipients.firstOrNull()?.eid
                    )
                }
            } else {
                // Maybe.fromCallable completes empty when get returns null, so a missing draft
                // emits no result instead of an error.
                Maybe.fromCallable { interactor.composePollRepository.get(action.pollEid) }.toObservable()
                    .map { compose ->
                        ComposeResult.LoadPollSucceed(
                            compose.title,
                            compose.body,
                            compose.recipient?.eid
                        )
                    }
            }

        }
    }
}
