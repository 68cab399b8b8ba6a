/*
 * Turns LoadData actions into a live stream of ItemsLoaded results for the folder currently in
 * currentFolderEid, keyed together with the action's search text. Both levels use switchMap, so a
 * newer action or a folder change drops the previous files subscription. Each emission also stores
 * the list in interactor.currentShownFiles before it is mapped.
 */
package com.vallelix.viewmodel.files

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class FilesListInteractorSubscribeToDataProcessorClosure(
    private val interactor: FilesListInteractor
) : ObservableTransformer<FilesListAction.LoadData, FilesListResult> {
    override fun apply(upstream: Observable<FilesListAction.LoadData>): Observable<FilesListResult> {
        return upstream.switchMap { action ->
            interactor.currentFolderEid.switchMap { parentFolderEid ->
                val filesRepository = interactor.filesRepository
                filesRepository.observeFiles(
                    filesRepository.createCompoundKey(parentFolderEid, action.search)
                ).doOnNext { files ->
                    interactor.currentShownFiles = files
                }.map { files ->
                    val isFromSearch = !(action.search.isNullOrBlank())
                    // A null, empty or whitespace-only search counts as not from search; for
                    // example, a search of "  " gives false.
                    FilesListResult.ItemsLoaded(isFromSearch, files)
                }
            }
        }
    }
}
