/*
 * Turns screen calls into FilesListAction values that are posted to the RxViewModel base together
 * with the interactor, and folds the FilesListResult values that come back into FilesListState.
 * Each result copies the previous state and changes only the fields it concerns. One-time events
 * are wrapped in a fresh OneShot. Domain FileModel items are mapped to FileUiModel, with a
 * subtitle chosen by whether the list comes from a search.
 */
package com.vallelix.viewmodel.files

import com.vallelix.dagger.ComputationScheduler
import com.vallelix.dagger.UiScheduler
import com.vallelix.model.domain.FileModel
import com.vallelix.model.domain.isDirectory
import com.vallelix.ui.models.FileUiModel
import com.vallelix.usecase.FilesStringProvider
import com.vallelix.usecase.StringProvider
import com.vallelix.viewmodel.rx.OneShot
import com.vallelix.viewmodel.rx.RxViewModel

import io.reactivex.rxjava3.core.Scheduler

class FilesListViewModel(
        interactor: FilesListInteractor,
        @UiScheduler uiScheduler: Scheduler,
        @ComputationScheduler computationScheduler: Scheduler,
        private val filesStringProvider: FilesStringProvider,
        private val stringProvider: StringProvider
) : RxViewModel<FilesListAction, FilesListResult, FilesListState>(interactor, uiScheduler, computationScheduler) {

    /**
     * Makes the first setup in initFiles happen once per view model, so repeated initFiles calls
     * post nothing.
     */
    private var isInited = false

    override fun getDefaultState(): FilesListState =
        FilesListState(
                parentFolderName = null,
                items = listOf(),
                isLoading = false,
                isLastPage = false,
                error = OneShot.empty(),
                showSnackbar = OneShot.empty(),
                navigation = OneShot.empty(),
                openImagesScreen = OneShot.empty(),
                openFolderScreen = OneShot.empty(),
                requestStoragePermission = OneShot.empty()
        )

    /**
     * Because this when is used as an expression, it must match every FilesListResult case.
     * ItemsLoaded replaces the items list with the mapped result rather than appending to it.
     */
    override fun stateReducer(): (FilesListState, FilesListResult) -> FilesListState = { prevState, result ->
        when (result) {
            FilesListResult.FileDownloadStarted -> prevState.copy(
                    showSnackbar = OneShot(FilesListState.SnackbarType.DOWNLOAD_STARTED)
            )
            is FilesListResult.ItemsLoaded -> prevState.copy(
                    items = result.items.map { it.toUiModel(isFromSearch = result.isFromSearch) }
            )
            FilesListResult.LoadingStarted -> prevState.copy(isLoading = true)
            // LoadingFinished and Error both clear isLoading. HasMoreChanged inverts its flag, so
            // hasMore = false gives isLastPage = true.
            FilesListResult.LoadingFinished -> prevState.copy(isLoading = false)
            is FilesListResult.Error -> prevState.copy(isLoading = false, error = OneShot(result.error))
            is FilesListResult.HasMoreChanged -> prevState.copy(isLastPage = !result.hasMore)
            is FilesListResult.NavigatedIn ->  prevState.copy(
                    parentFolderName = result.folderName,
                    navigation = OneShot(FilesListState.NavigationAction.IN)
            )
            is FilesListResult.NavigatedOut -> prevState.copy(
                    parentFolderName = result.folderName,
                    navigation = OneShot(FilesListState.NavigationAction.OUT)
            )
            is FilesListResult.OpenImages -> prevState.copy(
                    openImagesScreen = OneShot(FilesListState.OpenImages(
                        imageUrls = result.imageUrls,
                        imageNames = result.imageNames,
                        selectedPosition = result.selectedPosition
                    ))
            )
            is FilesListResult.OpenFolderFromSearch -> prevState.copy(
                    openFolderScreen = OneShot(FilesListState.OpenFolderFromSearch(
                            folderName = result.folderName,
                            folderEid = result.folderEid
                    ))
            )
            // The Unit payload only signals that storage permission must be requested.
            FilesListResult.RequestStorgePermission -> prevState.copy(requestStoragePermission = OneShot(Unit))
        }
    }

    /**
     * ChangeParentFolder is posted ahead of the load actions. Any later call is ignored, even with
     * a different id or query, because isInited stays true.
     */
    fun initFiles(networkEid: String, parentEid: String, query: String?) {
        if (!isInited) {
            postAction(FilesListAction.ChangeParentFolder(parentEid))
            loadFiles(networkEid, query)
        }
        isInited = true
    }

    /**
     * Posts LoadData and then LoadMore at offset 0, so every fresh load asks for the first page.
     * loadMore posts only LoadMore, for later offsets.
     */
    fun loadFiles(networkEid: String, query: String? = null) {
        postAction(FilesListAction.LoadData(networkEid, query))
        postAction(FilesListAction.LoadMore(networkEid, 0, query))
    }

    fun loadMore(networkEid: String, offset: Int, query: String? = null) {
        postAction(FilesListAction.LoadMore(networkEid, offset, query))
    }

    fun parentFolderClicked() {
        postAction(FilesListAction.PopNavigation)
    }

    /**
     * Sends the file's id, mime type, title and url rather than the UI model itself, together with
     * the caller's isFromSearch flag.
     */
    fun onFileClicked(networkEid: String, file: FileUiModel, isFromSearch: Boolean) {
        postAction(FilesListAction.OnFileClicked(networkEid, file.fileEid, file.mimeType, file.title, file.url, isFromSearch))
    }

    // Search results show the folder path; folders show no subtitle; files show size and creation date.
    private fun FileModel.toUiModel(isFromSearch: Boolean) =
            FileUiModel(
                    name,
                    eid,
                    mimeType,
                    when {
                        // Order matters here: a search hit shows its path even when it is a
                        // directory, and a directory gets a null subtitle only outside search. Any
                        // other file shows its size text, a middle dot, then its creation date.
                        isFromSearch -> filesStringProvider.formatPath(path)
                        isDirectory() -> null
                        else -> "${filesStringProvider.getFileSize(size)} \u00B7 ${stringProvider.formatDate(createdDate)}"
                    },
                    fileUrl)

}
