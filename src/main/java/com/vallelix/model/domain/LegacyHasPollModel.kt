/*
 * Wraps a legacy Message's poll data as a poll model, copying each answer field by field and
 * delegating shared members to LegacyMessageModel.
 */
package com.vallelix.model.domain

import com.vallelix.model.Message

class LegacyHasPollModel(message: Message) :
    HasPollModel,
    MessageModel by LegacyMessageModel(message) {
    override val isEnded = message.isEnded
    /**
     * Counts as not voted when end-user metadata is missing.
     */
    override val hasUserVoted = message.endUserMetadata?.hasVoted() ?: false
    override val numVotes = message.numVotes
    override val answers: List<AnswerModel> = message.answers?.map { answer ->
        AnswerModel(
            eid = answer.eid,
            title = answer.title,
            percentageVotes = answer.percentageVotes,
            numVotes = answer.numVotes,
            hasUserVoted = answer.hasUserVoted
        )
    } ?: emptyList()
}
