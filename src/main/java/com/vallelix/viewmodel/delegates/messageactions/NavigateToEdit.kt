/*
 * Carries a message type and messageEid as a NavigateTo request to edit that message.
 */
package com.vallelix.viewmodel.delegates.messageactions

import com.vallelix.model.domain.MessageModel

data class NavigateToEdit(val messageType: MessageModel.Type, val messageEid: String) : NavigateTo
