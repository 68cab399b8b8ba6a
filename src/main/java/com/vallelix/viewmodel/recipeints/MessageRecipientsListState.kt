package com.vallelix.viewmodel.recipeints

import com.vallelix.ui.models.RecipientItemUiModel
import com.vallelix.ui.state.UiStateWithId
import com.vallelix.ui.state.UiStateWithIdDelegate
import com.vallelix.viewmodel.rx.OneShot

/**
 * @property items UI model
 * @property isLoading true from loading start to loading finish
 * @property isLastPage flag used by pagination engine
 * @property error one shot error event for error handling
 */
data class MessageRecipientsListState(
    val items: List<RecipientItemUiModel>,
    val isLoading: Boolean,
    val isLastPage: Boolean,
    val error: OneShot<out Throwable>
) : UiStateWithId by UiStateWithIdDelegate()
