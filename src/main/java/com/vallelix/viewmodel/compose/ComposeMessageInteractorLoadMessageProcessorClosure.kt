/*
 * Streams a draft message from the compose repository by eid and type, turning each emission into
 * MessageLoaded.
 */
package com.vallelix.viewmodel.compose

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class ComposeMessageInteractorLoadMessageProcessorClosure(
    private val interactor: ComposeMessageInteractor
) : ObservableTransformer<ComposeAction.LoadData, ComposeResult> {

    override fun apply(upstream: Observable<ComposeAction.LoadData>): Observable<ComposeResult> {
        // flatMap keeps earlier observations alive, so each further LoadData adds a subscription
        // instead of replacing the previous one.
        return upstream.flatMap { data ->
            interactor.composeRepository.observeById(data.messageEid, data.messageType)
                .map { ComposeResult.MessageLoaded(it) }
        }
    }
}
