/*
 * Adds poll answers, a total vote count, and ended and voted flags.
 */
package com.vallelix.model.domain

interface HasPollModel : MessageModel {
    val answers: List<AnswerModel>
    val numVotes: Int
    val isEnded: Boolean
    val hasUserVoted: Boolean
}
