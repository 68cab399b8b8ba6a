/*
 * Render state for the select-users screen; error, selectionAdded and checkLoadMore are
 * OneShot-wrapped, unlike the list and flag fields, and id support comes from
 * UiStateWithIdDelegate.
 */
package com.vallelix.viewmodel.selectusers

import com.vallelix.ui.models.UserUiModel
import com.vallelix.ui.state.UiStateWithId
import com.vallelix.ui.state.UiStateWithIdDelegate
import com.vallelix.viewmodel.rx.OneShot

data class SelectUsersState(
    val selectedUsers: List<UserUiModel>,
    val allUsers: List<UserUiModel>,
    val isLoading: Boolean,
    val hasMore: Boolean,
    val error: OneShot<Throwable>,
    val selectionAdded: OneShot<Unit>,
    val checkLoadMore: OneShot<Unit>
) : UiStateWithId by UiStateWithIdDelegate()
