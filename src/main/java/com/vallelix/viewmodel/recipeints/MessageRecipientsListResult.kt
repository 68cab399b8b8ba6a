/*
 * Results the recipients interactor emits: markers around a page fetch, stored recipient lists,
 * the has-more flag from each fetch, and failures.
 */
package com.vallelix.viewmodel.recipeints

import com.vallelix.model.domain.RecipientModel

sealed class MessageRecipientsListResult {
    object LoadingStarted : MessageRecipientsListResult()
    object LoadingFinished : MessageRecipientsListResult()
    data class ItemsLoaded(val items: List<RecipientModel>) : MessageRecipientsListResult()
    data class HasMoreChanged(val hasMore: Boolean) : MessageRecipientsListResult()
    data class Error(val error: Throwable) : MessageRecipientsListResult()
}
