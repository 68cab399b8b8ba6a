/*
 * A sealed set of actions for a files list, covering loading or paging results with an optional
 * search, opening a file, and changing folder or popping navigation.
 */
package com.vallelix.viewmodel.files

sealed class FilesListAction {
    data class LoadData(val networkEid: String, val search: String?) : FilesListAction()
    data class OnFileClicked(
        val networkEid: String,
        val fileEid: String,
        val mimeType: String,
        val fileName: String,
        val url: String?,
        val isFromSearch: Boolean
    ) : FilesListAction()
    data class ChangeParentFolder(val parentFolderEid: String) : FilesListAction()
    object PopNavigation : FilesListAction()
    /**
     * The search term defaults to null, so callers paging without a search can leave it out.
     */
    data class LoadMore(val networkEid: String, val offset: Int, val search: String? = null) : FilesListAction()
}
