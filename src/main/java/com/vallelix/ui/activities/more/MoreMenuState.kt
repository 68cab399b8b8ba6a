/*
 * Immutable snapshot of the more-menu screen, combining profile header data, three menu-item
 * visibility flags, app entries keyed by Int, and single error and navigation events.
 */
package com.vallelix.ui.activities.more

import com.vallelix.model.MainMenuAppEntry
import com.vallelix.ui.state.UiStateWithId
import com.vallelix.ui.state.UiStateWithIdDelegate
import com.vallelix.viewmodel.delegates.messageactions.NavigateTo
import com.vallelix.viewmodel.rx.OneShot

data class MoreMenuState(
    val userProfile: UserProfileUiModel,
    val isOrganizationItemVisible: Boolean,
    val isFilesItemVisible: Boolean,
    val isEventsItemVisible: Boolean,
    val mainMenuAppEntries: Map<Int, MainMenuAppEntry>,
    val error: OneShot<Throwable>,
    val navigateTo: OneShot<NavigateTo>
) : UiStateWithId by UiStateWithIdDelegate()
