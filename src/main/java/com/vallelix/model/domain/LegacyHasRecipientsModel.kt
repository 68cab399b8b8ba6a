package com.vallelix.model.domain

import com.vallelix.model.Message

class LegacyHasRecipientsModel(message: Message) :
    HasRecipientsModel,
    MessageModel by LegacyMessageModel(message) {
    override val numRecipients: Int = message.numRecipients

    // A single embedded recipient takes precedence over the embedded recipient list.
    override val recipients: List<RecipientModel> =
        (
            message.embedded?.recipient?.toModel()?.let { listOf(it) }
                ?: message.embedded?.recipients?.map { it.toModel() }
            ) ?: emptyList()
}
