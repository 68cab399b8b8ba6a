/*
 * Display data for one option row; a null or blank description hides its line.
 */
package com.vallelix.ui.fragments.options.group

import com.vallelix.usecase.GroupOptionType

data class GroupOptionUiModel(
    val type: GroupOptionType,
    val title: String,
    val icon: Int,
    val description: String? = null
)
