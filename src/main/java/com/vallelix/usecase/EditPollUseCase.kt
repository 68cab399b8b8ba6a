/*
 * Sends the locally composed poll to the server as an edit, reloads the saved poll and stores it
 * in the local database. pollRequestSingle, inherited from PostPollUseCase, builds the request
 * from the compose and answers repositories handed to the parent. A failure at any step ends the
 * chain with an error before the database write.
 */
package com.vallelix.usecase

import com.vallelix.api.PollService
import com.vallelix.storage.IDBHandler
import com.vallelix.storage.repository.poll.AnswersRepository
import com.vallelix.storage.repository.poll.ComposePollRepository
import io.reactivex.rxjava3.core.Completable

class EditPollUseCase(
    private val pollService: PollService,
    private val dbHandler: IDBHandler,
    private val getMessageContainerIds: GetMessageContainerIdsUseCase,
    pollRepository: ComposePollRepository,
    pollAnswersRepository: AnswersRepository
) : PostPollUseCase(pollRepository, pollAnswersRepository) {

    fun execute(
        networkEid: String,
        pollEid: String
    ): Completable =
        pollRequestSingle(pollEid)
            .flatMap { poll -> pollService.editPoll(networkEid, pollEid, poll) }
            .flatMap { pollService.getPoll(networkEid, pollEid) }
            .doOnSuccess { newPoll ->
                val containerIds = getMessageContainerIds.execute(newPoll, networkEid)
                // The refreshed poll is added under every container id that getMessageContainerIds
                // returns; the spread operator passes the array as varargs.
                dbHandler.addMessage(newPoll, *containerIds)
            }
            .ignoreElement()
}
