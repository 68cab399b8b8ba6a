/*
 * Saves the draft body as the user types, writing only the latest text once 300 ms pass with no
 * further change, timed on the interactor's computation scheduler; it never emits a ComposeResult.
 */
package com.vallelix.viewmodel.compose

import com.vallelix.util.Logger

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

import java.util.concurrent.TimeUnit

internal class ComposeMessageInteractorUpdateBodyProcessorClosure(private val interactor: ComposeMessageInteractor) :
    ObservableTransformer<ComposeAction.BodyChanged, ComposeResult> {

    /**
     * Debounce spans all actions whatever their messageEid, and a save error is logged but still
     * passed on, ending the stream.
     */
    override fun apply(upstream: Observable<ComposeAction.BodyChanged>): Observable<ComposeResult> =
        upstream
            .debounce(300, TimeUnit.MILLISECONDS, interactor.computationScheduler)
            .flatMapCompletable { changed ->
                interactor.updateComposeMessageBodyUseCase.execute(changed.messageEid, changed.text)
            }
            .doOnError { Logger.reportWarning("updateBodyProcessor", throwable = it) }
            .toObservable()
}
