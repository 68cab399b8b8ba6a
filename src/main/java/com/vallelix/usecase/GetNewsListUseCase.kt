/*
 * Fetches a page of news messages from the message repository and passes the outcome to a
 * caller-supplied Listener. Before the call, the optional start date is turned into a timestamp
 * string, and every other argument is passed through unchanged. The repository's separate success
 * and error callbacks are merged into the one three-method Listener, so live results, cached
 * results and failures each reach their matching method.
 */
package com.vallelix.usecase

import com.vallelix.model.domain.HasStatusModel
import com.vallelix.model.domain.NewsModel
import com.vallelix.storage.repository.message.MessageRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class GetNewsListUseCase(private val repository: MessageRepository) {
	/**
	 * One formatter shared by every getNews call on this instance; Z writes the offset without a
	 * colon, e.g. +0100.
	 */
	private val dateFormat =
		SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)

	fun getNews(
		networkEid: String,
		startingAfter: Date?,
		offset: Int,
		limit: Int,
		forceRefresh: Boolean,
		fromCache: Boolean,
		pinnedMessageState: HasStatusModel.Status,
		listener: Listener,
	) {
		// A null start date stays null instead of being formatted.
		val startingAfterAsString = if (startingAfter != null) dateFormat.format(startingAfter) else null
		repository.getNewsList(
			networkEid, startingAfterAsString, offset, limit, forceRefresh, fromCache, pinnedMessageState,
			object : MessageRepository.NewsMessageCollectionListener {
				override fun onSuccess(messages: List<NewsModel>) {
					listener.onSuccess(messages)
				}

				override fun onSuccessFromCache(messages: List<NewsModel>) {
					listener.onSuccessFromCache(messages)
				}
			},
			object : MessageRepository.ErrorListener {
				override fun onFailure(error: Throwable) {
					listener.onFailure(error)
				}
			}
		)
	}

	interface Listener {
		fun onSuccess(news: List<NewsModel>)
		fun onSuccessFromCache(news: List<NewsModel>)
		fun onFailure(error: Throwable)
	}
}
