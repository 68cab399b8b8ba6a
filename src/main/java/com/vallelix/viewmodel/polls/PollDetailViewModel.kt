/*
 * Drives a poll detail screen by turning results into an immutable PollState through stateReducer,
 * starting from a loading state with no poll. loadPoll and both delegates feed actions into the
 * same postAction. When reloaded poll data arrives, the reducer compares it with the previous poll
 * to pick a tile animation.
 */
package com.vallelix.viewmodel.polls

import com.vallelix.dagger.ComputationScheduler
import com.vallelix.dagger.UiScheduler
import com.vallelix.model.domain.MessageModel
import com.vallelix.ui.models.AttachmentUiModel
import com.vallelix.ui.models.Likeable
import com.vallelix.ui.models.PollTileUiModel
import com.vallelix.ui.models.mappers.TimelineUiMessageMappers
import com.vallelix.util.Logger
import com.vallelix.viewmodel.delegates.messageactions.MessageActionsViewModelDelegate
import com.vallelix.viewmodel.delegates.messageactions.MessageDetailResult
import com.vallelix.viewmodel.delegates.messageactions.PinResult
import com.vallelix.viewmodel.delegates.poll.PollViewModelDelegate
import com.vallelix.viewmodel.rx.Action
import com.vallelix.viewmodel.rx.OneShot
import com.vallelix.viewmodel.rx.Result
import com.vallelix.viewmodel.rx.RxViewModel
import io.reactivex.rxjava3.core.Scheduler
import org.threeten.bp.LocalDateTime
import com.vallelix.viewmodel.delegates.poll.PollResult as PollDelegateResult

class PollDetailViewModel(
    interactor: PollInteractor,
    private val uiMessageMapper: TimelineUiMessageMappers,
    @UiScheduler uiScheduler: Scheduler,
    @ComputationScheduler computationScheduler: Scheduler,
    private val logger: Logger,
    private val messageActionsViewModelDelegate: MessageActionsViewModelDelegate.Impl,
    private val pollViewModelDelegate: PollViewModelDelegate.Impl
) : RxViewModel<Action, Result, PollState>(interactor, uiScheduler, computationScheduler),
    MessageActionsViewModelDelegate by messageActionsViewModelDelegate,
    PollViewModelDelegate by pollViewModelDelegate {

    init {
        // Both delegates get this view model's postAction, so actions they raise enter the same
        // pipeline as loadPoll's.
        messageActionsViewModelDelegate.postAction = ::postAction
        pollViewModelDelegate.postAction = ::postAction
    }

    override fun getDefaultState() = PollState(isLoading = true, isError = false, poll = null, navigateTo = OneShot.empty())

    override fun stateReducer(): (PollState, Result) -> PollState = { prevState, result ->
        when (result) {
            is PollResult.LoadingFailed -> prevState.copy(isLoading = false, isError = true)
            is PollResult.LoadingSucceed -> {
                // The animation is worked out against prevState before the poll is replaced. For
                // example, an old poll with no vote and a new poll with a vote gives FirstVote.
                prevState.copy(
                    poll = uiMessageMapper.mapToPollTileUiModel(result.poll).copy(animateChanges = getPollAnimation(prevState, result))
                )
            }
            // Keeps the current poll but clears its animation, so only the next LoadingSucceed can
            // set one.
            PollResult.LoadingStarted -> prevState.copy(isLoading = true, isError = false, poll = prevState.poll?.copy(animateChanges = null))
            // Only clears isLoading. The error flag and the poll stay as they were.
            PollResult.LoadingFinished -> prevState.copy(isLoading = false)
            is MessageDetailResult.Error -> prevState.copy(isLoading = false, isError = true)
            is PollDelegateResult.VoteSucceeded -> prevState.copy()
            is MessageDetailResult.Navigation -> prevState.copy(navigateTo = OneShot(result.navigateTo))

            else -> {
                // Unknown result types are reported and leave the state unchanged.
                logger.report("Unhandled result: $result")
                prevState.copy()
            }
        }
    }

    fun loadPoll(networkEid: String, pollEid: String) {
        postAction(PollAction.LoadPollData(networkEid, pollEid))
    }

    private fun getPollAnimation(state: PollState, succeed: PollResult.LoadingSucceed): PollTileUiModel.PollAnimation? {
        // This is null when there was no previous poll or no answer had the user's vote.
        val oldVoteEid = state.poll?.answers?.find { it.hasUserVoted }?.eid
        val newVoteEid = succeed.poll.answers.find { it.hasUserVoted }?.eid

        // On the first load there is no previous poll, so no animation is set. An old vote on
        // answer a and a new vote on answer b gives VoteChanged. Removing a vote (a then null)
        // also gives VoteChanged.
        return state.poll?.let { oldPoll ->
            when {
                // Checked first because a null old vote against a non-null new vote would
                // otherwise match VoteChanged.
                !oldPoll.hasUserVoted && succeed.poll.hasUserVoted -> PollTileUiModel.PollAnimation.FirstVote
                oldVoteEid != newVoteEid -> PollTileUiModel.PollAnimation.VoteChanged
                else -> null
            }
        }
    }
}
