/*
 * Immutable screen state for a paged file list, rebuilt by copy in the view model's reducer.
 * Lasting values sit beside OneShot-wrapped one-time events: error, snackbar, navigation, screen
 * openings and the permission request. The id comes from UiStateWithIdDelegate.
 */
package com.vallelix.viewmodel.files

import com.vallelix.ui.models.FileUiModel
import com.vallelix.ui.state.UiStateWithId
import com.vallelix.ui.state.UiStateWithIdDelegate
import com.vallelix.viewmodel.rx.OneShot

data class FilesListState(
    val parentFolderName: String?,
    val items: List<FileUiModel>,
    val isLoading: Boolean,
    val isLastPage: Boolean,
    val error: OneShot<out Throwable>,
    val showSnackbar: OneShot<out SnackbarType>,
    val navigation: OneShot<out NavigationAction>,
    val openImagesScreen: OneShot<OpenImages>,
    val openFolderScreen: OneShot<OpenFolderFromSearch>,
    val requestStoragePermission: OneShot<Unit>
) : UiStateWithId by UiStateWithIdDelegate() {

    data class OpenImages(
        val imageUrls: List<String>,
        val imageNames: List<String>,
        val selectedPosition: Int
    )

    data class OpenFolderFromSearch(
        val folderName: String,
        val folderEid: String
    )

    /**
     * IN is set when a folder is entered, OUT when going back out of one.
     */
    enum class NavigationAction {
        IN, OUT
    }

    enum class SnackbarType {
        DOWNLOAD_STARTED
    }
}
