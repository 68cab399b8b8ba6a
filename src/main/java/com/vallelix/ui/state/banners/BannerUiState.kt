/*
 * Banner states for either Dnd status with a loading flag, or a platform announcement with a
 * one-shot error and an optional model. Each instance gets its id handling from its own
 * UiStateWithIdDelegate.
 */
package com.vallelix.ui.state.banners

import com.vallelix.model.Dnd
import com.vallelix.ui.models.PlatformAnnouncementUiModel
import com.vallelix.ui.state.UiStateWithId
import com.vallelix.ui.state.UiStateWithIdDelegate
import com.vallelix.viewmodel.rx.OneShot

sealed class BannerUiState : UiStateWithId by UiStateWithIdDelegate() {
    data class DndUiState(val dnd: Dnd?, val isLoading: Boolean) : BannerUiState()

    data class PlatformAnnouncementUiState(
        val error: OneShot<Throwable>,
        val platformAnnouncementUiModel: PlatformAnnouncementUiModel?,
    ) : BannerUiState()
}
