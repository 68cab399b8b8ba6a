/*
 * Turns user actions on a message into MessageDetailAction values and passes each one to a
 * callback, which decides how to carry it out. The actions are like, subscribe, comment
 * permission, lock, delete, download, pin, edit and translate. Impl holds no state besides that
 * callback and a string provider. Each action method builds one action and invokes postAction
 * once. postAction must be assigned before any action method runs, while getPinResultMessage only
 * maps a pin outcome to text and never touches the callback.
 */
package com.vallelix.viewmodel.delegates.messageactions

import com.vallelix.model.domain.MessageModel
import com.vallelix.ui.models.AttachmentUiModel
import com.vallelix.ui.models.Likeable
import com.vallelix.usecase.StringProvider
import org.threeten.bp.LocalDateTime

@Suppress("TooManyFunctions")
interface MessageActionsViewModelDelegate {
    fun openRecipients(networkEid: String, messageEid: String)
    /**
     * This overload flips the current like state, so a message whose isLiked is true is sent on as
     * liked = false.
     */
    fun changeLike(networkEid: String, message: Likeable) {
        changeLike(networkEid, message.eid, !message.isLiked)
    }
    fun changeLike(networkEid: String, messageEid: String, liked: Boolean)
    fun changeSubscribed(networkEid: String, messageEid: String, subscribed: Boolean)
    fun changeCommentable(networkEid: String, messageEid: String, commentable: Boolean)
    fun changeLocked(networkEid: String, messageEid: String, messageType: MessageModel.Type, locked: Boolean)
    fun delete(networkEid: String, messageEid: String, messageType: MessageModel.Type)
    fun downloadFile(networkEid: String, model: AttachmentUiModel.File)
    fun pin(networkEid: String, messageEid: String, time: LocalDateTime?)
    fun unpin(networkEid: String, messageEid: String)
    fun openEditMessage(messageEid: String, messageType: MessageModel.Type)
    fun getPinResultMessage(pinResult: PinResult): String
    fun translate(networkEid: String, messageEid: String)
    fun removeTranslation(messageEid: String)

    class Impl(private val stringProvider: StringProvider) : MessageActionsViewModelDelegate {
        // The owner must assign this before any action method is called, because reading an
        // unassigned lateinit property throws UninitializedPropertyAccessException.
        lateinit var postAction: (MessageDetailAction) -> Unit

        override fun openRecipients(networkEid: String, messageEid: String) {
            postAction.invoke(MessageDetailAction.OpenRecipients(networkEid, messageEid))
        }

        override fun changeLike(networkEid: String, messageEid: String, liked: Boolean) {
            postAction.invoke(MessageDetailAction.ChageLike(networkEid, messageEid, liked))
        }

        override fun changeSubscribed(networkEid: String, messageEid: String, subscribed: Boolean) {
            postAction.invoke(MessageDetailAction.ChangeSubscribe(networkEid, messageEid, subscribed))
        }

        override fun changeCommentable(networkEid: String, messageEid: String, commentable: Boolean) {
            postAction.invoke(MessageDetailAction.AllowComments(networkEid, messageEid, commentable))
        }

        override fun changeLocked(networkEid: String, messageEid: String, messageType: MessageModel.Type, locked: Boolean) {
            // Lock takes locked before messageType, which is the reverse of this method's
            // parameter order.
            postAction.invoke(MessageDetailAction.Lock(networkEid, messageEid, locked, messageType))
        }

        override fun delete(networkEid: String, messageEid: String, messageType: MessageModel.Type) {
            postAction.invoke(MessageDetailAction.Delete(networkEid, messageEid, messageType))
        }

        override fun downloadFile(networkEid: String, model: AttachmentUiModel.File) {
            // Only the name, URL and MIME type of the attachment are forwarded, and DownloadFile
            // receives the URL before the name.
            val fileName = model.fileName
            val fileUrl = model.fileUrl
            val mimeType = model.mimeType
            postAction.invoke(MessageDetailAction.DownloadFile(networkEid, fileUrl, fileName, mimeType))
        }

        override fun pin(networkEid: String, messageEid: String, time: LocalDateTime?) {
            // A null time is forwarded unchanged inside PinMessage, with no default substituted
            // here.
            postAction.invoke(MessageDetailAction.PinMessage(networkEid, messageEid, time))
        }

        override fun unpin(networkEid: String, messageEid: String) {
            postAction.invoke(MessageDetailAction.UnpinMessage(networkEid, messageEid))
        }

        override fun openEditMessage(messageEid: String, messageType: MessageModel.Type) {
            // OpenEditComposeMessage takes the type first, unlike this method's parameters, and no
            // network id is involved.
            postAction.invoke(MessageDetailAction.OpenEditComposeMessage(messageType, messageEid))
        }

        // This when is an expression with no else branch, so any new PinResult case must be mapped
        // here before it compiles. Only the optimistic pin success carries a chosenDate into its
        // text.
        override fun getPinResultMessage(pinResult: PinResult): String = when (pinResult) {
            is PinResult.PinOptimisticSuccess -> stringProvider.getPinSuccess(pinResult.chosenDate)
            PinResult.PinFail -> stringProvider.getPinFail()
            PinResult.UnpinOptimisticSuccess -> stringProvider.getUnpinSuccess()
            PinResult.UnpinFail -> stringProvider.getUnpinFail()
        }

        override fun translate(networkEid: String, messageEid: String) {
            postAction.invoke(MessageDetailAction.TranslateMessage(networkEid, messageEid))
        }

        override fun removeTranslation(messageEid: String) {
            // Removing a translation needs only the message id, so no network id is passed.
            postAction.invoke(MessageDetailAction.RemoveTranslation(messageEid))
        }
    }
}
