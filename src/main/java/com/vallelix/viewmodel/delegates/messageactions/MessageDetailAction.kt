/*
 * Declares the requests a message detail screen can raise, all nested under one Action subtype;
 * each carries only what its request needs, mostly a network and message Eid pair.
 */
package com.vallelix.viewmodel.delegates.messageactions

import com.vallelix.model.domain.MessageModel
import com.vallelix.viewmodel.rx.Action
import org.threeten.bp.LocalDateTime

interface MessageDetailAction : Action {
    class OpenRecipients(val networkEid: String, val messageEid: String) : MessageDetailAction
    class ChangeSubscribe(val networkEid: String, val messageEid: String, val isSubscribe: Boolean) : MessageDetailAction
    class AllowComments(val networkEid: String, val messageEid: String, val isCommentable: Boolean) : MessageDetailAction
    /**
     * Lock and Delete also carry the message type, which the other message requests lack.
     */
    class Lock(
        val networkEid: String,
        val messageEid: String,
        val shouldLock: Boolean,
        val messageType: MessageModel.Type,
    ) : MessageDetailAction

    class Delete(
        val networkEid: String,
        val messageEid: String,
        val messageType: MessageModel.Type,
    ) : MessageDetailAction

    /**
     * Data classes like this one compare by field values, while the plain classes above compare by
     * identity.
     */
    data class ChageLike(val networkEid: String, val messageEid: String, val isLike: Boolean) : MessageDetailAction
    /**
     * Names a file rather than a message, and fileUrl is the only field here that may be null.
     */
    class DownloadFile(
        val networkEid: String,
        val fileUrl: String?,
        val fileName: String,
        val mimeType: String
    ) : MessageDetailAction

    data class PinMessage(
        val networkEid: String,
        val messageEid: String,
        val chosenDate: LocalDateTime?,
    ) : MessageDetailAction

    data class UnpinMessage(val networkEid: String, val messageEid: String) : MessageDetailAction
    data class OpenEditComposeMessage(
        val messageType: MessageModel.Type,
        val messageEid: String,
    ) : MessageDetailAction

    data class TranslateMessage(val networkEid: String, val messageEid: String) : MessageDetailAction
    /**
     * Carries only the message Eid, with no network Eid.
     */
    data class RemoveTranslation(val messageEid: String) : MessageDetailAction
}
