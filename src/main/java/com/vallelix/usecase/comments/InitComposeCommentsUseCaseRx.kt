/*
 * Looks up a parent message in local storage and builds the title for a comment composer from the
 * parent's type, title and embedded author.
 */
package com.vallelix.usecase.comments

import com.vallelix.storage.IDBHandler
import com.vallelix.usecase.StringProvider
import io.reactivex.rxjava3.core.Maybe

class InitComposeCommentsUseCaseRx(
    private val dbHandler: IDBHandler,
    private val stringProvider: StringProvider
) {
    fun execute(parentEid: String): Maybe<ComposeCommentData> {
        return Maybe.fromCallable {
            // A missing parent makes the callable return null, which Maybe.fromCallable turns into
            // an empty completion rather than an error.
            dbHandler.getMessage(parentEid)?.let { parentMessage ->
                val title = stringProvider.getComposeCommentTitle(
                    parentMessage.messageType,
                    parentMessage.title,
                    parentMessage.embedded?.author
                )

                ComposeCommentData(title)
            }
        }
    }

    data class ComposeCommentData(
        val composeTitle: String
    )
}
