/*
 * Marks a Message carrying poll state: answers, ended and voting flags, and a nullable animation.
 */
package com.vallelix.ui.models

interface HasPoll : Message {
    val isEnded: Boolean
    val hasUserVoted: Boolean
    val isVoteAllowed: Boolean
    val answers: List<PollAnswerUiModel>
    val animateChanges: PollTileUiModel.PollAnimation?
}
