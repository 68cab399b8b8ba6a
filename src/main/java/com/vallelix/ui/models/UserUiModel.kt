/*
 * Holds one user's fields for display, drawing status, event response and user state from domain
 * types.
 */
package com.vallelix.ui.models

import com.vallelix.model.domain.HasEventModel
import com.vallelix.model.domain.UserModel
import com.vallelix.service.Status

/**
 * Only eid, name, avatarUri and userState lack defaults.
 */
data class UserUiModel(
    val eid: String,
    val name: String,
    val avatarUri: String?,
    val jobTitle: String? = null,
    val onlineStatus: Status? = null,
    val isDnd: Boolean = false,
    val isExternal: Boolean = false,
    val rsvpStatus: HasEventModel.EventResponse? = null,
    val isSelected: Boolean = false,
    val userState: UserModel.UserState
)
