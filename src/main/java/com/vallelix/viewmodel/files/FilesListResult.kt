/*
 * Defines the closed set of results the files-list transformers emit, such as NavigatedOut from
 * the pop processor and ItemsLoaded from the data processor. Because the class is sealed, a when
 * over it can be exhaustive.
 */
package com.vallelix.viewmodel.files

import com.vallelix.model.domain.FileModel

sealed class FilesListResult {

    data class NavigatedIn(val folderName: String, val folderEid: String) : FilesListResult()
    /**
     * Unlike NavigatedIn, folderName is nullable here, so a null name on the stack entry revealed
     * by a pop can still be carried.
     */
    data class NavigatedOut(val folderName: String?, val folderEid: String) : FilesListResult()
    data class OpenFolderFromSearch(val folderName: String, val folderEid: String) : FilesListResult()
    data class OpenImages(val imageUrls: List<String>, val imageNames: List<String>, val selectedPosition: Int) : FilesListResult()
    /**
     * These carry no payload, so a single shared object instance serves every emission.
     */
    object LoadingStarted : FilesListResult()
    object LoadingFinished : FilesListResult()

    data class Error(val error: Throwable) : FilesListResult()
    data class HasMoreChanged(val hasMore: Boolean) : FilesListResult()
    /**
     * isFromSearch is true only when the LoadData search text was not blank.
     */
    data class ItemsLoaded(val isFromSearch: Boolean, val items: List<FileModel>) : FilesListResult()

    object RequestStorgePermission : FilesListResult()
    object FileDownloadStarted : FilesListResult()
}
