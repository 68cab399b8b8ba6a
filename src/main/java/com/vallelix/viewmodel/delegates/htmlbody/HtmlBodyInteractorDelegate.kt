/*
 * Turns clicks inside a message's HTML body into navigation, download or permission results.
 * actionProcessor moves incoming actions onto the IO scheduler, shares them, and splits them by
 * type. Image clicks go to imageLinkClickedProcessor, which looks up the message and its image
 * attachments to open an image screen. Link clicks go to linkClickedProcessor, which downloads
 * links to the network's own files after a storage-permission check and opens any other URL in the
 * browser. Both result streams are merged into one.
 */
package com.vallelix.viewmodel.delegates.htmlbody

import android.Manifest
import com.gojuno.koptional.rxjava3.filterSome
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.domain.HasAttachmentsModel
import com.vallelix.model.domain.ImageModel
import com.vallelix.storage.repository.MessageRepository
import com.vallelix.usecase.CheckPermissionsUseCase
import com.vallelix.usecase.DownloadFileRxUseCase
import com.vallelix.usecase.GetNetworkUseCase
import com.vallelix.util.Logger
import com.vallelix.util.concatWith
import com.vallelix.util.mapMaybe
import com.vallelix.viewmodel.delegates.messageactions.MessageDetailResult
import com.vallelix.viewmodel.delegates.messageactions.NavigateToBrowser
import com.vallelix.viewmodel.delegates.messageactions.NavigateToImagesScreen
import com.vallelix.viewmodel.rx.InteractorDelegate
import com.vallelix.viewmodel.rx.Result
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler

class HtmlBodyInteractorDelegate(
    private val messageRepository: MessageRepository,
    @IoScheduler private val ioScheduler: Scheduler,
    private val downloadFileRxUseCase: DownloadFileRxUseCase,
    private val checkPermissionsUseCase: CheckPermissionsUseCase,
    private val getNetworkUseCase: GetNetworkUseCase,
    private val logger: Logger
) : InteractorDelegate<HtmlBodyAction, Result> {

    private val imageLinkClickedProcessor = ObservableTransformer<HtmlBodyAction.ImageClicked, Result> {
        // switchMapMaybe drops the lookup for an earlier click when a new one arrives. filterSome
        // and firstElement take only the first stored message, so a missing message yields nothing
        // and later updates are ignored.
        it.switchMapMaybe<Result> { imageClicked ->
            messageRepository.observeByEid(imageClicked.messageEid).filterSome().firstElement().mapMaybe { message ->
                val imageAttachments = (message as HasAttachmentsModel).attachments.filterIsInstance<ImageModel>()
                // A click matches an image by its preview or full URL. For images [a, b, c], a URL
                // equal to b's previewUrl gives index 1, so the screen opens on the second of
                // three.
                val imageAttachmentIndex = imageAttachments.indexOfFirst {
                    it.previewUrl == imageClicked.url || it.url == imageClicked.url
                }
                val attachmentNames = imageAttachments.map { image -> image.name }
                val attachmentUrls = imageAttachments.map { image -> image.url }

                if (imageAttachmentIndex != -1 && imageAttachments.isNotEmpty()) {
                    MessageDetailResult.Navigation(
                        NavigateToImagesScreen(
                            imageUrls = attachmentUrls,
                            imageNames = attachmentNames,
                            position = imageAttachmentIndex
                        )
                    )
                } else {
                    // When no image matches, the click is reported and null is returned instead of
                    // a navigation result.
                    logger.report("Clicked on an image that's not an ImageModel attachment. Message eid: ${imageClicked.messageEid}, image URL: ${imageClicked.url}, attachments count: ${(message as HasAttachmentsModel).attachments.size}")
                    null
                }
            }
        }
    }

    private val linkClickedProcessor = ObservableTransformer<HtmlBodyAction.LinkClicked, Result> {
        it.switchMap {
            // An unknown network ends this click with no result.
            val network = getNetworkUseCase.getNetwork(it.networkEid) ?: return@switchMap Observable.empty<Result>()
            // Links to the network's own files are downloaded; anything else opens in the browser
            val isApiUrl = it.url.startsWith("${network.baseUrl}/files/")

            // With a network base URL B, the link B/files/42 is downloaded, while B/docs opens in
            // the browser.
            if (isApiUrl) {
                checkPermissionsUseCase.execute(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .flatMapObservable { permitted ->
                        if (permitted) {
                            // Because of onErrorComplete, a failed download still completes, so
                            // FileDownloadStarted is emitted after it either way. onErrorReturn
                            // never sees errors from the download itself.
                            downloadFileRxUseCase
                                .execute(
                                    url = it.url,
                                    fileName = it.name,
                                    mimeType = "",
                                    networkEid = it.networkEid
                                )
                                .onErrorComplete()
                                .toObservable<Result>()
                                .concatWith(HtmlBodyResult.FileDownloadStarted)
                                .onErrorReturn { error -> MessageDetailResult.Error(error) }
                        } else {
                            // A denied permission only asks for storage permission; the click is
                            // not retried here.
                            Observable.just<Result>(HtmlBodyResult.RequestStorgePermission)
                        }
                    }
            } else {
                Observable.just<Result>(MessageDetailResult.Navigation(NavigateToBrowser(it.url)))
            }
        }
    }

    override fun actionProcessor(): ObservableTransformer<HtmlBodyAction, Result> =
        ObservableTransformer {
            // publish shares one upstream subscription, so each action passes once through both
            // type filters. observeOn keeps repository and use-case calls on the IO scheduler.
            it.observeOn(ioScheduler).publish { action ->
                Observable.merge(
                    listOf(
                        action.ofType(HtmlBodyAction.ImageClicked::class.java).compose(imageLinkClickedProcessor),
                        action.ofType(HtmlBodyAction.LinkClicked::class.java).compose(linkClickedProcessor)
                    )
                )
            }
        }
}
