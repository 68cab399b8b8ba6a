/*
 * Closed set of user-list screen states, so a `when` over them can be exhaustive. Three states
 * carry no data, `Success` carries a users list with a total count, `Error` carries its Throwable
 * and `DisplayTerms` carries an ApiError.
 */
package com.vallelix.ui.state.user

import com.vallelix.api.error.ApiError
import com.vallelix.model.User
import com.vallelix.ui.state.UiState

sealed class UserListUiState : UiState {
    object Loading : UserListUiState()
    object AllUsersLoaded : UserListUiState()
    object Empty : UserListUiState()
    data class Success(
        val users: List<User>,
        val total: Int
    ) : UserListUiState()

    data class Error(val throwable: Throwable) : UserListUiState()
    data class DisplayTerms(val apiError: ApiError) : UserListUiState()
}
