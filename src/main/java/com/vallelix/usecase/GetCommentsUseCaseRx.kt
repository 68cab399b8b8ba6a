/*
 * Loads one page of comments under a parent message from the API, stores them locally, and reports
 * whether another page may follow.
 */
package com.vallelix.usecase

import com.vallelix.api.MessageService
import com.vallelix.storage.IDBHandler
import io.reactivex.rxjava3.core.Single

class GetCommentsUseCaseRx(private val api: MessageService, private val dbHandler: IDBHandler) {

    fun execute(networkId: String, parentEid: String, offset: Int, limit: Int = 10): Single<Boolean> {
        val filters: Map<String, String> = mapOf("parent" to parentEid)

        return api.getMessages(networkId, offset, limit, filters)
            .flatMap { response ->
                Single.fromCallable {

                    val messages = response.embedded?.messages ?: emptyList()
                    // The first page replaces the stored comments, later pages are appended
                    if (offset == 0) {
                        dbHandler.saveComments(messages, parentEid)
                    } else {
                        dbHandler.addMessages(messages)
                    }
                    // A full page suggests more remain: with limit 10, receiving 10 gives true and
                    // 7 gives false, and a last page of exactly 10 still gives true.
                    val hasNext = messages.size == limit
                    hasNext
                }
            }
    }
}
