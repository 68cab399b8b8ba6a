/*
 * Screen state holding the mapped option rows; each instance, copies included, gets its own new
 * UiStateWithIdDelegate.
 */
package com.vallelix.ui.fragments.options.group

import com.vallelix.ui.state.UiStateWithId
import com.vallelix.ui.state.UiStateWithIdDelegate

data class GroupOptionsState(
    val options: List<GroupOptionUiModel>
) : UiStateWithId by UiStateWithIdDelegate()
