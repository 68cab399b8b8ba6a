/*
 * Sends a new message or an edit from a stored draft. It reads the draft once from the compose
 * repository and builds a create or update request from its body, mentions, embeds, attachments
 * and finished uploads. It then fetches the server's full copy of the message, saves it to the
 * local database and deletes the draft, in that order, in one Rx chain. A failure at any step
 * stops the chain before the deletion runs, so the draft is kept. Helpers split attachments by
 * message type: UPDATE messages send images, videos and files separately, and other types send one
 * combined attachment list.
 */
package com.vallelix.usecase

import com.vallelix.api.MessageService
import com.vallelix.model.Message
import com.vallelix.model.api.request.EditedMessageRequest
import com.vallelix.model.api.request.MessageAttachmentRequest
import com.vallelix.model.api.request.MessageRecipientRequest
import com.vallelix.model.api.request.NewMessageRequest
import com.vallelix.model.domain.ComposeMessageModel
import com.vallelix.model.domain.EmbedUrlModel
import com.vallelix.model.domain.FileModel
import com.vallelix.model.domain.HasAttachmentsModel
import com.vallelix.model.domain.HasUploadsModel
import com.vallelix.model.domain.ImageModel
import com.vallelix.model.domain.MentionModel
import com.vallelix.model.domain.MessageModel
import com.vallelix.model.domain.VideoModel
import com.vallelix.storage.IDBHandler
import com.vallelix.storage.repository.ComposeRepository
import com.vallelix.storage.repository.message.MessageDetailEmbedProvider
import com.vallelix.storage.repository.message.MessageRepository
import com.vallelix.usecase.uploader.UploadModel

import io.reactivex.rxjava3.core.Completable

