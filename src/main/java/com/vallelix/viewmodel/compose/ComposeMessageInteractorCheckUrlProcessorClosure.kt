/*
 * Loads link previews for the first URL in the draft text. It keeps the last URL seen in the
 * interactor's shared urlFound field, so only a change of URL starts work. A load emits
 * UrlMetaLoadingStarted, stores the fetched metadata in the compose repository, and then emits
 * UrlMetaFinished.
 */
package com.vallelix.viewmodel.compose

import com.vallelix.model.domain.MessageModel
import com.vallelix.util.concatWith
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import java.util.concurrent.TimeUnit

internal class ComposeMessageInteractorCheckUrlProcessorClosure(
    private val interactor: ComposeMessageInteractor
) : ObservableTransformer<ComposeAction.CheckUrl, ComposeResult> {

    override fun apply(upstream: Observable<ComposeAction.CheckUrl>): Observable<ComposeResult> {
        return upstream
            .debounce(300, TimeUnit.MILLISECONDS, interactor.computationScheduler)
            .map { action ->
                val foundUrl = ComposeMessageInteractor.findUrl(action.text)
                // The message eid and type are carried along because the load below needs them
                // after the text is dropped.
                Triple(action.messageEid, foundUrl, action.messageType)
            }
            // Only react when the first URL in the text has changed
            .filter { (_, url, _) -> interactor.urlFound != url }
            .doOnNext { (_, url, _) -> interactor.urlFound = url }
            .switchMap { (messageEid, url, messageType) ->
                if (url == null) {
                    // The URL was removed. urlFound is already null, so this only ends any loading
                    // state.
                    Observable.just(ComposeResult.UrlMetaFinished)
                } else {
                    // The flag in UrlMetaLoadingStarted is false for comments only. On error
                    // urlFound is reset, so the same URL can be retried, and the stream still
                    // finishes with UrlMetaFinished.
                    interactor.loadMetaUrlUseCase.execute(url)
                        .doOnSuccess { embedUrlModel ->
                            // Comments only keep GIF previews
                            if (messageType != MessageModel.Type.COMMENT || embedUrlModel.urlType == "gif") {
                                interactor.composeRepository.addUrlMeta(messageEid, embedUrlModel)
                            }
                        }
                        .ignoreElement()
                        .toObservable<ComposeResult>()
                        .startWithItem(ComposeResult.UrlMetaLoadingStarted(messageType != MessageModel.Type.COMMENT))
                        .concatWith(ComposeResult.UrlMetaFinished)
                        .doOnError { interactor.urlFound = null }
                        .onErrorReturnItem(ComposeResult.UrlMetaFinished)
                }
            }
    }
}
