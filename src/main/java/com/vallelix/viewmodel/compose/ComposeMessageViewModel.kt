/*
 * Turns compose-screen UI events into ComposeAction objects with postAction and folds the
 * ComposeResult values that come back into an immutable ComposeState. The interactor and both
 * schedulers are handed to the RxViewModel base class, which connects actions to results.
 * stateReducer maps each result onto a copy of the previous state. The private helpers decide send
 * status, the embed URL and the recipient label. Every public method only posts actions, so any
 * state change shows up only once a matching result reaches the reducer.
 */
package com.vallelix.viewmodel.compose

import com.vallelix.dagger.ComputationScheduler
import com.vallelix.dagger.UiScheduler
import com.vallelix.model.domain.ComposeMessageModel
import com.vallelix.model.domain.EmbedUrlModel
import com.vallelix.model.domain.HasAttachmentsModel
import com.vallelix.model.domain.HasRecipientsModel
import com.vallelix.model.domain.MessageModel
import com.vallelix.model.domain.RecipientModel
import com.vallelix.ui.models.AttachmentUiModel
import com.vallelix.ui.models.UserUiModel
import com.vallelix.ui.models.mappers.AttachmentUiMappers
import com.vallelix.ui.models.mappers.CommonMappers
import com.vallelix.usecase.StringProvider
import com.vallelix.usecase.uploader.UploadModel
import com.vallelix.viewmodel.compose.ComposeState.Status.CAN_NOT_SEND
import com.vallelix.viewmodel.compose.ComposeState.Status.CAN_SEND
import com.vallelix.viewmodel.rx.OneShot
import com.vallelix.viewmodel.rx.RxViewModel
import io.reactivex.rxjava3.core.Scheduler

