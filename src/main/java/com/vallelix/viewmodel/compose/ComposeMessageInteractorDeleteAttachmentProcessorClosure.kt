/*
 * Deletes one attachment from a draft in the compose repository for each DeleteAttachment action.
 * It emits no results.
 */
package com.vallelix.viewmodel.compose

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class ComposeMessageInteractorDeleteAttachmentProcessorClosure(
    private val interactor: ComposeMessageInteractor
) : ObservableTransformer<ComposeAction.DeleteAttachment, ComposeResult> {

    override fun apply(upstream: Observable<ComposeAction.DeleteAttachment>): Observable<ComposeResult> {
        // Deletions are merged, so one does not wait for the previous one. An exception thrown by
        // the repository becomes an error that ends this whole stream.
        return upstream.flatMapCompletable { action ->
            Completable.fromCallable {
                interactor.composeRepository.deleteAttachment(action.messageEid, action.attachmentEid)
            }
        }
            .toObservable()
    }
}
