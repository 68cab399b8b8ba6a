/*
 * Maps a domain recipient to a list item UI model, copying eid, thumbnail URL, name and type.
 */
@file:JvmName("MessageRecipientsListViewModelKt")

package com.vallelix.viewmodel.recipeints

import com.vallelix.model.domain.RecipientModel
import com.vallelix.ui.models.RecipientItemUiModel

fun RecipientModel.toUiModel() = RecipientItemUiModel(eid, thumbnailUrl, name, type)
