/*
 * Loads a news message through the message repository, converts it into a NewsModel and hands it
 * to the caller's Listener together with its result origin. It can also mark the message read.
 * Both public entry points delegate to the private getNewsDetails and differ only in the markRead
 * flag and in whether container eids can be supplied. Every success is forwarded, but a read
 * request is made only for final origins.
 */
package com.vallelix.usecase

import com.vallelix.model.Message
import com.vallelix.model.domain.NewsModel
import com.vallelix.storage.repository.CacheOptions
import com.vallelix.storage.repository.message.MessageRepository
import com.vallelix.storage.repository.message.MessageRepository.MessageEmbedFlag.NEWS
import com.vallelix.storage.repository.message.MessageRepository.ResultOrigin.FROM_CACHE_FINAL
import com.vallelix.storage.repository.message.MessageRepository.ResultOrigin.FROM_SERVICE

class GetNewsDetailUseCase(
    private val repository: MessageRepository,
    private val markMessageReadUseCase: MarkMessageReadUseCase
) {

    @JvmOverloads
    fun getNewsDetails(
        networkEid: String,
        newsEid: String,
        cacheOptions: CacheOptions,
        listener: Listener,
        containerEids: Set<String> = emptySet()
    ) =
        getNewsDetails(networkEid, newsEid, cacheOptions, false, listener, containerEids)

    fun getNewsDetailsAndRead(
        networkEid: String,
        newsEid: String,
        cacheOptions: CacheOptions,
        listener: Listener
    ) = getNewsDetails(networkEid, newsEid, cacheOptions, true, listener, emptySet())

    private fun getNewsDetails(
        networkEid: String,
        newsEid: String,
        options: CacheOptions,
        markRead: Boolean,
        listener: Listener,
        containerEids: Set<String>
    ) {

        // Requests the details with the NEWS embed flag and the caller's cache options. Results
        // and errors come back through the two anonymous listeners below.
        repository.getMessageDetails(
            networkEid,
            newsEid,
            containerEids,
            0,
            NEWS,
            options,
            object : MessageRepository.MessageCacheListener {
                override fun onSuccess(message: Message, resultOrigin: MessageRepository.ResultOrigin) {
                    // The model is built before the listener is called, so the read check below
                    // uses the same isRead state that the caller received.
                    val news = NewsModel.fromLegacyMessage(message)
                    listener.onSuccess(news, resultOrigin)

                    if (markRead) {
                        // Only mark as read once the final result is known
                        when (resultOrigin) {
                            // Any other origin falls into the empty branch, so that result is
                            // delivered without triggering a read request.
                            FROM_CACHE_FINAL, FROM_SERVICE -> {
                                markMessageRead(news, newsEid, networkEid)
                            }
                            else -> {
                            }
                        }
                    }
                }
            },
            object : MessageRepository.ErrorListener {
                override fun onFailure(e: Throwable) {
                    listener.onFailure(e)
                }
            }
        )
    }

    /**
     * Skips the request when the model already reports read, so news loaded as read causes no
     * markRead call.
     */
    private fun markMessageRead(news: NewsModel, newsEid: String, networkEid: String) {
        if (!news.isRead) {
            markMessageReadUseCase.markRead(networkEid, newsEid)
        }
    }

    /**
     * Receives each converted result with its origin, or the error passed on unchanged from the
     * repository.
     */
    interface Listener {
        fun onSuccess(model: NewsModel, resultOrigin: MessageRepository.ResultOrigin)
        fun onFailure(throwable: Throwable)
    }
}
