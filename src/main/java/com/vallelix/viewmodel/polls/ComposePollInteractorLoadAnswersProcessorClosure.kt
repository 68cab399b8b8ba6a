/*
 * Turns each LoadPoll action into a LoadAnswersSucceed result built from the interactor's
 * processed answer list. When editing, it reads the stored poll and copies its answers into the
 * answers repository first. Otherwise it reads the answers repository directly. Any error ends
 * that action's stream without a result.
 */
package com.vallelix.viewmodel.polls

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Single

internal class ComposePollInteractorLoadAnswersProcessorClosure(
        private val interactor: ComposePollInteractor
) : ObservableTransformer<ComposeAction.LoadPoll, ComposeResult> {
    /**
     * flatMap subscribes to each action's inner stream right away, so results for overlapping
     * actions may interleave.
     */
    override fun apply(observable: Observable<ComposeAction.LoadPoll>): Observable<ComposeResult> {

        // More answers can be added while the list holds fewer than 25 entries
        return observable
                .flatMap { action ->
                    if (action.isEditingPoll) {
                        interactor.pollRepository.get(action.pollEid).toObservable()
                            .flatMapSingle {
                                // This runs before the list is built and uses the same pollEid.
                                interactor.pollAnswersRepository.save(action.pollEid, it.answers)
                                // The flag is computed from this processed list: 24 entries gives
                                // true, 25 gives false.
                                Single.just(interactor.getAnswersWithLastEmptyLine(it.answers))
                            }.map { ComposeResult.LoadAnswersSucceed(it, it.size < 25) }
                            .onErrorResumeNext { Observable.empty() }
                    } else {
                        // If the repository returns null, fromCallable completes the Maybe empty,
                        // so no result is emitted.
                        Maybe.fromCallable { interactor.pollAnswersRepository.get(action.pollEid) }.toObservable()
                            .map { interactor.getAnswersWithLastEmptyLine(it) }
                            .map { ComposeResult.LoadAnswersSucceed(it, it.size < 25) }
                            .onErrorResumeNext { Observable.empty() }
                    }
                }
    }
}
