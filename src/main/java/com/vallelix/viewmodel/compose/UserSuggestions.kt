/*
 * Pairs an integer start and end with the user models suggested for that span.
 */
package com.vallelix.viewmodel.compose

import com.vallelix.ui.models.UserUiModel

data class UserSuggestions(
    val start: Int,
    val end: Int,
    val suggestions: List<UserUiModel>
)
