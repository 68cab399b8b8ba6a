/*
 * Ends a poll on the server, then fetches its final state and refreshes the local copy.
 */
package com.vallelix.usecase

import com.vallelix.api.PollService
import com.vallelix.storage.IDBHandler
import io.reactivex.rxjava3.core.Completable

class EndPollUseCaseRx(
    private val dbHandler: IDBHandler,
    private val pollService: PollService
) {
    fun execute(
        networkEid: String,
        messageEid: String
    ): Completable =
        pollService.end(networkEid, messageEid)
            .andThen(pollService.getPoll(networkEid, messageEid))
            .doOnSuccess { poll ->
                if (dbHandler.getMessage(poll.eid) != null) {
                    // Only a poll already present in the local database is replaced; a poll that
                    // is not stored locally is never inserted here.
                    dbHandler.addMessage(poll)
                }
            }
            .ignoreElement()
}
