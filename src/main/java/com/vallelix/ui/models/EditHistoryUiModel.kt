/*
 * Holds one version of a message in its edit history for display. It carries the author, body,
 * attachment and recipient fields that the shared message interfaces expose.
 */
package com.vallelix.ui.models

import com.vallelix.model.domain.MessageModel
import java.util.Date

/**
 * The overridden fields satisfy the six implemented interfaces, while date, isLatest and
 * isOriginal belong only to this history entry.
 */
data class EditHistoryUiModel(
    override val eid: String,
    override val type: MessageModel.Type,
    override val body: Body,
    override val recipientTitle: RecipientTitle?,
    override val authorEid: String?,
    override val authorAvatar: String,
    override val authorName: String,
    override val authorState: AuthorState,
    override val isExternalAuthor: Boolean,
    override val attachments: List<AttachmentUiModel>,
    override val permissions: String,
    val date: Date,
    val isLatest: Boolean,
    val isOriginal: Boolean,
) : HasAttachments, HasAvatar, HasAuthor, HasUserAuthor, HasBody, HasRecipientTitle
