/*
 * Carries a recipientEid, a single-recipient flag and a message type as a NavigateTo request to
 * compose.
 */
package com.vallelix.viewmodel.delegates.messageactions

import com.vallelix.model.domain.MessageModel

data class NavigateToCompose(
    val recipientEid: String,
    val isSingleRecipient: Boolean,
    val messageType: MessageModel.Type
) : NavigateTo
