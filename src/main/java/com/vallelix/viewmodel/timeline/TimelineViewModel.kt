/*
 * Runs the timeline screen's state: public methods post actions to the RxViewModel base, which is
 * built with the interactor and two schedulers, and the results that reach stateReducer are folded
 * into an immutable TimelineState. Message-action, poll and event behaviour comes from three
 * delegates, and each is wired in init to post through this view model's own action pipeline.
 * Their results (navigation, pin, error, vote) therefore land in the same reducer as the
 * timeline's loading results. Compose options become a FAB configuration, which is narrowed
 * whenever a restriction result arrives.
 */
package com.vallelix.viewmodel.timeline

import com.vallelix.dagger.ComputationScheduler
import com.vallelix.dagger.UiScheduler
import com.vallelix.model.domain.MessageModel
import com.vallelix.ui.models.HasPoll
import com.vallelix.ui.models.PollTileUiModel
import com.vallelix.ui.models.mappers.TimelineUiMessageMappers
import com.vallelix.ui.view.FabAction
import com.vallelix.ui.view.FabAction.NEWS
import com.vallelix.ui.view.FabAction.POLL
import com.vallelix.ui.view.FabAction.START_CHAT
import com.vallelix.ui.view.FabAction.UPDATE
import com.vallelix.ui.view.FabState
import com.vallelix.ui.view.FabState.MULTIPLE
import com.vallelix.ui.view.FabState.SINGLE
import com.vallelix.usecase.ComposeOption
import com.vallelix.usecase.ComposeOption.ComposeNews
import com.vallelix.usecase.ComposeOption.ComposePoll
import com.vallelix.usecase.ComposeOption.ComposePrivateMessage
import com.vallelix.usecase.ComposeOption.ComposeUpdate
import com.vallelix.util.Logger
import com.vallelix.viewmodel.delegates.event.EventActionsViewModelDelegate
import com.vallelix.viewmodel.delegates.messageactions.MessageActionsViewModelDelegate
import com.vallelix.viewmodel.delegates.messageactions.MessageDetailResult
import com.vallelix.viewmodel.delegates.messageactions.MessageDetailResult.Navigation
import com.vallelix.viewmodel.delegates.messageactions.MessageDetailResult.PinFinished
import com.vallelix.viewmodel.delegates.poll.PollResult.VoteSucceeded
import com.vallelix.viewmodel.delegates.poll.PollViewModelDelegate
import com.vallelix.viewmodel.rx.Action
import com.vallelix.viewmodel.rx.OneShot
import com.vallelix.viewmodel.rx.Result
import com.vallelix.viewmodel.rx.RxViewModel
import com.vallelix.viewmodel.timeline.TimelineAction.LoadComposeOptions
import com.vallelix.viewmodel.timeline.TimelineAction.LoadData
import com.vallelix.viewmodel.timeline.TimelineAction.LoadMore
import com.vallelix.viewmodel.timeline.TimelineAction.OpenComposeScreen
import com.vallelix.viewmodel.timeline.TimelineRestriction.Unrestricted
import com.vallelix.viewmodel.timeline.TimelineResult.ComposeOptions
import com.vallelix.viewmodel.timeline.TimelineResult.LoadingFailed
import com.vallelix.viewmodel.timeline.TimelineResult.LoadingFinished
import com.vallelix.viewmodel.timeline.TimelineResult.LoadingStarted
import com.vallelix.viewmodel.timeline.TimelineResult.LoadingSucceed
import com.vallelix.viewmodel.timeline.TimelineResult.SearchEnabledResult
import com.vallelix.viewmodel.timeline.TimelineResult.TimelineRestricted
import io.reactivex.rxjava3.core.Scheduler
import java.util.Date

