/*
 * Immutable screen state for a poll: loading and error flags, an optional tile model and a
 * one-shot navigation target.
 */
package com.vallelix.viewmodel.polls

import com.vallelix.ui.models.PollTileUiModel
import com.vallelix.ui.state.UiStateWithId
import com.vallelix.ui.state.UiStateWithIdDelegate
import com.vallelix.viewmodel.delegates.messageactions.NavigateTo
import com.vallelix.viewmodel.rx.OneShot

/**
 * Identity comes from UiStateWithIdDelegate by class delegation, so generated equals and copy
 * cover only the four constructor properties.
 */
data class PollState(
    val isLoading: Boolean,
    val isError: Boolean,
    val poll: PollTileUiModel?,
    val navigateTo: OneShot<NavigateTo>
) : UiStateWithId by UiStateWithIdDelegate()
