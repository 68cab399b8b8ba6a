/*
 * Splits a single stream of file-list actions into one pipeline per action type and merges their
 * results back into one stream on the io scheduler. Folder navigation state is held in
 * navigationStack and currentFolderEid. LoadMore reads the current folder from currentFolderEid,
 * so a folder eid must be emitted there first, by ChangeParentFolder or a directory click. Clicks
 * on an item are routed to navigation, an image viewer or a download, depending on the mime type.
 * Network loads are wrapped with loading and error result events.
 */
package com.vallelix.viewmodel.files

import com.vallelix.dagger.IoScheduler
import com.vallelix.dagger.TimerScheduler
import com.vallelix.model.domain.FileModel
import com.vallelix.storage.repository.FilesRepository
import com.vallelix.usecase.CheckPermissionsUseCase
import com.vallelix.usecase.DownloadFileRxUseCase
import com.vallelix.usecase.GetFilesUseCaseRx
import com.vallelix.util.concatWith
import com.vallelix.util.helper.isDirectoryMimeType
import com.vallelix.util.helper.isImageMimeType
import com.vallelix.viewmodel.rx.Interactor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Stack
import java.util.concurrent.TimeUnit

class FilesListInteractor(
    internal val getFilesUseCase: GetFilesUseCaseRx,
    private val downloadFileRxUseCase: DownloadFileRxUseCase,
    private val checkPermissionsUseCase: CheckPermissionsUseCase,
    internal val filesRepository: FilesRepository,
    @TimerScheduler private val timerScheduler: Scheduler,
    @IoScheduler internal val ioScheduler: Scheduler
) : Interactor<FilesListAction, FilesListResult> {

    /**
     * folderName is null for the root item pushed by ChangeParentFolder.
     */
    data class NavigationItem(val folderEid: String, val folderName: String?)

    internal val navigationStack = Stack<NavigationItem>()
    /**
     * BehaviorSubject replays the latest eid to each new subscriber, which lets loadDataProcessor
     * read the current folder with take(1).
     */
    internal val currentFolderEid = BehaviorSubject.create<String>()

    /**
     * Volatile makes a write from any thread visible to openImagesScreen, which copies the list
     * before filtering it.
     */
    @Volatile
    internal var currentShownFiles: List<FileModel> = emptyList()


    internal val subscribeToDataProcessor: ObservableTransformer<FilesListAction.LoadData, FilesListResult> =
        FilesListInteractorSubscribeToDataProcessorClosure(this)

    /**
     * switchMap drops an unfinished page request when a newer LoadMore arrives. blockingFirst
     * holds the io thread until some folder eid has been emitted.
     */
    internal val loadDataProcessor = ObservableTransformer<FilesListAction.LoadMore, FilesListResult> {
            observable ->
        observable.switchMap { load ->
            getFilesUseCase.execute(load.networkEid, currentFolderEid.take(1).blockingFirst(), load.search, load.offset).toObservable()
                .map<FilesListResult> { FilesListResult.HasMoreChanged(it) }
                .addLoadingStateEvents()
        }
    }

    internal val fileClickedProcessor = ObservableTransformer<FilesListAction.OnFileClicked, FilesListResult> {
            observable ->
        observable.flatMap { action ->
            when {
                // The directory check runs first, so a directory mime type never reaches the image
                // or download branches.
                action.mimeType.isDirectoryMimeType -> navigateToDirectory(action)
                action.mimeType.isImageMimeType() -> openImagesScreen(action)
                else -> downloadFile(action)
            }
        }
    }

    internal val changeParentFolderProcessor = ObservableTransformer<FilesListAction.ChangeParentFolder, FilesListResult> { observable ->
        observable
            .flatMapCompletable { action ->
                Completable.fromCallable {
                    // The stack is reset so it holds only the new root, and the eid is emitted
                    // after that. This Completable emits no results into the merged stream.
                    navigationStack.clear()
                    navigationStack.push(NavigationItem(action.parentFolderEid, null))
                    currentFolderEid.onNext(action.parentFolderEid)
                }
            }
            .toObservable()
    }

    internal val popNavigationProcessor: ObservableTransformer<FilesListAction.PopNavigation, FilesListResult> =
        FilesListInteractorPopNavigationProcessorClosure(this)

    /**
     * publish lets the five ofType branches share one upstream subscription, so each action is
     * handled once, by the branch for its type. observeOn moves all work, including the blocking
     * read, onto ioScheduler.
     */
    override fun actionProcessor(): ObservableTransformer<in FilesListAction, out FilesListResult> =
        ObservableTransformer<FilesListAction, FilesListResult> { observable ->
            observable.observeOn(ioScheduler).publish { shared ->
                Observable.merge(
                    listOf(
                        shared.ofType(FilesListAction.LoadMore::class.java).compose(loadDataProcessor),
                        shared.ofType(FilesListAction.LoadData::class.java).compose(subscribeToDataProcessor),
                        shared.ofType(FilesListAction.ChangeParentFolder::class.java).compose(changeParentFolderProcessor),
                        shared.ofType(FilesListAction.OnFileClicked::class.java).compose(fileClickedProcessor),
                        shared.ofType(FilesListAction.PopNavigation::class.java).compose(popNavigationProcessor)
                    )
                )
            }
        }

    internal fun navigateToDirectory(action: FilesListAction.OnFileClicked): Observable<FilesListResult> =
        if (action.isFromSearch)
            /**
             * A folder clicked from search results is not fetched here and not pushed onto the
             * stack.
             */
            Observable.just(FilesListResult.OpenFolderFromSearch(action.fileName, action.fileEid))
        else {
            getFilesUseCase.execute(action.networkEid, action.fileEid, null, 0)
                .map<FilesListResult> { FilesListResult.HasMoreChanged(it) }
                .toObservable()
                .startWith(Observable.just<FilesListResult>(FilesListResult.NavigatedIn(action.fileName, action.fileEid))
                    .doOnSubscribe {
                        // This runs on subscription, before the fetch starts. The stream then
                        // emits LoadingStarted, NavigatedIn, HasMoreChanged, and LoadingFinished
                        // 200 ms after completion.
                        currentFolderEid.onNext(action.fileEid)
                        navigationStack.push(NavigationItem(action.fileEid, action.fileName))
                    })
                .addLoadingStateEvents()
        }

    internal fun downloadFile(action: FilesListAction.OnFileClicked): Observable<FilesListResult> {
        return checkPermissionsUseCase.execute("android.permission.WRITE_EXTERNAL_STORAGE")
            .flatMapObservable { permissionGranted ->
                if (permissionGranted) {
                    // onErrorComplete discards download errors, so FileDownloadStarted is emitted
                    // once the download Completable ends, whether or not it failed.
                    Observable.concat(
                        downloadFileRxUseCase.execute(action.url!!, action.fileName, action.mimeType, action.networkEid)
                            .onErrorComplete()
                            .toObservable<FilesListResult>(),
                        Observable.just(FilesListResult.FileDownloadStarted)
                    )
                } else {
                    // When permission is denied, nothing is downloaded and the only result asks
                    // for the permission.
                    Observable.just<FilesListResult>(FilesListResult.RequestStorgePermission)
                }
            }
    }

    internal fun openImagesScreen(action: FilesListAction.OnFileClicked): Observable<FilesListResult> =
        Single.fromCallable { currentShownFiles.toList() }
            .map<FilesListResult> { files ->
                val allImages = files.filter { it.mimeType.isImageMimeType() }
                // Gives -1 if the clicked file is not in the shown list. For example, with [imgA,
                // doc, imgB] and imgB clicked, allImages is [imgA, imgB] and the index is 1.
                val selectedImageIndex = allImages.indexOfFirst { it.eid == action.fileEid }
                // An image with a null fileUrl throws here, which fails this click's stream.
                val images = allImages.map { it.fileUrl!! }
                val imageNames = allImages.map { it.name }
                FilesListResult.OpenImages(images, imageNames, selectedImageIndex)
            }
            .toObservable()

    /**
     * An error becomes an Error item instead of ending the merged action stream. LoadingFinished
     * still follows, 200 ms later on timerScheduler.
     */
    internal fun Observable<FilesListResult>.addLoadingStateEvents(): Observable<FilesListResult> =
        onErrorReturn { FilesListResult.Error(it) }
            .startWithItem(FilesListResult.LoadingStarted)
            .concatWith(Observable.just(FilesListResult.LoadingFinished).delay(200, TimeUnit.MILLISECONDS, timerScheduler))
}
