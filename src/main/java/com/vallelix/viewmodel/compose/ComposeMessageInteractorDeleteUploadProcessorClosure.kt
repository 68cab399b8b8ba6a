/*
 * Cancels an upload through the cancel-upload use case for each DeleteUpload action. It emits no
 * results.
 */
package com.vallelix.viewmodel.compose

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class ComposeMessageInteractorDeleteUploadProcessorClosure(
    private val interactor: ComposeMessageInteractor
) : ObservableTransformer<ComposeAction.DeleteUpload, ComposeResult> {

    override fun apply(upstream: Observable<ComposeAction.DeleteUpload>): Observable<ComposeResult> {
        // The completables are merged, so an error from any cancellation ends the stream.
        return upstream.flatMapCompletable { deleteUpload ->
            interactor.cancelUploadUseCase.execute(deleteUpload.uploadId)
        }
            .toObservable()
    }
}
