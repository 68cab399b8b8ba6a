/*
 * Poll actions: vote for an answer, withdraw a vote, or end a poll, each naming its target by
 * network and message eids.
 */
package com.vallelix.viewmodel.delegates.poll

import com.vallelix.viewmodel.rx.Action

interface PollAction : Action {
    data class VotePoll(val networkEid: String, val messageEid: String, val answerEid: String) :
        PollAction
    data class UnVotePoll(val networkEid: String, val messageEid: String) : PollAction
    data class EndPoll(val networkEid: String, val messageEid: String) : PollAction
}
