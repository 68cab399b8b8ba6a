/*
 * Turns poll votes, vote retractions and poll endings into PollAction values and hands each one to
 * postAction without any other work.
 */
package com.vallelix.viewmodel.delegates.poll

interface PollViewModelDelegate {
    fun vote(networkEid: String, pollEid: String, answerEid: String)
    fun retractVote(networkEid: String, pollEid: String)
    fun endPoll(networkEid: String, pollEid: String)

    class Impl : PollViewModelDelegate {
        // The owner must assign this before any method runs; if it is unset, the first call throws
        // UninitializedPropertyAccessException.
        lateinit var postAction: (PollAction) -> Unit

        override fun vote(networkEid: String, pollEid: String, answerEid: String) {
            postAction(PollAction.VotePoll(networkEid, pollEid, answerEid))
        }

        override fun retractVote(networkEid: String, pollEid: String) {
            postAction(PollAction.UnVotePoll(networkEid, pollEid))
        }

        override fun endPoll(networkEid: String, pollEid: String) {
            postAction(PollAction.EndPoll(networkEid, pollEid))
        }
    }
}
