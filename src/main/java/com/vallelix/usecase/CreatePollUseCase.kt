/*
 * Submits a composed poll and keeps the server's copy locally. pollRequestSingle, inherited from
 * PostPollUseCase, builds the request for pollEid. The created poll's eid is then used to fetch
 * the full poll, which is saved.
 */
package com.vallelix.usecase

import com.vallelix.api.PollService
import com.vallelix.storage.IDBHandler
import com.vallelix.storage.repository.poll.AnswersRepository
import com.vallelix.storage.repository.poll.ComposePollRepository
import io.reactivex.rxjava3.core.Completable

class CreatePollUseCase(
    private val pollService: PollService,
    pollRepository: ComposePollRepository,
    private val dbHandler: IDBHandler,
    private val getMessageContainerIds: GetMessageContainerIdsUseCase,
    pollAnswersRepository: AnswersRepository,
) : PostPollUseCase(pollRepository, pollAnswersRepository) {

    fun execute(networkEid: String, pollEid: String): Completable {
        return pollRequestSingle(pollEid)
            .flatMap { pollService.createPoll(networkEid, it) }
            .flatMap { pollService.getPoll(networkEid, it.eid) }
            .doOnSuccess {
                // The spread passes each container id the helper returns, so the message is stored
                // under all of them.
                dbHandler.addMessage(it, *getMessageContainerIds.execute(it, networkEid))
            }.ignoreElement()
    }
}
