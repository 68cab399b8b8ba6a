/*
 * Declares the closed set of actions for composing a message, each a value object that carries the
 * data it needs, mostly a network and message identifier. Because the class is sealed, a when over
 * ComposeAction can cover every case without an else branch.
 */
package com.vallelix.viewmodel.compose

import com.vallelix.model.domain.MessageModel
import com.vallelix.model.domain.RecipientModel

sealed class ComposeAction {
    data class LoadData(val networkEid: String, val messageEid: String, val messageType: MessageModel.Type) : ComposeAction()
    /**
     * A single object with no data, so each dispatch uses the same instance.
     */
    object ClearSuggestions : ComposeAction()
    data class BodyChanged(val networkEid: String, val messageEid: String, val text: CharSequence) : ComposeAction()
    /**
     * messageType defaults to UNKNOWN, so callers may leave it out.
     */
    data class CheckUrl(
        val networkEid: String,
        val messageEid: String,
        val text: CharSequence,
        val messageType: MessageModel.Type = MessageModel.Type.UNKNOWN
    ) : ComposeAction()

    /**
     * start and count describe a range in text, but nothing here checks that the range fits within
     * its length.
     */
    data class CheckMentions(
        val networkEid: String,
        val messageEid: String,
        val text: CharSequence,
        val start: Int,
        val count: Int
    ) : ComposeAction()

    data class DeleteAttachment(
        val networkEid: String,
        val messageEid: String,
        val attachmentEid: String
    ) : ComposeAction()


    data class DeleteUrlMeta(val networkEid: String, val messageEid: String, val metaEid: String) : ComposeAction()
    /**
     * Uploads are keyed by a Long, unlike the String identifiers used for attachments and URL
     * metadata.
     */
    data class DeleteUpload(val networkEid: String, val messageEid: String, val uploadId: Long) : ComposeAction()
    data class UploadFile(val uri: String, val networkEid: String, val messageEid: String, val uploadType: String?) : ComposeAction()
    data class Send(val networkEid: String, val messageEid: String, val text: CharSequence, val isEdit: Boolean) : ComposeAction()

    data class UpdateRecipient(
        val networkEid: String,
        val messageEid: String,
        val messageType: MessageModel.Type,
        val recipientEid: String,
        val recipientType: RecipientModel.Type?,
        val shouldFindDefault: Boolean,
        val recipientName: String?
    ) : ComposeAction()

    /**
     * Carries only the message identifier and has no network identifier.
     */
    data class DiscardChanges(val messageEid: String) : ComposeAction()
}
