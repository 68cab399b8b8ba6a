/*
 * Maps a domain user to a picker row model, choosing the name form and job title by flags.
 */
@file:JvmName("SelectUsersViewModelKt")

package com.vallelix.viewmodel.selectusers

import com.vallelix.model.domain.UserModel
import com.vallelix.ui.models.UserUiModel

/**
 * Without showFullName, a missing first name becomes empty; a null isExternal counts as false.
 */
internal fun UserModel.toModel(showFullName: Boolean, isSelected: Boolean, includeJobTitle: Boolean) =
    UserUiModel(
        eid = eid,
        name = if (showFullName) name.fullName else name.firstName.orEmpty(),
        avatarUri = avatarUrl,
        jobTitle = jobTitle.takeIf { includeJobTitle },
        isSelected = isSelected,
        isExternal = isExternal == true,
        userState = userState,
    )
