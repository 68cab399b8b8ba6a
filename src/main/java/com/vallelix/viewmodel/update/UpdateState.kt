/*
 * Screen state for one update message: loading and error flags, nullable tile models, and one-shot
 * error and navigation events.
 */
package com.vallelix.viewmodel.update

import com.vallelix.ui.models.AppUpdateTileUiModel
import com.vallelix.ui.models.UpdateTileUiModel
import com.vallelix.ui.state.UiStateWithId
import com.vallelix.ui.state.UiStateWithIdDelegate
import com.vallelix.viewmodel.delegates.messageactions.NavigateTo
import com.vallelix.viewmodel.rx.OneShot

/**
 * UiStateWithId members come from the delegate and take no part in equals.
 */
data class UpdateState(
    val isLoading: Boolean,
    val isError: Boolean,
    val update: UpdateTileUiModel?,
    val appUpdate: AppUpdateTileUiModel?,
    val error: OneShot<Throwable>,
    val navigateTo: OneShot<NavigateTo>,
) : UiStateWithId by UiStateWithIdDelegate()
