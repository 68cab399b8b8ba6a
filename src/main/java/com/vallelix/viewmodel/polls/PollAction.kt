/*
 * Defines the sealed set of poll actions, so a `when` over them can be exhaustive; loading poll
 * data takes a network id and a poll id.
 */
package com.vallelix.viewmodel.polls

import com.vallelix.viewmodel.rx.Action

sealed class PollAction : Action {
    data class LoadPollData(val networkEid: String, val pollEid: String) : PollAction()
}
