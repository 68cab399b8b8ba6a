/*
 * Turns a stream of select-users actions into results. Incoming actions move to the IO scheduler,
 * are shared once, and are split by class into four processors whose outputs are merged. Selection
 * lives in selectedUsers, which is replaced as a whole under the interactor's lock, and
 * selectedIdsTrigger is pinged after preselection so the data stream re-reads it. currentPage
 * drives paging offsets and is reset whenever a new SubscribeToData arrives.
 */
package com.vallelix.viewmodel.selectusers

import com.gojuno.koptional.rxjava3.filterSome
import com.vallelix.dagger.ComputationScheduler
import com.vallelix.dagger.IoScheduler
import com.vallelix.model.domain.UserModel
import com.vallelix.storage.repository.UserRepository
import com.vallelix.usecase.BaseUsersUseCaseRx.Params
import com.vallelix.usecase.GetUsersUseCaseRx
import com.vallelix.usecase.LoadUsersUseCaseRx
import com.vallelix.util.combineLatestWithTriple
import com.vallelix.viewmodel.rx.Interactor
import com.vallelix.viewmodel.selectusers.SelectUsersResult.LoadingFailed
import com.vallelix.viewmodel.selectusers.SelectUsersResult.LoadingFinished
import com.vallelix.viewmodel.selectusers.SelectUsersResult.LoadingStarted
import com.vallelix.viewmodel.selectusers.SelectUsersResult.UsersUpdated
import io.reactivex.rxjava3.core.Observable.just
import io.reactivex.rxjava3.core.Observable.merge
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.atomic.AtomicInteger