class TimelineViewModel(
    interactor: TimelineInteractor,
    private val uiMessageMapper: TimelineUiMessageMappers,
    @UiScheduler uiScheduler: Scheduler,
    @ComputationScheduler computationScheduler: Scheduler,
    private val logger: Logger,
    messageActionsViewModelDelegate: MessageActionsViewModelDelegate.Impl,
    pollViewModelDelegate: PollViewModelDelegate.Impl,
    eventActionsViewModelDelegate: EventActionsViewModelDelegate.Impl
) :
    RxViewModel<Action, Result, TimelineState>(
        interactor,
        uiScheduler,
        computationScheduler
    ),
    MessageActionsViewModelDelegate by messageActionsViewModelDelegate,
    PollViewModelDelegate by pollViewModelDelegate,
    EventActionsViewModelDelegate by eventActionsViewModelDelegate {

    /**
     * Guards initTimeline so the first load is posted only once per view model instance, however
     * often the view calls it.
     */
    private var isInited = false

    init {
        // Each delegate gets this view model's postAction, so the actions it issues run through
        // the same pipeline, and results such as Navigation, PinFinished or VoteSucceeded are
        // handled by stateReducer below.
        messageActionsViewModelDelegate.postAction = ::postAction
        pollViewModelDelegate.postAction = ::postAction
        eventActionsViewModelDelegate.postAction = ::postAction
    }

    /**
     * The arguments are positional, so their order must match TimelineState's constructor; the
     * initial state has no restriction, an empty item list and every OneShot empty.
     */
    override fun getDefaultState() = TimelineState(
        false,
        false,
        Unrestricted,
        OneShot.empty(),
        emptyList(),
        false,
        OneShot.empty(),
        OneShot.empty(),
        OneShot.empty(),
        OneShot.empty(),
        false
    )

    /**
     * Every branch copies prevState, so fields not named keep their values. LoadingSucceed
     * replaces items with freshly mapped ones and clears any restriction, but leaves isLoading for
     * LoadingFinished to reset.
     */
    override fun stateReducer(): (TimelineState, Result) -> TimelineState = { prevState, result ->
        when (result) {
            is LoadingStarted -> prevState.copy(isLoading = true, isError = false)
            is LoadingFinished -> prevState.copy(isLoading = false)

            is LoadingSucceed -> prevState.copy(
                timelineRestriction = Unrestricted,
                items = uiMessageMapper.map(
                    items = result.items,
                    recipientType = result.activeUserEid,
                    groupMembership = result.group,
                    featureToggle = result.featureToggleModel
                ),
                isError = false
            )

            is LoadingFailed -> prevState.copy(
                isLoading = false,
                error = OneShot(result.throwable),
                isError = true
            )

            is TimelineRestricted -> prevState.copy(
                isLoading = false,
                timelineRestriction = result.restriction,
                fabState = OneShot(prevState.fabState.value?.filterForRestrict()),
                isError = false
            )

            is SearchEnabledResult -> prevState.copy(isSearchEnabled = result.isSearchEnabled)

            //common
            is Navigation -> prevState.copy(navigateTo = OneShot(result.navigateTo))
            is PinFinished -> prevState.copy(pinMessage = OneShot(getPinResultMessage(result.pinResult)))
            is MessageDetailResult.Error -> prevState.copy(error = OneShot(result.error))

            is ComposeOptions -> prevState.copy(
                fabState = OneShot(getFabState(result.composeOptions))
            )

            is VoteSucceeded -> prevState.copy(
                animateVotedPoll = OneShot(
                    uiMessageMapper
                        .mapToPollTileUiModel(poll = result.poll)
                        .copy(animateChanges = prevState.getPollAnimation(result))
                )
            )

            else -> {
                // Unmatched results are only reported, and the state is kept with equal values
                // instead of failing the reducer.
                logger.report("Unhandled result: $result")
                prevState.copy()
            }
        }
    }

    /**
     * The flag is set even when the load is skipped, so later calls with different eids do not
     * reload; loadData does that.
     */
    fun initTimeline(networkEid: String, groupEid: String?, threadEid: String?) {
        if (isInited.not()) {
            loadData(networkEid, groupEid, threadEid)
        }
        isInited = true
    }

    /**
     * Two actions are posted in this order: LoadData, then LoadMore with a null cursor. The public
     * loadMore passes a caller-supplied Date instead.
     */
    fun loadData(networkEid: String, groupEid: String?, threadEid: String?) {
        postAction(LoadData(networkEid, groupEid, threadEid))
        postAction(LoadMore(networkEid, groupEid, threadEid, null))
    }

    fun loadMore(networkEid: String, groupEid: String?, threadEid: String?, loadMoreCursor: Date?) {
        postAction(LoadMore(networkEid, groupEid, threadEid, loadMoreCursor))
    }

    fun openComposeScreen(messageType: MessageModel.Type, networkEid: String, groupEid: String?, threadEid: String?) {
        postAction(OpenComposeScreen(messageType, networkEid, groupEid, threadEid))
    }

    fun loadComposeOptions(networkEid: String, groupEid: String?, threadEid: String?) {
        postAction(LoadComposeOptions(networkEid, groupEid, threadEid))
    }

    /**
     * Precondition: items must hold an item with the voted poll's eid that is a HasPoll. With a
     * plain cast, a missing item (null) or a non-poll item throws.
     */
    private fun TimelineState.getPollAnimation(result: VoteSucceeded): PollTileUiModel.PollAnimation? {
        val eid = result.poll.eid
        val oldPoll = items.find { it.eid == eid } as HasPoll
        val oldAnswer = oldPoll.answers.find { it.hasUserVoted }?.eid
        val newAnswer = result.poll.answers.find { it.hasUserVoted }?.eid
        // FirstVote is checked first, so going from unvoted to voted never yields VoteChanged. For
        // example, answer A then B gives VoteChanged, while A then A, or no vote on both sides,
        // gives null.
        val animation = when {
            !oldPoll.hasUserVoted &&
                    result.poll.hasUserVoted -> PollTileUiModel.PollAnimation.FirstVote
            oldAnswer != newAnswer -> PollTileUiModel.PollAnimation.VoteChanged
            else -> null
        }
        return animation
    }

    // Only the start-chat action remains available on a restricted timeline
    private fun FabState.filterForRestrict(): FabState {
        // For example, MULTIPLE([NEWS, START_CHAT]) becomes SINGLE(START_CHAT), MULTIPLE([NEWS,
        // POLL]) becomes NONE, and SINGLE(POLL) becomes NONE. The when is exhaustive over the
        // three FabState cases, so a new case would need a branch here.
        val newState = when (this) {
            is MULTIPLE -> if (actions.contains(START_CHAT).not()) {
                FabState.NONE
            } else {
                SINGLE(START_CHAT)
            }

            is SINGLE -> if (action != START_CHAT) {
                FabState.NONE
            } else {
                this
            }

            FabState.NONE -> FabState.NONE
        }
        return newState
    }

    /**
     * Actions are always added in the order NEWS, POLL, UPDATE, START_CHAT, whatever the input
     * order. Each option adds at most one action even if it repeats, and options not checked here
     * are ignored.
     */
    private fun getFabState(list: List<ComposeOption>): FabState {
        val actions = mutableListOf<FabAction>()
        if (list.contains(ComposeNews)) {
            actions.add(NEWS)
        }
        if (list.contains(ComposePoll)) {
            actions.add(POLL)
        }
        if (list.contains(ComposeUpdate)) {
            actions.add(UPDATE)
        }
        if (list.contains(ComposePrivateMessage)) {
            actions.add(START_CHAT)
        }

        // For example, [ComposePoll] gives SINGLE(POLL), [ComposePrivateMessage, ComposeNews]
        // gives MULTIPLE([NEWS, START_CHAT]), and an empty list gives NONE.
        val fabState: FabState = when {
            actions.size == 1 -> SINGLE(actions.first())
            actions.size > 1 -> MULTIPLE(actions)
            else -> FabState.NONE
        }
        return fabState
    }

}
