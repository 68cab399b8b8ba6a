/*
 * Drives a screen for composing a news item: it loads a recipient, keeps the typed title, body and
 * switch values, runs cover image capture, crop and upload, tracks attachment uploads, and finally
 * sends the news request. Lasting screen states go to uiState, and one-shot actions go to
 * uiEventState as Event wrappers. initialize must run before anything that reads networkEid. It
 * also starts the upload streams, which are keyed by tempMessageEid. Whether sending is allowed is
 * recomputed by updateSendingEnabled from the recipient, the text, the uploads and
 * isSendingInProgress. After a send, sendFetchNewsItemRequest refreshes the created item and then
 * emits CloseScreenOnSuccess.
 */
package com.vallelix.viewmodel

import android.annotation.SuppressLint

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.vallelix.api.error.ApiError
import com.vallelix.controller.recipient.RecipientsHelper
import com.vallelix.dagger.UiScheduler
import com.vallelix.model.LocalAttachment
import com.vallelix.model.api.request.MessageAttachmentRequest
import com.vallelix.model.api.request.MessageRecipientRequest
import com.vallelix.model.api.request.NewMessageRequest
import com.vallelix.model.domain.MessageModel
import com.vallelix.model.domain.NewsModel
import com.vallelix.storage.repository.CacheOptions
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository
import com.vallelix.storage.repository.message.MessageRepository
import com.vallelix.ui.event.Event
import com.vallelix.ui.event.EventObserver
import com.vallelix.ui.fragments.options.AttachmentOption
import com.vallelix.ui.models.mappers.AttachmentUiMappers
import com.vallelix.ui.state.composenews.ComposeNewsUiEvent
import com.vallelix.ui.state.composenews.ComposeNewsUiState
import com.vallelix.usecase.GetNewsDetailUseCase
import com.vallelix.usecase.LoadRecipientUseCase
import com.vallelix.usecase.UploadNewsCoverUseCase
import com.vallelix.usecase.uploader.CancelUploadUseCase
import com.vallelix.usecase.uploader.StartUploadUseCase
import com.vallelix.usecase.uploader.UploadModel
import com.vallelix.usecase.uploader.UploadRepository
import com.vallelix.util.FileUtils
import com.vallelix.util.Logger
import com.vallelix.util.NetworkUtils
import com.vallelix.util.deleteSafely
import com.vallelix.viewmodel.compose.ComposeAttachmentUiModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.io.Serializable