class ComposeMessageViewModel(
    interactor: ComposeMessageInteractor,
    @UiScheduler val uiScheduler: Scheduler,
    @ComputationScheduler val computationScheduler: Scheduler,
    private val commonMappers: CommonMappers,
    private val stringProvider: StringProvider,
    private val attachmentUiMappers: AttachmentUiMappers,
) : RxViewModel<ComposeAction, ComposeResult, ComposeState>(interactor, uiScheduler, computationScheduler) {

    /**
     * The starting state has nothing loaded, the UI hidden and sending disabled, and every OneShot
     * is empty so no one-off event is pending.
     */
    override fun getDefaultState() = ComposeState(
        message = OneShot.empty(),
        recipient = null,
        userSuggestions = null,
        embedUrl = null,
        showEmbedPlaceholder = false,
        files = emptyList(),
        imagesAndVideos = emptyList(),
        status = CAN_NOT_SEND,
        isShowUI = false,
        sendError = OneShot.empty(),
        uploadAttachmentFailed = OneShot.empty(),
    )

    /**
     * Each branch copies the previous state and changes only the fields tied to that result, so
     * every other field carries over unchanged.
     */
    override fun stateReducer(): ((ComposeState, ComposeResult) -> ComposeState) = { previousState, result ->
        when (result) {
            is ComposeResult.MessageLoaded -> {
                // Existing file attachments and pending uploads are merged into one list and then
                // split by type. Files go to files, images and videos go to imagesAndVideos, and
                // an item of any other type lands in neither.
                val attachmentsUI = attachmentUiMappers.fileAttachments(result.message.attachments) +
                    attachmentUiMappers.uploads(result.message.uploads)
                previousState.copy(
                    message = OneShot(commonMappers.createSpannableBody(result.message)),
                    recipient = result.message.recipients.firstOrNull()?.let {
                        // Only the first recipient is shown, and recipient becomes null when the
                        // message has none. A null name from recipientName() becomes an empty
                        // string.
                        RecipientUiModel(
                            it.eid,
                            it.recipientName() ?: "",
                            it.thumbnailUrl,
                            iconText = result.message.recipientIconText(),
                        )
                    },
                    embedUrl = result.message.embedUrl(),
                    files = attachmentsUI.filter { it.type == ComposeAttachmentUiModel.AttachmentType.FILE },
                    imagesAndVideos = attachmentsUI.filter {
                        it.type == ComposeAttachmentUiModel.AttachmentType.IMAGE ||
                            it.type == ComposeAttachmentUiModel.AttachmentType.VIDEO
                    },
                    status = status(
                        result.message,
                        previousState.status,
                    ),
                )
            }
            is ComposeResult.UrlMetaLoadingStarted -> previousState.copy(
                showEmbedPlaceholder = result.showEmbedPlaceholder && previousState.embedUrl == null,
            )
            // The previous branch shows the placeholder only when it is requested and no embed URL
            // is already in the state, while finishing always hides it.
            ComposeResult.UrlMetaFinished -> previousState.copy(
                showEmbedPlaceholder = false,
            )
            is ComposeResult.SuggestionsLoaded -> previousState.copy(
                userSuggestions = UserSuggestions(
                    result.start,
                    result.end,
                    result.users.map {
                        // Each suggested user is mapped with its full name. The start and end from
                        // the result are stored next to the list.
                        UserUiModel(
                            it.eid,
                            it.name.fullName,
                            it.avatarUrl,
                            userState = it.userState,
                        )
                    },
                ),
            )
            // Setting userSuggestions back to null is how the state signals that there are no
            // suggestions at all, as opposed to an empty list.
            ComposeResult.ClearSuggestions -> previousState.copy(
                userSuggestions = null,
            )
            // Once SENDING is set, status() keeps it across later MessageLoaded results until
            // SendFailed or SendFinished replaces it.
            ComposeResult.SendStarted -> previousState.copy(
                status = ComposeState.Status.SENDING,
            )
            is ComposeResult.SendFailed -> previousState.copy(
                status = CAN_SEND,
                sendError = OneShot(result.error),
            )
            // A failure returns to CAN_SEND and wraps the error in a OneShot so it is delivered
            // once. Success sets SENDING_SUCCEED, which status() does not preserve, so a later
            // MessageLoaded recomputes the status.
            ComposeResult.SendFinished -> previousState.copy(
                status = ComposeState.Status.SENDING_SUCCEED,
            )
            is ComposeResult.UploadFailed -> previousState.copy(
                uploadAttachmentFailed = OneShot(attachmentUiMappers.upload(result.upload)),
            )
            is ComposeResult.ShowUIChanged -> {
                // Only the visibility flag changes here, and all loaded content is left as it is.
                previousState.copy(
                     isShowUI = result.isShow
                )
            }
        }
        }

    /**
     * The rules are checked in order. SENDING is kept as is. Any upload not in the Finished state
     * blocks sending. Otherwise any attachment, upload or body text allows it. For example, an
     * empty body with one finished upload gives CAN_SEND, and the same message with that upload
     * still running gives CAN_NOT_SEND.
     */
    private fun status(message: ComposeMessageModel, oldStatus: ComposeState.Status) = when {
        oldStatus == ComposeState.Status.SENDING -> ComposeState.Status.SENDING // status is kept while sending
        message.uploads.any { it.state !is UploadModel.State.Finished } -> CAN_NOT_SEND
        message.attachments.isNotEmpty() || message.uploads.isNotEmpty() || message.body.isNotEmpty() -> CAN_SEND
        else -> CAN_NOT_SEND
    }

    /**
     * Uses the first EmbedUrlModel among the attachments, or returns null when there is none.
     */
    private fun HasAttachmentsModel.embedUrl() = attachments.filterIsInstance<EmbedUrlModel>().firstOrNull()?.let {
        commonMappers.embedUrl(it)
    }

    /**
     * The icon text comes from the first recipient's type and is null when there are no recipients
     * or the type is null.
     */
    private fun HasRecipientsModel.recipientIconText() = recipients.firstOrNull()?.let {
        it.type?.let(stringProvider::getRecipientIconText)
    }

    /**
     * Network recipients get a fixed label from stringProvider, and every other type uses its own
     * name.
     */
    private fun RecipientModel.recipientName() = when (type) {
        RecipientModel.Type.NETWORK -> stringProvider.networkRecipientName
        else -> name
    }

    /**
     * LoadData is posted before UpdateRecipient. The recipient update is skipped entirely when
     * skipRecipient is true, and it always passes a null recipient name.
     */
    fun init(
        networkEid: String,
        messageEid: String,
        messageType: MessageModel.Type,
        recipientEid: String,
        recipientType: RecipientModel.Type? = null,
        skipRecipient: Boolean,
        isManualUpdate: Boolean,
    ) {
        postAction(ComposeAction.LoadData(networkEid, messageEid, messageType))
        if (!skipRecipient) {
            setRecipient(
                networkEid, messageEid, messageType, recipientEid, recipientType, null, isManualUpdate,
            )
        }
    }

    fun setRecipient(
        networkEid: String,
        messageEid: String,
        messageType: MessageModel.Type,
        recipientEid: String,
        recipientType: RecipientModel.Type?,
        recipientName: String?,
        isManualUpdate: Boolean,
    ) {
        postAction(
            ComposeAction.UpdateRecipient(
                networkEid,
                messageEid,
                messageType,
                recipientEid,
                recipientType,
                isManualUpdate,
                recipientName,
            ),
        )
    }

    /**
     * Each text change posts two actions in order, the body update first and then the URL check on
     * the same text.
     */
    fun bodyChanged(networkEid: String, messageEid: String, text: CharSequence, messageType: MessageModel.Type) {
        postAction(ComposeAction.BodyChanged(networkEid, messageEid, text))
        postAction(ComposeAction.CheckUrl(networkEid, messageEid, text, messageType))
    }

    fun checkMentions(networkEid: String, messageEid: String, text: CharSequence, start: Int, end: Int) {
        postAction(ComposeAction.CheckMentions(networkEid, messageEid, text, start, end))
    }

    fun discardChanges(messageEid: String) {
        postAction(ComposeAction.DiscardChanges(messageEid))
    }

    /**
     * New uploads are addressed by their id parsed as a Long. Existing attachments keep their
     * string id and use a different action.
     */
    fun deleteAttachment(networkEid: String, messageEid: String, attachment: ComposeAttachmentUiModel) {
        if (attachment.isNewUpload) {
            postAction(ComposeAction.DeleteUpload(networkEid, messageEid, attachment.id.toLong()))
        } else {
            postAction(ComposeAction.DeleteAttachment(networkEid, messageEid, attachment.id))
        }
    }

    /**
     * Only the eid of the URL meta goes into the action.
     */
    fun deleteUrlMeta(networkEid: String, messageEid: String, meta: AttachmentUiModel.Url) {
        postAction(ComposeAction.DeleteUrlMeta(networkEid, messageEid, meta.eid))
    }

    /**
     * Posting Send does not change status by itself. The reducer sets SENDING only when a
     * SendStarted result arrives.
     */
    fun sendMessage(networkEid: String, messageEid: String, text: CharSequence, isSilent: Boolean) {
        postAction(ComposeAction.Send(networkEid, messageEid, text, isSilent))
    }

    /**
     * Suggestions clear through a ClearSuggestions result, which sets userSuggestions back to
     * null.
     */
    fun clearUserSuggestions() {
        postAction(ComposeAction.ClearSuggestions)
    }

    /**
     * The caption may be null and is passed into the upload action unchanged.
     */
    fun uploadFile(uri: String, networkEid: String, messageEid: String, caption: String?) {
        postAction(ComposeAction.UploadFile(uri, networkEid, messageEid, caption))
    }
}
