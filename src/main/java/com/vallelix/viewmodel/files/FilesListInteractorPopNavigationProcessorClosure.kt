/*
 * Handles each PopNavigation action by popping the interactor's navigation stack and turning the
 * entry left on top into a NavigatedOut result. The work runs inside fromCallable, so it happens
 * once per action at subscription, and the with(interactor) scope is what makes
 * addLoadingStateEvents available.
 */
package com.vallelix.viewmodel.files

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class FilesListInteractorPopNavigationProcessorClosure(
    private val interactor: FilesListInteractor
) : ObservableTransformer<FilesListAction.PopNavigation, FilesListResult> {
    override fun apply(upstream: Observable<FilesListAction.PopNavigation>): Observable<FilesListResult> {
        // flatMap does not cancel earlier inner streams, so every back action gets its own pop;
        // two quick presses remove two stack entries.
        return upstream.flatMap { _ ->
            with(interactor) {
                Observable.fromCallable<FilesListResult> {
                    // Leave the current folder and go back to the one below it on the stack
                    val navigationStack = interactor.navigationStack
                    navigationStack.pop()
                    // peek reads the revealed entry without removing it, so it stays on the stack
                    // as the current folder for the next pop.
                    val previousItem = navigationStack.peek()
                    // Pushing the parent id into currentFolderEid makes the data transformer's
                    // inner switchMap reload the shown list for that folder.
                    interactor.currentFolderEid.onNext(previousItem.folderEid)
                    FilesListResult.NavigatedOut(previousItem.folderName, previousItem.folderEid)
                }.addLoadingStateEvents()
            }
        }
    }
}
