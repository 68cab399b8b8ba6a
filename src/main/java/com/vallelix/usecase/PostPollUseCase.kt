/*
 * Base for use cases that post a poll. It builds a PollRequest from the stored draft poll and its
 * answers. Both are read only when the returned Single is subscribed. Answers with an empty title
 * are dropped, and answer ids that start with "NEW" are sent as null.
 */
package com.vallelix.usecase

import com.vallelix.api.PollAnswerRequest
import com.vallelix.api.PollRecipientRequest
import com.vallelix.api.PollRequest
import com.vallelix.model.domain.AnswerModel
import com.vallelix.model.domain.RecipientGroupModel
import com.vallelix.storage.repository.poll.AnswersRepository
import com.vallelix.storage.repository.poll.ComposePollRepository
import io.reactivex.rxjava3.core.Single

abstract class PostPollUseCase(
    private val pollRepository: ComposePollRepository,
    private val pollAnswersRepository: AnswersRepository,
) {

    protected fun pollRequestSingle(pollEid: String): Single<PollRequest> = Single.fromCallable {
        val pollModel = pollRepository[pollEid]
        val answers = pollAnswersRepository[pollEid]
        PollRequest(
            title = pollModel.title,
            body = pollModel.body,
            recipient = pollModel.recipient!!.toRecipientRequest(),
            answers = answers.toListAnswersRequest(),
        )
    }

    private fun RecipientGroupModel.toRecipientRequest() = PollRecipientRequest(eid, type)

    private fun List<AnswerModel>.toListAnswersRequest() = filter { it.title.isNotEmpty() }.map {
        // For example, an answer with eid "NEW1" is sent with a null eid, while eid "a7" is sent
        // unchanged.
        val realEid = if (!it.eid.startsWith("NEW")) {
            it.eid
        } else {
            null
        }
        PollAnswerRequest(eid = realEid, title = it.title)
    }
}
