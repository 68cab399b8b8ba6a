/*
 * Removes the vote, then refetches the poll message. The fetched message overwrites the local copy
 * only if that message is already stored, so uncached messages are never inserted.
 */
package com.vallelix.usecase

import com.vallelix.api.PollService
import com.vallelix.storage.IDBHandler
import io.reactivex.rxjava3.core.Completable

class UnVotePollUseCaseRx(
    private val dbHandler: IDBHandler,
    private val pollService: PollService
) {
    fun execute(networkEid: String, messageEid: String): Completable =
        pollService.unVote(networkEid, messageEid)
            .andThen(pollService.getPoll(networkEid, messageEid))
            .doOnSuccess { message ->
                if (dbHandler.getMessage(message.eid) != null) {
                    dbHandler.addMessage(message)
                }
            }.ignoreElement()
}
