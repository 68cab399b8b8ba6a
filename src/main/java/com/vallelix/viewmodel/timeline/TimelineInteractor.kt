/*
 * Routes timeline screen actions by type to separate transformers and merges everything they emit
 * into one Result stream. The transformers share groupSubject: loadGroupProcessor writes the
 * latest group into it, and hasPermissionsObservable and subscribeToData read it. A LoadData
 * action feeds four branches at once: updates, the search flag, group loading and data
 * subscription. LoadMore and LoadData first run checkForRestrictedTimeline when the user and
 * container eids match. If that check finds a restriction, a TimelineRestricted result replaces
 * the timeline.
 */
package com.vallelix.viewmodel.timeline

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.gojuno.koptional.rxjava3.filterSome
import com.gojuno.koptional.toOptional
import com.vallelix.dagger.IoScheduler
import com.vallelix.dagger.TimerScheduler
import com.vallelix.model.domain.GroupModel
import com.vallelix.model.domain.UserModel
import com.vallelix.storage.repository.GroupRepository
import com.vallelix.storage.repository.TimelineRepository
import com.vallelix.storage.repository.UserRepository
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository
import com.vallelix.storage.repository.network.NetworkRepositoryRx
import com.vallelix.usecase.GetComposeOptionsUseCase
import com.vallelix.usecase.ListenForTimelimeUpdatesUseCase
import com.vallelix.usecase.LoadTimelineUseCase
import com.vallelix.util.combineLatestWithPair
import com.vallelix.viewmodel.delegates.event.EventAction
import com.vallelix.viewmodel.delegates.event.EventActionsInteractorDelegate
import com.vallelix.viewmodel.delegates.messageactions.MessageActionsInteractorDelegate
import com.vallelix.viewmodel.delegates.messageactions.MessageDetailAction
import com.vallelix.viewmodel.delegates.messageactions.MessageDetailResult
import com.vallelix.viewmodel.delegates.poll.PollAction
import com.vallelix.viewmodel.delegates.poll.PollInteractorDelegate
import com.vallelix.viewmodel.rx.Action
import com.vallelix.viewmodel.rx.Interactor
import com.vallelix.viewmodel.rx.Result

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

const val TAG = "TimelineInteractor"

