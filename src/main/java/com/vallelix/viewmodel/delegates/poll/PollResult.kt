/*
 * Success result for a vote, carrying the poll model returned by the vote use case.
 */
package com.vallelix.viewmodel.delegates.poll

import com.vallelix.model.domain.PollModel
import com.vallelix.viewmodel.rx.Result

internal interface PollResult : Result {
    data class VoteSucceeded(val poll: PollModel) : PollResult
}
