/*
 * Starts an upload for each file action and watches that upload's state, reporting only failures.
 * When an observed upload reaches the Failed state, it is cancelled first and then UploadFailed is
 * emitted with that model; other states produce nothing. Uploads of several files run concurrently
 * through flatMap.
 */
package com.vallelix.viewmodel.compose

import com.gojuno.koptional.rxjava3.filterSome
import com.vallelix.usecase.uploader.UploadModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class ComposeMessageInteractorUploadFileProcessorClosure(
    private val interactor: ComposeMessageInteractor
) : ObservableTransformer<ComposeAction.UploadFile, ComposeResult> {

    /**
     * Empty optionals are dropped, each Failed emission triggers its own cancel and result, and an
     * error from any step ends the whole stream.
     */
    override fun apply(upstream: Observable<ComposeAction.UploadFile>): Observable<ComposeResult> =
        upstream
            .flatMap { file ->
                interactor.uploadUseCase.execute(file.uri, file.networkEid, file.messageEid, file.uploadType)
                    .flatMapObservable { uploadId ->
                        interactor.uploadRepository.observeUploadById(uploadId)
                    }
                    .filterSome()
                    .filter { model -> model.state is UploadModel.State.Failed }
                    .flatMapSingle { uploadModel ->
                        interactor.cancelUploadUseCase.execute(uploadModel.id)
                            .toSingleDefault(uploadModel)
                    }
                    .map { uploadModel -> ComposeResult.UploadFailed(uploadModel) }
            }
}