class ComposeNewsViewModel(
    private val messageRepository: MessageRepository,
    private val getNewsDetailUseCase: GetNewsDetailUseCase,
    private val networkUtils: NetworkUtils,
    private val uploadNewsCoverUseCase: UploadNewsCoverUseCase,
    private var fileUtils: FileUtils,
    private val startUploadUseCase: StartUploadUseCase,
    private val cancelUploadUseCase: CancelUploadUseCase,
    private val uploadRepository: UploadRepository,
    private val attachmentUiMappers: AttachmentUiMappers,
    private val loadRecipientUseCase: LoadRecipientUseCase,
    private val recipientsHelper: RecipientsHelper,
    @UiScheduler uiScheduler: Scheduler,
    featureToggleRepository: FeatureToggleRepository,
    private val logger: Logger,
) : ViewModel(), ViewModelUiState<ComposeNewsUiState>, ViewModelUiEvents<ComposeNewsUiEvent> {

    /**
     * Recipient states, cover states and the Acknowledgeable toggle state all share this one
     * LiveData, so each new value replaces the previous one for observers.
     */
    private val uiState = MutableLiveData<ComposeNewsUiState>()
    /**
     * Every one-shot action is wrapped in a new Event before it is posted, and observers receive
     * it through EventObserver.
     */
    private val uiEventState = MutableLiveData<Event<ComposeNewsUiEvent>>()
    override fun observeUiState(owner: LifecycleOwner, observer: Observer<ComposeNewsUiState>) {
        uiState.observe(owner, observer)
    }
    override fun observeEvents(owner: LifecycleOwner, observer: EventObserver<ComposeNewsUiEvent>) {
        uiEventState.observe(owner, observer)
    }

    /**
     * Assigned only in initialize. onRetryRecipientsClicked, uploadCoverImage and
     * sendCreateNewsItemRequest read it, so calling them first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var networkEid: String

    /**
     * Null means there is no usable recipient. updateSendingEnabled then disables sending, and
     * sendCreateNewsItemRequest does nothing.
     */
    private var recipient: RecipientModel? = null

    /**
     * Computed once on first access. Every upload started in uploadFile and the stream in
     * observeUploads therefore use the same key.
     */
    private val tempMessageEid: String by lazy(ComposeNewsViewModelTempMessageEidClosure2)

    // region Acknowledgeable feature toggle
    private val featureToggleDisposable = featureToggleRepository.observeCombinedToggles()
        .observeOn(uiScheduler)
        .subscribe {
            // The subscription starts when the ViewModel is built, so this state can arrive before
            // or after the recipient states that initialize writes.
            uiState.value = ComposeNewsUiState.Acknowledgeable(it.acknowledgeableNews)
        }
    // endregion

    // region Cover image data
    private var lastCapturedCoverImageEmptyFile: File? = null
    /**
     * Holds a completed capture that is waiting to be cropped. It is deleted when a newer capture
     * completes, when a crop succeeds, or in onCleared.
     */
    private var lastCapturedCoverImageFile: File? = null
    /**
     * Holds the current cover image. It is replaced by each successful crop and removed by
     * onDeleteCoverImageConfirmed.
     */
    private var lastCroppedCoverImageFile: File? = null
    /**
     * Filled only by a successful cover upload and sent as headerBackground. A null value means
     * the news item is sent without a cover.
     */
    internal var headerBackgroundEid: String? = null
    // endregion

    // region News attributes
    private var titleText = ""
    private var bodyText = ""
    private var isCommentable = false
    private var isAcknowledgeable = false
    // endregion

    // region Uploads
    internal var uploads: List<UploadModel> = emptyList()
        /**
         * Only the doOnNext in observeUploads writes this list. The send checks and the attachment
         * menu read it.
         */
        private set
    private val uploadsDisposables = CompositeDisposable()
    // endregion

    private var isSendingMessageEnabled: Boolean = false
    /**
     * Set to true just before createMessage, so updateSendingEnabled disables the send button
     * during the request. The error listener sets it back to false.
     */
    internal var isSendingInProgress = false

    /**
     * The streams are disposed before the temporary cover files are deleted, which stops later
     * emissions that would update state after the screen is gone.
     */
    override fun onCleared() {
        featureToggleDisposable.dispose()
        uploadsDisposables.dispose()
        super.onCleared()
        lastCapturedCoverImageEmptyFile?.deleteSafely()
        lastCapturedCoverImageFile?.deleteSafely()
        lastCroppedCoverImageFile?.deleteSafely()
    }

    // region Initialization
    fun initialize(networkEid: String, recipientEid: String, isSingleRecipient: Boolean) {
        // Stored for later calls such as the cover upload, the send and the retry of recipient
        // loading.
        this.networkEid = networkEid

        // Shown until the recipient load completes.
        uiState.value = ComposeNewsUiState.RecipientNotAvailable

        // The map stores the recipient as a side effect. The doOnSuccess and onErrorReturn steps
        // then update the UI on the main thread. Because onErrorReturn swallows the failure,
        // subscribe receives no error.
        loadRecipientUseCase.execute(networkEid, recipientEid, MessageModel.Type.NEWS)
            .map { recipient = RecipientModel(it.eid, it.type, it.name, it.parent?.name, isSingleRecipient) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                updateSendingEnabled()
                // The default singleRecipient value of false is used here, not isSingleRecipient.
                uiState.value = getRecipientNameState(recipient?.parentName, recipient?.name)
            }
            .onErrorReturn {
                recipient = null
                updateSendingEnabled()
                uiState.value = ComposeNewsUiState.RecipientNotAvailable
            }
            .subscribe()

        // Upload observation starts regardless of whether the recipient loads.
        observeUploads()
    }

    @SuppressLint("CheckResult")
    private fun observeUploads() {
        // share() lets the UI chain and the rollback chain below use one upstream subscription
        // while both are subscribed.
        val sharedUploads = uploadRepository.observeUploadByMessageId(tempMessageEid)
            .share()

        // UI updates
        val uiDisposable = sharedUploads
            .subscribeOn(Schedulers.io())
            .doOnNext { uploads = it }
            .map { attachmentUiMappers.uploads(it) }
            .map(ComposeNewsViewModelObserveUploadsClosure3)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (images, videos, otherAttachments) ->
                trySetSendingEnabled(true)
                // Each emission of the upload list first recomputes the send flag, because new or
                // unfinished uploads change hasNotFinishedUploads and hasEnoughContent.
                uiEventState.value = Event(ComposeNewsUiEvent.UploadsUpdated(images, videos, otherAttachments))
            }

        // Rollback: failed uploads should be removed
        val rollbackDisposable = sharedUploads
            .subscribeOn(Schedulers.io())
            .switchMap(ComposeNewsViewModelObserveUploadsClosure5)
            .filter(ComposeNewsViewModelObserveUploadsClosure6)
            .distinct()
            .flatMapSingle { cancelUploadUseCase.execute(it.id).toSingleDefault(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // flatMapSingle cancels each selected upload by id and passes the item on.
                // distinct() lets an equal item through only once, so an equal item produces at
                // most one cancel and one UploadError.
                uiEventState.value = Event(ComposeNewsUiEvent.UploadError)
            }
        // Both chains are disposed together in onCleared.
        uploadsDisposables.addAll(uiDisposable, rollbackDisposable)
    }

    fun onOptionsMenuCreated() {
        // The menu can be created after the flag was last set, so the current value is sent again.
        uiEventState.value = Event(ComposeNewsUiEvent.SendButtonEnabled(isSendingMessageEnabled))
    }
    // endregion

    // region Handle on recipient clicked
    fun onRemoveRecipientClicked() {
        recipient = null
        // Sets the flag directly instead of recomputing it. Without a recipient, sending cannot be
        // enabled anyway.
        setSendingEnabled(false)
        uiState.value = ComposeNewsUiState.RecipientRemoved
    }

    fun onSelectRecipientClicked() {
        uiEventState.value = Event(ComposeNewsUiEvent.OpenRecipientsList)
    }
    // endregion

    // region Handle on add attachment clicked
    fun onAttachmentsButtonClicked() {
        // Add attachments options
        val options = mutableSetOf<AttachmentOption>()
        options.add(AttachmentOption.ImageCamera)
        options.add(AttachmentOption.ImageGallery)

        // Counts a video upload in any state. For example, one pending video makes
        // VideoGallery(false), so only one video at a time can be added.
        val hasUploadingVideo = uploads.any { it.uploadType == "video" }
        options.add(AttachmentOption.VideoGallery(!hasUploadingVideo))
        options.add(AttachmentOption.Attachment)

        uiEventState.value = Event(ComposeNewsUiEvent.ShowAttachmentsMenu(options))
    }

    fun onCoverImageButtonClicked() {
        // Passing true lets the menu offer deletion, because a cropped cover exists.
        uiEventState.value = Event(ComposeNewsUiEvent.ShowCoverImageMenu(lastCroppedCoverImageFile != null))
    }
    // endregion

    // region Handle add attachments permissions granted
    fun onCaptureImageAttachmentClicked() {
        uiEventState.value = Event(ComposeNewsUiEvent.OpenCaptureImageAttachmentScreen)
    }

    fun onSelectVideoAttachmentClicked() {
        uiEventState.value = Event(ComposeNewsUiEvent.OpenSelectVideoAttachmentScreen)
    }

    fun onSelectImageAttachmentClicked() {
        uiEventState.value = Event(ComposeNewsUiEvent.OpenSelectImageAttachmentScreen)
    }

    fun onAddAttachmentClicked() {
        uiEventState.value = Event(ComposeNewsUiEvent.OpenAddAttachmentScreen)
    }
    // endregion

    // region Handle cover image permissions granted
    fun onCaptureCoverImageClicked() {
        uiEventState.value = Event(ComposeNewsUiEvent.OpenCaptureCoverImageScreen)
    }

    fun onSelectCoverImageClicked() {
        uiEventState.value = Event(ComposeNewsUiEvent.OpenSelectCoverImageScreen)
    }

    fun onDeleteCoverImageClicked() {
        uiEventState.value = Event(ComposeNewsUiEvent.ShowDeleteCoverImageDialog)
    }

    fun onDeleteCoverImageConfirmed() {
        // Clearing the id removes the cover from the next send even though the upload itself
        // already happened.
        headerBackgroundEid = null
        lastCroppedCoverImageFile?.deleteSafely()
        lastCroppedCoverImageFile = null
        uiState.value = ComposeNewsUiState.ShowCoverImage(null)
    }
    // endregion

    // region Handle on cover image captured/selected
    fun onCoverImageCaptureStarted(newImage: File?) {
        // Remembers the file the screen will write the photo into. It is not treated as a capture
        // until onCoverImageCaptured runs.
        lastCapturedCoverImageEmptyFile = newImage
    }

    fun onCoverImageCaptured() {
        lastCapturedCoverImageFile?.deleteSafely()
        // Promotes the pending file to the captured file after deleting the earlier capture, so at
        // most one captured file is kept.
        lastCapturedCoverImageFile = lastCapturedCoverImageEmptyFile
        lastCapturedCoverImageEmptyFile = null
        uiEventState.value = Event(ComposeNewsUiEvent.OpenImageCropper(lastCapturedCoverImageFile?.toURI().toString()))
    }

    fun onCoverImageSelected(uriString: String) {
        uiEventState.value = Event(ComposeNewsUiEvent.OpenImageCropper(uriString))
    }

    fun onCoverImageCropped(uriString: String) {
        try {
            // If this throws IllegalArgumentException, no files are deleted or replaced and the
            // previous cover stays in place.
            val imageForUpload = fileUtils.createLocalImageAttachment(uriString)

            lastCapturedCoverImageFile?.deleteSafely()
            lastCroppedCoverImageFile?.deleteSafely()
            // The previous captured and cropped files are deleted first, so only the new crop
            // remains on disk.
            lastCroppedCoverImageFile = File(uriString)

            // The upload starts before the preview is shown, and headerBackgroundEid stays null
            // until it succeeds.
            uploadCoverImage(imageForUpload)

            uiState.value = ComposeNewsUiState.ShowCoverImage(uriString)
        } catch (ex: IllegalArgumentException) {
            uiEventState.value = Event(ComposeNewsUiEvent.ReadingImageFileError)
        }
    }
    // endregion

    // region Handle on recipient selected
    fun onRecipientSelected(recipient: RecipientModel) {
        this.recipient = recipient
        updateSendingEnabled()
        // Recomputes enabling because a recipient was missing before.
        uiState.value = getRecipientNameState(recipient.parentName, recipient.name)
    }

    fun onRecipientSelectedWithException(throwable: Serializable?) {
        // A NO_CONNECTION ApiError produces its own event and is not reported. Other ApiErrors are
        // reported. Any other value, including null, only produces RecipientError.
        if (throwable is ApiError && throwable.code == ApiError.Code.NO_CONNECTION) {
            uiEventState.value = Event(ComposeNewsUiEvent.NoConnectionErrorForRecipients)
        } else {
            if (throwable is ApiError) {
                logger.report(throwable = throwable)
            }

            uiEventState.value = Event(ComposeNewsUiEvent.RecipientError)
        }
    }
    // endregion

    // region Handle on retry loading recipients clicked
    fun onRetryRecipientsClicked() {
        // The recipients list opens right after the load is requested, without waiting for it to
        // finish.
        recipientsHelper.loadRecipientGroups(networkEid, MessageModel.Type.NEWS,
            ComposeNewsViewModelOnRetryRecipientsClickedClosure, ComposeNewsViewModelOnRetryRecipientsClickedClosure2)
        uiEventState.value = Event(ComposeNewsUiEvent.OpenRecipientsList)
    }
    // endregion

    // region Handle on retry sending message clicked
    fun onRetrySendingMessageClicked() {
        // Runs the same checks as a first send, so a retry while sending is disabled does nothing.
        onSendClicked()
    }
    // endregion

    // region Handle on new message text changed
    fun onTitleTextChanged(titleText: String) {
        this.titleText = titleText

        // Recomputes only when the text becomes blank, which may disable sending, or when sending
        // is off, which may enable it. For example, with sending on, changing "Hi" to "Hello"
        // skips the recomputation.
        if (titleText.isBlank() || !isSendingMessageEnabled) {
            updateSendingEnabled()
        }
    }

    fun onBodyTextChanged(bodyText: String) {
        this.bodyText = bodyText

        // Uses the same rule as the title, applied to the body.
        if (bodyText.isBlank() || !isSendingMessageEnabled) {
            updateSendingEnabled()
        }
    }
    // endregion

    // region Handle switch changes
    fun onIsCommentableChanged(value: Boolean) {
        isCommentable = value
    }

    fun onIsAcknowledgableChanged(value: Boolean) {
        isAcknowledgeable = value
    }
    // endregion

    // region Handle sending news
    fun onSendClicked() {
        // A missing recipient or missing text returns silently. Only pending uploads get an
        // explanation.
        if (!isSendingMessageEnabled) {
            if (hasNotFinishedUploads()) {
                uiEventState.value = Event(ComposeNewsUiEvent.ShowUploadInProgress)
            }

            return
        }

        if (!networkUtils.isConnectedToInternet) {
            // The send path reuses the recipients no-connection event.
            uiEventState.value = Event(ComposeNewsUiEvent.NoConnectionErrorForRecipients)
            return
        }

        sendCreateNewsItemRequest()
        // The keyboard is hidden after the request has been started.
        uiEventState.value = Event(ComposeNewsUiEvent.HideKeyboard)
    }

    private fun uploadCoverImage(image: LocalAttachment) {
        // Cleared first so a send made during this upload does not carry the previous cover.
        headerBackgroundEid = null

        uploadNewsCoverUseCase.uploadImage(
            networkEid,
            image,
            object : UploadNewsCoverUseCase.Listener {
                override fun onSuccess(coverEid: String) {
                    headerBackgroundEid = coverEid
                }

                override fun onFailure(throwable: Throwable) {
                    // On failure headerBackgroundEid stays null, so the news item is sent without
                    // a cover.
                    uiEventState.value = Event(ComposeNewsUiEvent.UploadCoverImageError)
                }
            }
        )
    }

    private fun sendCreateNewsItemRequest() {
        recipient?.let { recipient ->
            val uploadedImages = uploads
                .filter { it.state is UploadModel.State.Finished }
            val uploadedVideos = uploads
                .filter { it.uploadType == "video" }
            // Images are the finished uploads minus every video upload, using list subtraction by
            // equality. For example, finished [A, video B] minus videos [B] gives [A].
            val imageRequests = uploadedImages - uploadedVideos

            val newItem = getNewMessage(recipient, imageRequests, uploadedVideos)

            val successListener = ComposeNewsViewModelSendCreateNewsItemRequestSuccessListenerClosure(this)
            val errorListener = { throwable: Throwable ->
                isSendingInProgress = false
                updateSendingEnabled()
                logger.report(throwable = throwable)
                uiEventState.value = Event(ComposeNewsUiEvent.ErrorCreatingNewsItem)
            }

            // Setting this before the call makes updateSendingEnabled disable the button, so
            // repeated taps return early in onSendClicked.
            isSendingInProgress = true
            updateSendingEnabled()
            messageRepository.createMessage(
                networkEid,
                newItem,
                ComposeNewsViewModelSamComVallelixStorageRepositoryMessageMessageRepositoryMessageCreationListenerClosure0(successListener),
                ComposeNewsViewModelSamComVallelixStorageRepositoryMessageMessageRepositoryErrorListenerClosure0(errorListener)
            )
        }
    }

    private fun getNewMessage(
        recipient: RecipientModel,
        imageUploads: List<UploadModel>,
        videoUploads: List<UploadModel>
    ): NewMessageRequest =
        NewMessageRequest(
            messageType = "news",
            body = bodyText.trim(),
            isCommentable = isCommentable,
            isAcknowledgeable = isAcknowledgeable,
            title = titleText.trim(),
            status = "published",
            recipients = listOf(MessageRecipientRequest(recipient.eid, recipient.type)),
            attachments = imageUploads.map {
                // The cast relies on onSendClicked going ahead only while isSendingMessageEnabled
                // is true, which requires that no upload is unfinished. That holds for both the
                // image list and the video list.
                MessageAttachmentRequest((it.state as UploadModel.State.Finished).uploadEid)
            },
            videos = videoUploads.map {
                MessageAttachmentRequest((it.state as UploadModel.State.Finished).uploadEid)
            },
            headerBackground = headerBackgroundEid?.let { MessageAttachmentRequest(it) }
        )

    internal fun sendFetchNewsItemRequest(itemEid: String) {
        // For a group recipient the set holds the recipient eid and networkEid. Otherwise it holds
        // just the recipient eid, or nothing if the eid is null.
        val extraGroups = mutableSetOf<String>()

        recipient?.let { recipient ->
            recipient.eid?.let {
                extraGroups += it

                // For a group recipient the network is refreshed as well
                if (recipient.type == "group") {
                    extraGroups += networkEid
                }
            }
        }

        // Both callbacks close the screen, so a failed refresh does not block leaving after a
        // successful send.
        getNewsDetailUseCase.getNewsDetails(
            networkEid,
            itemEid,
            CacheOptions.UPDATE_ONLY,
            object : GetNewsDetailUseCase.Listener {
                override fun onSuccess(item: NewsModel, newsResultOrigin: MessageRepository.ResultOrigin) {
                    notifyNewsCreated()
                }

                override fun onFailure(throwable: Throwable) {
                    notifyNewsCreated()
                }
            },
            extraGroups
        )
    }

    private fun notifyNewsCreated() {
        // Computed from the current upload list, which any video in any state makes true.
        val hasUploadingVideo = uploads.any { it.uploadType == "video" }
        uiEventState.value = Event(ComposeNewsUiEvent.CloseScreenOnSuccess(0L, hasUploadingVideo))
    }
    // endregion

    // region Helpers
    fun onBackPressed(): Boolean {
        uiEventState.value = Event(ComposeNewsUiEvent.HideKeyboard)

        // Returns true when the discard dialog was shown instead, which happens when there is
        // unsent text or any upload in any state. The keyboard is hidden in both cases.
        if (hasNotFinishedUploads() || hasContent()) {
            uiEventState.value = Event(ComposeNewsUiEvent.ShowDiscardMessageDialog)
            return true
        }

        return false
    }

    /**
     * A name with a non-empty parent gives RecipientWithParent. A name alone, or a non-empty name
     * that is only spaces, gives Recipient. A null or empty name gives RecipientEmpty. For
     * example, ("Org", "Team") gives RecipientWithParent, while ("", "Team") gives
     * Recipient("Team").
     */
    private fun getRecipientNameState(parentName: String?, name: String?, singleRecipient: Boolean = false): ComposeNewsUiState =
        if (name.isNullOrBlank() || parentName.isNullOrEmpty()) {
            if (name.isNullOrEmpty()) {
                ComposeNewsUiState.RecipientEmpty(singleRecipient)
            } else {
                ComposeNewsUiState.Recipient(name, singleRecipient)
            }
        } else {
            ComposeNewsUiState.RecipientWithParent(name, parentName, singleRecipient)
        }

    private fun trySetSendingEnabled(value: Boolean) {
        // A false value forces sending off. A true value recomputes it, so the final result can
        // still be off.
        if (!value) {
            setSendingEnabled(false)
        } else {
            updateSendingEnabled()
        }
    }

    private fun updateSendingEnabled() {
        // All four conditions must hold. For example, a recipient, title "A", body "" and one
        // finished upload enable sending, but adding a pending upload disables it.
        val isEnabled = recipient != null &&
                hasEnoughContent() &&
                !isSendingInProgress &&
                !hasNotFinishedUploads()
        setSendingEnabled(isEnabled)
    }

    private fun setSendingEnabled(enabled: Boolean) {
        isSendingMessageEnabled = enabled
        // The event is posted on every call, even when the value has not changed.
        uiEventState.value = Event(ComposeNewsUiEvent.SendButtonEnabled(enabled))
    }

    /**
     * An empty upload list counts as finished.
     */
    private fun hasNotFinishedUploads(): Boolean = uploads.any { it.state !is UploadModel.State.Finished }

    /**
     * Any text or any upload counts here, which is looser than hasEnoughContent.
     */
    private fun hasContent(): Boolean = titleText.isNotBlank() || bodyText.isNotBlank() || uploads.isNotEmpty()

    /**
     * A title is required, plus a body or at least one upload in any state.
     */
    private fun hasEnoughContent(): Boolean = titleText.isNotBlank() && (bodyText.isNotBlank() || uploads.isNotEmpty())

    fun uploadFile(fileUri: String, networkEid: String, caption: String?) {
        // Keyed by tempMessageEid so the new upload shows up in the stream that observeUploads
        // watches.
        startUploadUseCase.execute(fileUri, networkEid, tempMessageEid, caption)
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    fun deleteAttachment(upload: ComposeAttachmentUiModel) {
        // Cancelling changes the upload list, which the UI chain in observeUploads then picks up.
        cancelUploadUseCase.execute(upload.id.toLong())
            .subscribeOn(Schedulers.io())
            .subscribe()
    }
    // endregion
}
