/*
 * Outcomes of the select-users processors; UsersUpdated carries the full list together with the
 * selection, and the toggle processor emits SelectionAdded only when a user is selected.
 */
package com.vallelix.viewmodel.selectusers

import com.vallelix.model.domain.UserModel

sealed class SelectUsersResult {
    data class UsersUpdated(val users: List<UserModel>, val selectedUsers: Set<UserModel>) : SelectUsersResult()
    data class HasMoreChanged(val hasMore: Boolean) : SelectUsersResult()
    object SelectionAdded : SelectUsersResult()
    object LoadingStarted : SelectUsersResult()
    object LoadingFailed : SelectUsersResult()
    object LoadingFinished : SelectUsersResult()
    data class Error(val error: Throwable) : SelectUsersResult()
}
