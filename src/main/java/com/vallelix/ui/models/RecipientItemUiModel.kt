/*
 * Carries one recipient's id, type, and optional avatar and name.
 */
package com.vallelix.ui.models

import com.vallelix.model.domain.RecipientModel

data class RecipientItemUiModel(
    val eid: String,
    val avatar: String?,
    val name: String?,
    val type: RecipientModel.Type
)