@SuppressWarnings("TooManyFunctions")
class TimelineInteractor(
    @IoScheduler internal val ioScheduler: Scheduler,
    @TimerScheduler private val timerScheduler: Scheduler,
    private val timelineRepository: TimelineRepository,
    private val userRepository: UserRepository,
    private val loadTimelineUseCase: LoadTimelineUseCase,
    internal val listenForTimelimeUpdatesUseCase: ListenForTimelimeUpdatesUseCase,
    internal val groupRepository: GroupRepository,
    internal val getComposeOptionsUseCase: GetComposeOptionsUseCase,
    internal val messageActionsInteractorDelegate: MessageActionsInteractorDelegate,
    internal val pollInteractorDelegate: PollInteractorDelegate,
    internal val eventActionsInteractorDelegate: EventActionsInteractorDelegate,
    internal val featureToggleRepository: FeatureToggleRepository,
    private val networkRepositoryRx: NetworkRepositoryRx
) : Interactor<Action, Result> {

    /**
     * Starts at None so the combineLatest in subscribeToData can emit before any group has loaded;
     * loadGroupProcessor pushes each group from the repository into it.
     */
    internal val groupSubject = BehaviorSubject.createDefault<Optional<GroupModel>>(None)

    /**
     * Emits no TimelineResult of its own; its only effect is filling groupSubject.
     */
    internal val loadGroupProcessor: ObservableTransformer<TimelineAction.LoadData, TimelineResult> =
        TimelineInteractorLoadGroupProcessorClosure(this)
    internal val loadDataProcessor: ObservableTransformer<TimelineAction.LoadMore, TimelineResult> =
        TimelineInteractorLoadDataProcessorClosure(this)
    internal val subscribeToUpdatesProcessor: ObservableTransformer<TimelineAction.LoadData, TimelineResult> =
        TimelineInteractorSubscribeToUpdatesProcessorClosure(this)
    internal val subscribeToDataProcessor: ObservableTransformer<TimelineAction.LoadData, TimelineResult> =
        TimelineInteractorSubscribeToDataProcessorClosure(this)
    internal val loadComposeOptionsProcessor: ObservableTransformer<TimelineAction.LoadComposeOptions, TimelineResult> =
        TimelineInteractorLoadComposeOptionsProcessorClosure(this)
    /**
     * Yields MessageDetailResult rather than TimelineResult, which is why actionProcessor merges
     * into the wider Result type.
     */
    internal val openComposeProcessor: ObservableTransformer<TimelineAction.OpenComposeScreen, MessageDetailResult> =
        TimelineInteractorOpenComposeProcessorClosure
    /**
     * switchMap restarts toggle observation on each action. distinctUntilChanged compares the
     * whole toggle model, so a change to any other toggle emits again with the same searchV2
     * value.
     */
    internal val isSearchEnabledProcessor = ObservableTransformer<TimelineAction, TimelineResult> { action ->
        action.switchMap {
            featureToggleRepository.observeCombinedToggles()
                .distinctUntilChanged()
                .map { toggles ->
                    TimelineResult.SearchEnabledResult(toggles.searchV2)
                }
        }
    }

    /**
     * With no group eid the timeline is allowed at once. Otherwise nothing is emitted until
     * groupSubject holds a group, because filterSome drops the initial None.
     */
    internal fun hasPermissionsObservable(groupEid: String?): Observable<Boolean> = if (groupEid == null) {
        Observable.just(true)
    } else {
        groupSubject
            .filterSome()
            .map { group ->
                group.hasPermission("view_group_time")
            }
            .distinctUntilChanged()
    }

    /**
     * Resolves to a single answer: the first network/user pair is mapped and firstOrError turns it
     * into a Single. It waits until the user repository yields a present user for this eid.
     */
    internal fun checkForRestrictedTimeline(groupEid: String): Single<Optional<TimelineRestriction>> =
        networkRepositoryRx.observeActiveNetwork()
            .combineLatestWithPair(
                userRepository.observeUserByEid(groupEid).filterSome()
            )
            .subscribeOn(ioScheduler)
            .distinctUntilChanged()
            .map {
                // Order matters: the network permission is tested first, so a user both outside
                // the network and anonymized yields BlockedForExternalUser.
                when {
                    it.first.hasPermission("access_network_users").not() ->
                        TimelineRestriction.BlockedForExternalUser.toOptional()
                    it.second.userState == UserModel.UserState.ANONYMIZED ->
                        TimelineRestriction.AnonymizedProfile.toOptional()
                    else -> None
                }
            }
            .firstOrError()

    /**
     * Sequence on success: LoadingStarted, then whatever the use case emits, then LoadingFinished
     * 200 ms after completion on the timer scheduler. onErrorReturn sits after concatWith, so a
     * failure ends the stream with LoadingFailed and no LoadingFinished.
     */
    internal fun loadTimeline(loadMore: TimelineAction.LoadMore): Observable<TimelineResult> = loadTimelineUseCase
        .execute(loadMore.networkEid, loadMore.groupEid, loadMore.userEid, loadMore.loadBeforeDate)
        .subscribeOn(ioScheduler)
        .toObservable<TimelineResult>()
        .startWithItem(TimelineResult.LoadingStarted)
        .concatWith(
            Observable
                .just(TimelineResult.LoadingFinished)
                .delay(DELAY_REMOVAL, TimeUnit.MILLISECONDS, timerScheduler)
        )
        .onErrorReturn(TimelineInteractorLoadTimelineClosure)

    /**
     * The fallback is only invoked when no restriction is present, so the normal stream is never
     * built for a restricted timeline.
     */
    internal fun returnRestrictedOr(
        optionalSome: Optional<TimelineRestriction>,
        function: () -> Observable<TimelineResult>
    ): Observable<TimelineResult> = when (optionalSome) {
        is Some -> Observable.just(TimelineResult.TimelineRestricted(optionalSome.value))
        else -> function()
    }

    /**
     * hasPermissionsObservable is distinctUntilChanged, so a new inner stream starts only when the
     * permission flips. flatMap keeps earlier inner streams subscribed alongside it.
     */
    internal fun subscribeToData(loadData: TimelineAction.LoadData): Observable<TimelineResult> = hasPermissionsObservable(loadData.groupEid)
        .flatMap { hasPermissions ->
            when (hasPermissions) {
                // The active user starts with None so results are not held back until a user is
                // known. network is true only when both userEid and groupEid are null or empty;
                // for example, userEid "" with groupEid null gives true.
                true -> Observable.combineLatest(
                    timelineRepository
                        .observeForTimeline(
                            eid = loadData.containerEid,
                            network = loadData.userEid.isNullOrEmpty() && loadData.groupEid.isNullOrEmpty()
                        ),
                    userRepository.observeActiveUser().startWithItem(None),
                    groupSubject,
                    featureToggleRepository.observeCombinedToggles(),
                    TimelineInteractorSubscribeToDataClosure1x1
                ).observeOn(ioScheduler)
                else -> groupSubject
                    .combineLatestWithPair(
                        featureToggleRepository.observeCombinedToggles()
                    )
                    .observeOn(ioScheduler)
                    .map(TimelineInteractorSubscribeToDataClosure1x2)
            }
        }

    /**
     * observeOn moves actions to the io scheduler, and publish shares that single upstream among
     * all branches. An action type that matches no ofType filter produces nothing.
     */
    @Suppress("LongMethod")
    override fun actionProcessor(): ObservableTransformer<Action, Result> =
        ObservableTransformer { actions ->
            actions.observeOn(ioScheduler).publish { shared ->
                Observable.merge(
                    listOf(
                        shared.ofType(TimelineAction.LoadMore::class.java)
                            .compose(loadDataProcessor),
                        shared.ofType(TimelineAction.LoadData::class.java)
                            .compose(subscribeToUpdatesProcessor),
                        shared.ofType(TimelineAction.LoadData::class.java)
                            .compose(isSearchEnabledProcessor),
                        shared.ofType(TimelineAction.LoadData::class.java)
                            .compose(loadGroupProcessor),
                        shared.ofType(TimelineAction.LoadData::class.java)
                            .compose(subscribeToDataProcessor),
                        shared.ofType(TimelineAction.OpenComposeScreen::class.java)
                            .compose(openComposeProcessor),
                        shared.ofType(TimelineAction.LoadComposeOptions::class.java)
                            .compose(loadComposeOptionsProcessor),
                        shared.ofType(MessageDetailAction::class.java)
                            .compose(messageActionsInteractorDelegate.actionProcessor()),
                        shared.ofType(PollAction::class.java)
                            .compose(pollInteractorDelegate.actionProcessor()),
                        shared.ofType(EventAction::class.java)
                            .compose(eventActionsInteractorDelegate.actionProcessor())
                    )
                )
            }
        }

    companion object {
        /**
         * Milliseconds between the use case completing and LoadingFinished being emitted.
         */
        private const val DELAY_REMOVAL = 200L
    }
}
