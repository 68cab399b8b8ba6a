/*
 * Holds the draft state of messages being composed in four in-memory maps, one each for the
 * message, recipients, attachments and body, keyed by message eid. Each map sits in a
 * BehaviorSubject so that changes are pushed to subscribers. observeById first fills all four maps
 * for an id, then combines their streams with the upload stream into one ComposeMessageModel.
 * addUrlMeta, saveRecipient, deleteAttachment and updateBody edit the current map in place and
 * call onNext with that same map. They do nothing when the id has no entry, so observeById must
 * have run for that id first.
 */
package com.vallelix.storage.repository

import com.gojuno.koptional.rxjava3.filterSome
import com.gojuno.koptional.toOptional
import com.vallelix.dagger.IoScheduler
import com.vallelix.extensions.emptyToNull
import com.vallelix.model.Message
import com.vallelix.model.domain.ComposeMessageModel
import com.vallelix.model.domain.EmbedUrlModel
import com.vallelix.model.domain.GroupModel
import com.vallelix.model.domain.HasAttachmentsModel
import com.vallelix.model.domain.HasAttachmentsModelImpl
import com.vallelix.model.domain.HasBodyModel
import com.vallelix.model.domain.HasBodyModelImpl
import com.vallelix.model.domain.HasRecipientsModel
import com.vallelix.model.domain.HasRecipientsModelImpl
import com.vallelix.model.domain.HasUploadsModelImpl
import com.vallelix.model.domain.LegacyHasAttachmentsModel
import com.vallelix.model.domain.LegacyHasBodyModel
import com.vallelix.model.domain.LegacyHasRecipientsModel
import com.vallelix.model.domain.LegacyMessageModel
import com.vallelix.model.domain.MentionModel
import com.vallelix.model.domain.MessageModel
import com.vallelix.model.domain.RecipientModel
import com.vallelix.model.domain.UserModel
import com.vallelix.storage.IDBHandler
import com.vallelix.usecase.uploader.UploadRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap

class ComposeRepository(
    @param:IoScheduler private val ioScheduler: Scheduler,
    private val uploadRepository: UploadRepository,
    private val dbHandler: IDBHandler
) {

    /**
     * Each subject always holds the one map created here. onNext re-emits that same instance, so
     * change detection downstream works on the per-id entries rather than on the maps.
     */
    private val messageStorage: BehaviorSubject<ConcurrentHashMap<String, MessageModel>> =
        BehaviorSubject.createDefault(ConcurrentHashMap())
    private val recipientsStorage: BehaviorSubject<ConcurrentHashMap<String, HasRecipientsModel>> =
        BehaviorSubject.createDefault(ConcurrentHashMap())
    private val attachmentsStorage: BehaviorSubject<ConcurrentHashMap<String, HasAttachmentsModel>> =
        BehaviorSubject.createDefault(ConcurrentHashMap())
    private val bodyStorage: BehaviorSubject<ConcurrentHashMap<String, HasBodyModel>> =
        BehaviorSubject.createDefault(ConcurrentHashMap())

    fun observeById(messageId: String, messageType: MessageModel.Type): Observable<ComposeMessageModel> =
        initialiseStorage(messageId, messageType)
            .andThen(observeMessageByEid(messageId))
            .observeOn(ioScheduler)

    /**
     * For each store, the entry for this id is extracted and emissions without it are dropped.
     * distinctUntilChanged then drops entries that compare equal to the previous one.
     * combineLatest emits nothing until all five sources have emitted once, and after that it
     * emits again whenever any of them changes.
     */
    fun observeMessageByEid(messageId: String): Observable<ComposeMessageModel> {
        val messageObservable = messageStorage.map { it[messageId].toOptional() }
            .filterSome()
            .distinctUntilChanged()

        val recipientsObservable = recipientsStorage.map { it[messageId].toOptional() }
            .filterSome()
            .distinctUntilChanged()

        val attachmentsObservable = attachmentsStorage.map { it[messageId].toOptional() }
            .filterSome()
            .distinctUntilChanged()

        val bodyObservable = bodyStorage.map { it[messageId].toOptional() }
            .filterSome()
            .distinctUntilChanged()

        return Observable.combineLatest(
            messageObservable,
            recipientsObservable,
            attachmentsObservable,
            bodyObservable,
            uploadRepository.observeUploadByMessageId(messageId)
        ) { message, recipients, files, body, uploads ->
            ComposeMessageModel(
                message,
                body,
                recipients,
                files,
                HasUploadsModelImpl(message, uploads)
            )
        }
    }

    /**
     * The entries are removed without calling onNext, so an open subscriber keeps its last
     * combined value until some store emits again. The upload repository's uploads for this id are
     * cleared as well.
     */
    fun deleteMessage(messageEid: String) {
        messageStorage.value?.remove(messageEid)
        recipientsStorage.value?.remove(messageEid)
        attachmentsStorage.value?.remove(messageEid)
        bodyStorage.value?.remove(messageEid)
        uploadRepository.clearUploads(messageEid)
    }

    /**
     * Every existing EmbedUrlModel is dropped before meta is appended. For example, [file, embedA]
     * with embedB gives [file, embedB].
     */
    fun addUrlMeta(messageEid: String, meta: EmbedUrlModel) {
        val map = attachmentsStorage.value!!
        val attachmentsModel = map[messageEid]

        if (attachmentsModel != null) {
            val newAttachments = attachmentsModel.attachments.filterNot { it is EmbedUrlModel } + meta
            map[messageEid] = HasAttachmentsModelImpl(
                messageModel = attachmentsModel,
                attachments = newAttachments
            )
            attachmentsStorage.onNext(map)
        }
    }

    /**
     * A null group is ignored. The avatar falls back to defaultEmblemThumbnailUrl when emptyToNull
     * returns null for emblemThumbnailUrl.
     */
    fun saveRecipient(messageEid: String, model: GroupModel?) {
        model?.let {
            val groupName = it.name
            val groupAvatar = it.emblemThumbnailUrl.emptyToNull() ?: it.defaultEmblemThumbnailUrl
            val groupId = it.eid

            saveRecipient(messageEid, RecipientModel(groupId, RecipientModel.Type.GROUP, groupName, thumbnailUrl = groupAvatar))
        }
    }

    fun saveRecipient(messageEid: String, user: UserModel) {
        val userName = user.name.fullName
        val userAvatar = user.avatarUrl
        val userId = user.eid

        saveRecipient(messageEid, RecipientModel(userId, RecipientModel.Type.USER, userName, thumbnailUrl = userAvatar))
    }

    /**
     * The recipient list is replaced by a one-element list instead of being appended to.
     * numRecipients is carried over from the previous model unchanged.
     */
    fun saveRecipient(messageEid: String, recipient: RecipientModel) {
        val map = recipientsStorage.value!!
        val recipientsModel = map[messageEid]

        if (recipientsModel != null) {
            map[messageEid] = HasRecipientsModelImpl(
                messageModel = recipientsModel,
                numRecipients = recipientsModel.numRecipients,
                recipients = listOf(recipient)
            )
            recipientsStorage.onNext(map)
        }
    }

    /**
     * URL metadata is removed by its eid through the same path as any other attachment.
     */
    fun deleteUrlMeta(messageEid: String, metaEid: String) {
        deleteAttachment(messageEid, metaEid)
    }

    /**
     * Every attachment whose eid equals attachmentId is removed. An unknown attachmentId leaves
     * the list as it was, but onNext is still called.
     */
    fun deleteAttachment(messageEid: String, attachmentId: String) {
        val map = attachmentsStorage.value!!
        val attachments = map[messageEid]
        if (attachments != null) {
            map[messageEid] = HasAttachmentsModelImpl(
                attachments,
                attachments.attachments.filterNot { it.eid == attachmentId }
            )
            attachmentsStorage.onNext(map)
        }
    }

    /**
     * The text and the mentions are replaced together, so the mentions passed in must match the
     * new text.
     */
    fun updateBody(messageEid: String, text: String, mentions: List<MentionModel>) {
        val map = bodyStorage.value!!
        val bodyModel = map[messageEid]

        if (bodyModel != null) {
            map[messageEid] = HasBodyModelImpl(
                messageModel = bodyModel,
                body = text,
                mentions = mentions
            )
            bodyStorage.onNext(map)
        }
    }

    private fun initialiseStorage(messageId: String, type: MessageModel.Type): Completable {
        // Maybe.fromCallable completes empty when the callable returns null, so an id missing from
        // the message map falls through to the database branch.
        val inMemory = Maybe.fromCallable { messageStorage.value!![messageId] }
        // When the database has no message, a new Message is built carrying this eid and the
        // requested type. All four maps are then filled from the same Message, which means later
        // updates through the update methods find an entry.
        val inDb = Maybe
            .fromCallable { dbHandler.getMessage(messageId) }
            .defaultIfEmpty(Message().apply { eid = messageId; messageType = type.type })
            .doOnSuccess { message ->
                recipientsStorage.value!![messageId] = LegacyHasRecipientsModel(message)
                attachmentsStorage.value!![messageId] = LegacyHasAttachmentsModel(message)
                bodyStorage.value!![messageId] = LegacyHasBodyModel(message)
                messageStorage.value!![messageId] = LegacyMessageModel(message)
            }
            .map { LegacyMessageModel(it) }

        // Only completion matters here. Because the maps are filled before observeMessageByEid
        // subscribes, its streams find the entries straight away.
        return inMemory
            .switchIfEmpty(inDb)
            .ignoreElement()
    }
}