class SelectUsersInteractor(
    internal val loadUsersUseCaseRx: LoadUsersUseCaseRx,
    internal val getUsersUseCaseRx: GetUsersUseCaseRx,
    internal val usersRepository: UserRepository,
    @IoScheduler internal val ioScheduler: Scheduler,
    @ComputationScheduler internal val computationScheduler: Scheduler
) : Interactor<SelectUsersAction, SelectUsersResult> {

    /**
     * Volatile so the data stream sees the latest set without locking. Writers swap in a new set
     * instead of mutating the current one.
     */
    @Volatile
    internal var selectedUsers = emptySet<UserModel>()

    /**
     * Starts with a value, so a new subscriber emits at once and combineLatest can produce a first
     * UsersUpdated before any selection change.
     */
    internal val selectedIdsTrigger = BehaviorSubject.createDefault(Unit)

    /**
     * Zero-based page index. getAndIncrement gives each LoadNextPage its own offset even when
     * requests overlap.
     */
    internal val currentPage = AtomicInteger(0)

    /**
     * publish shares one upstream subscription among the four ofType branches, so each action
     * reaches only the branch matching its class.
     */
    override fun actionProcessor(): ObservableTransformer<in SelectUsersAction, out SelectUsersResult> =
        ObservableTransformer<SelectUsersAction, SelectUsersResult> { it.observeOn(ioScheduler).publish { sharedAction ->
            merge(
                listOf(
                    sharedAction.ofType(SelectUsersAction.PreselectUsers::class.java)
                        .compose(preselectUsersProcessor),
                    sharedAction.ofType(SelectUsersAction.LoadNextPage::class.java)
                        .compose(loadNextPageProcessor),
                    sharedAction.ofType(SelectUsersAction.SubscribeToData::class.java)
                        .compose(subscribeToDataProcessor),
                    sharedAction.ofType(SelectUsersAction.ToggleSelection::class.java)
                        .compose(toggleSelectionProcessor)
                )
            )
        } }

    internal val toggleSelectionProcessor: ObservableTransformer<SelectUsersAction.ToggleSelection, SelectUsersResult> =
        SelectUsersInteractorToggleSelectionProcessorClosure(this)

    /**
     * Empty preselection lists are dropped. On success nothing is emitted, because ignoreElement
     * turns the fetch into an empty Maybe. Only a failure yields a result,
     * SelectUsersResult.Error. flatMapMaybe lets several fetches run at once.
     */
    internal val preselectUsersProcessor =
            ObservableTransformer<SelectUsersAction.PreselectUsers, SelectUsersResult> { action ->
                action.filter { it.preSelectedEids.isNotEmpty() }
                    .flatMapMaybe { preselectUsersAction ->
                        getUsersUseCaseRx.execute(
                            Params.MultipleUsers(
                                networkEid = preselectUsersAction.networkEid,
                                eids = preselectUsersAction.preSelectedEids
                            )
                        ).doOnSuccess { preselectedUsers ->
                            synchronized(this@SelectUsersInteractor) {
                                // The copy keeps insertion order. Readers holding the old
                                // reference keep an unchanged set, and users already present
                                // collapse by UserModel equality.
                                selectedUsers = LinkedHashSet(selectedUsers).apply {
                                    addAll(preselectedUsers)
                                }
                            }
                            // Sent outside the lock. It makes the data stream re-emit with the new
                            // selection.
                            selectedIdsTrigger.onNext(Unit)
                        }.ignoreElement()
                            .toMaybe<SelectUsersResult>()
                            .onErrorReturn { error ->
                                SelectUsersResult.Error(error)
                            }
                    }
            }

    /**
     * Offsets after a reset are 0, 20, 40 and so on, since each page is 20 users. Each page emits
     * LoadingStarted, then HasMoreChanged. On failure it emits Error and LoadingFailed instead.
     * Either way, LoadingFinished follows after a 200 ms delay on the computation scheduler and is
     * then moved back to IO. flatMap does not cancel earlier page loads.
     */
    internal val loadNextPageProcessor =
            ObservableTransformer<SelectUsersAction.LoadNextPage, SelectUsersResult> { action ->
                action.flatMap { page ->
                    loadUsersUseCaseRx.execute(
                        Params.Network(
                            networkEid = page.networkEid,
                            keyword = page.search,
                            offset = currentPage.getAndIncrement() * 20,
                            pageSize = 20
                        )
                    ).map<SelectUsersResult> { SelectUsersResult.HasMoreChanged(it) }
                            .toObservable()
                            .startWithItem(LoadingStarted)
                            .onErrorResumeNext { error ->
                                just(SelectUsersResult.Error(error), LoadingFailed)
                            }
                            // LoadingFinished is always emitted after the page has loaded or failed, slightly delayed.
                            .concatWith (
                                just(LoadingFinished).delay(200, MILLISECONDS, computationScheduler)
                                .observeOn(ioScheduler)
                            )
                }
            }

    /**
     * switchMap drops the previous repository subscription when a new SubscribeToData arrives.
     * Params.Network is built here only to derive the collection eid.
     */
    internal val subscribeToDataProcessor =
            ObservableTransformer<SelectUsersAction.SubscribeToData, SelectUsersResult>  { action ->
                action
                    .doOnNext {
                        // Resets paging so the next LoadNextPage for this search starts at offset
                        // 0.
                        currentPage.set(0)
                    }
                    .switchMap { fragmentEvents ->
                        val usersStream = usersRepository.observeUsersByCollection(
                                Params.Network(
                                        networkEid = fragmentEvents.networkEid,
                                        keyword = fragmentEvents.search
                                ).collectionEid
                        ).map { list -> list.filterNot { fragmentEvents.filteredEids.contains(it.eid) } }

                        // Shadows the field and reads its current value on every trigger.
                        val selectedUsers = selectedIdsTrigger.map { selectedUsers }
                        // Nothing is emitted until all three sources have produced a value.
                        // filterSome skips an absent active user, so no UsersUpdated appears until
                        // one exists.
                        combineLatestWithTriple(usersStream, selectedUsers, usersRepository.observeActiveUser().filterSome())
                    }.map { (users, selectedUsers, activeUser) ->
                        UsersUpdated(
                                users = users.filterNot { it.eid == activeUser.eid },
                                selectedUsers = selectedUsers
                        )
                    }
            }

}
