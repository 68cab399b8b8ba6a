/*
 * Outcomes of loading a poll, as Result values: start and finish markers, a failure carrying its
 * throwable, or the loaded PollModel.
 */
package com.vallelix.viewmodel.polls

import com.vallelix.model.domain.PollModel
import com.vallelix.viewmodel.rx.Result

sealed class PollResult : Result {
    object LoadingStarted : PollResult()

    object LoadingFinished : PollResult()

    data class LoadingFailed(val throwable: Throwable) : PollResult()

    data class LoadingSucceed(val poll: PollModel) : PollResult()
}
