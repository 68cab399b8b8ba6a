/*
 * Casts a vote on the server, then refetches the poll, caches the refetched message locally and
 * emits it converted to a PollModel.
 */
package com.vallelix.usecase

import com.vallelix.api.PollService
import com.vallelix.model.domain.PollModel
import com.vallelix.storage.IDBHandler
import io.reactivex.rxjava3.core.Single

class VotePollUseCaseRx(
    private val pollService: PollService,
    private val dbHandler: IDBHandler
) {
    fun execute(networkEid: String, messageEid: String, answerEid: String): Single<PollModel> {
        // The refetch starts only after the vote completes, so a failed vote ends the chain with
        // no fetch or cache write.
        return pollService.vote(networkEid, messageEid, answerEid)
            .andThen(pollService.getPoll(networkEid, messageEid))
            .doOnSuccess { pollMessage -> dbHandler.addMessage(pollMessage) }
            .map { PollModel.fromLegacyMessage(it) }
    }
}
