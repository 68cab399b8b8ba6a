/*
 * Removes one URL preview from a draft in the compose repository for each DeleteUrlMeta action. It
 * emits no results.
 */
package com.vallelix.viewmodel.compose

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class ComposeMessageInteractorDeleteUrlMetaProcessorClosure(
    private val interactor: ComposeMessageInteractor
) : ObservableTransformer<ComposeAction.DeleteUrlMeta, ComposeResult> {

    override fun apply(upstream: Observable<ComposeAction.DeleteUrlMeta>): Observable<ComposeResult> {
        // fromCallable turns a repository exception into an error, and that error ends the merged
        // stream.
        return upstream.flatMapCompletable { action ->
            Completable.fromCallable {
                interactor.composeRepository.deleteUrlMeta(action.messageEid, action.metaEid)
            }
        }
            .toObservable()
    }
}