class SendMessageUseCase(
    private val composeRepository: ComposeRepository,
    private val messageService: MessageService,
    private val messageEmbedProvider: MessageDetailEmbedProvider,
    private val dbHandler: IDBHandler,
    private val getMessageContainerIds: GetMessageContainerIdsUseCase
) {
    /**
     * messageEid is the draft's eid. For an edit, the same value is also sent as the server
     * message eid.
     */
    fun execute(
        networkEid: String,
        messageEid: String,
        isEdit: Boolean
    ): Completable {
        // firstElement takes only the draft's current state, so later changes to it are not sent.
        // If the stream completes without emitting, nothing is sent, but the draft deletion at the
        // end still runs.
        return composeRepository.observeMessageByEid(messageEid)
            .firstElement()
            .flatMapSingle { model ->
                if (isEdit) {
                    // updateMessage yields no result, so toSingleDefault passes the draft eid on
                    // as the eid of the message to fetch back.
                    messageService.updateMessage(
                        networkEid,
                        messageEid,
                        EditedMessageRequest(
                            body = model.body,
                            embeds = collectEmbed(model),
                            mentions = model.mentions.map { it.toLegacy() },
                            attachments = collectAttachments(model),
                            images = collectImages(model),
                            videos = collectVideos(model),
                            files = collectFiles(model)
                        )
                    ).toSingleDefault(messageEid)
                } else {
                    // The first draft recipient goes into exactly one of two fields. For a COMMENT
                    // it becomes parent and recipient stays null; for other types it becomes
                    // recipient and parent stays null. Only UPDATE messages are marked
                    // commentable.
                    messageService.createMessage(
                        networkEid,
                        NewMessageRequest(
                            messageType = model.type.type,
                            body = model.body,
                            isCommentable = model.type == MessageModel.Type.UPDATE,
                            recipient = model.takeIf { it.type != MessageModel.Type.COMMENT }?.recipient(),
                            recipients = emptyList(),
                            parent = model.takeIf { it.type == MessageModel.Type.COMMENT }?.recipient(),
                            embeds = collectEmbed(model),
                            mentions = model.mentions.map { it.toLegacy() },
                            attachments = collectAttachments(model),
                            images = collectImages(model),
                            videos = collectVideos(model),
                            files = collectFiles(model)
                        )
                    ).map { it.eid }
                }
            }
            .flatMapSingle { eid ->
                messageService.getMessage(
                    networkEid,
                    eid,
                    messageEmbedProvider.getEmbed(
                        0,
                        MessageRepository.MessageEmbedFlag.FULL_MESSAGE
                    )
                )
            }
            .flatMapCompletable { message ->
                Completable.fromCallable {
                    // The container ids are spread as varargs, so the saved message is linked to
                    // every container the use case returns for it.
                    dbHandler.addMessage(
                        message,
                        *getMessageContainerIds.execute(message, networkEid)
                    )
                }
            }
            .andThen(Completable.fromCallable {
                // This runs only after the local save completes.
                composeRepository.deleteMessage(messageEid)
            })
    }

    /**
     * Maps a mention to the legacy model. The mention's start becomes its offset, and eid and
     * length are copied over.
     */
    private fun MentionModel.toLegacy() =
        Message.Mention().also { legacy ->
            legacy.eid = eid
            legacy.type = type.type
            legacy.offset = start
            legacy.length = length
        }

    /**
     * Each EmbedUrlModel attachment becomes one embed. The url and thumbnail url are written both
     * on the embed and in its metadata. Attachments of other kinds are skipped.
     */
    private fun collectEmbed(model: HasAttachmentsModel): List<Message.Embed> =
        model.attachments
            .filterIsInstance<EmbedUrlModel>()
            .map {
                Message.Embed().apply {
                    embedUrl = it.url
                    desktopThumbnailUrl = it.thumbnailUrl
                    metadata = Message.Embed.Metadata().apply {
                        this.providerUrl = it.providerUrl
                        this.description = it.description
                        this.title = it.title
                        this.embedUrl = it.url
                        this.thumbnailUrl = it.thumbnailUrl
                        this.type = it.urlType
                        this.thumbnailWidth = it.thumbnailWidth
                        this.thumbnailHeight = it.thumbnailHeight
                    }
                }
            }

    /**
     * Used only for types other than UPDATE, which get one combined list instead of separate
     * image, video and file lists.
     */
    private fun <T> collectAttachments(model: T): List<MessageAttachmentRequest>
            where T : HasAttachmentsModel, T : HasUploadsModel =
        when (model.type) {
            MessageModel.Type.UPDATE -> emptyList()
            else -> {
                // Embed attachments are sent as embeds, so they are left out here
                val embedAttachmentEids = mutableSetOf<String>()
                // map is used only to fill the set; its result is discarded.
                model.attachments
                    .filterIsInstance<EmbedUrlModel>()
                    .map { embedAttachmentEids.add(it.eid) }

                // Example: attachments A (an embed) and B, with uploads U1 finished and U2 still
                // running, give requests for B and U1. Uploads that have not finished are dropped
                // without any error.
                model.attachments
                    .filter { !embedAttachmentEids.contains(it.eid) }
                    .map { MessageAttachmentRequest(it.eid) } +

                        model.uploads
                            .map(UploadModel::state)
                            .filterIsInstance<UploadModel.State.Finished>()
                            .map { MessageAttachmentRequest(it.uploadEid) }
            }
        }

    /**
     * Used only for UPDATE. It combines existing image attachments with finished uploads whose
     * uploadType is "image".
     */
    private fun <T> collectImages(model: T): List<MessageAttachmentRequest>
            where T : HasAttachmentsModel, T : HasUploadsModel =
        when (model.type) {
            MessageModel.Type.UPDATE -> {
                model.attachments
                    .filterIsInstance<ImageModel>()
                    .map { MessageAttachmentRequest(it.eid) } +
                        model.uploads
                            .filter { it.uploadType == "image" }
                            .map(UploadModel::state)
                            .filterIsInstance<UploadModel.State.Finished>()
                            .map { MessageAttachmentRequest(it.uploadEid) }
            }
            else -> emptyList()
        }

    /**
     * Same as collectImages, but for video attachments and uploads whose uploadType is "video".
     */
    private fun <T> collectVideos(model: T): List<MessageAttachmentRequest>
            where T : HasAttachmentsModel, T : HasUploadsModel =
        when (model.type) {
            MessageModel.Type.UPDATE -> {
                model.attachments
                    .filterIsInstance<VideoModel>()
                    .map { MessageAttachmentRequest(it.eid) } +
                        model.uploads
                            .filter { it.uploadType == "video" }
                            .map(UploadModel::state)
                            .filterIsInstance<UploadModel.State.Finished>()
                            .map { MessageAttachmentRequest(it.uploadEid) }
            }
            else -> emptyList()
        }

    private fun <T> collectFiles(model: T): List<MessageAttachmentRequest>
            where T : HasAttachmentsModel, T : HasUploadsModel =
        when (model.type) {
            MessageModel.Type.UPDATE -> {
                // Uploads with no uploadType count as files, so for UPDATE messages an untyped
                // finished upload is sent here.
                model.attachments
                    .filterIsInstance<FileModel>()
                    .map { MessageAttachmentRequest(it.eid) } +
                        model.uploads
                            .filter { it.uploadType == null || it.uploadType == "file" }
                            .map(UploadModel::state)
                            .filterIsInstance<UploadModel.State.Finished>()
                            .map { MessageAttachmentRequest(it.uploadEid) }
            }
            else -> emptyList()
        }

    /**
     * Only the first recipient is used. An empty recipient list gives null.
     */
    private fun ComposeMessageModel.recipient(): MessageRecipientRequest? =
        recipients.firstOrNull()?.let { MessageRecipientRequest(it.eid, it.type.type) }
}
