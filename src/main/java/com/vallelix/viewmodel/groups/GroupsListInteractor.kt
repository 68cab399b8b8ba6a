/*
 * Turns a stream of group-list actions into result events for a view model, doing the work on the
 * io scheduler. actionProcessor shares the incoming actions, sends each action type to its own
 * transformer and merges what they emit. Loading, joining and leaving each use switchMap, so a new
 * action of the same kind cancels the unfinished one. Join and leave requests keep the group eid
 * in joinRequestsInProgress while they run. The two helpers at the end combine use case calls with
 * repository observation to pair groups with their collection types.
 */
package com.vallelix.viewmodel.groups

import com.vallelix.dagger.IoScheduler
import com.vallelix.dagger.TimerScheduler
import com.vallelix.model.domain.GroupModel
import com.vallelix.model.domain.GroupType
import com.vallelix.model.domain.GroupsCollectionType
import com.vallelix.storage.repository.GroupRepository
import com.vallelix.usecase.GetGroupsUseCaseRx
import com.vallelix.usecase.GroupMetaModel
import com.vallelix.usecase.JoinGroupUseCaseRx
import com.vallelix.usecase.LeaveGroupUseCaseRx
import com.vallelix.usecase.SearchGroupsUseCase
import com.vallelix.util.concatWith
import com.vallelix.viewmodel.rx.Interactor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class GroupsListInteractor(
    internal val getGroupsUseCase: GetGroupsUseCaseRx,
    internal val searchGroupsUseCase: SearchGroupsUseCase,
    internal val joinGroupUseCase: JoinGroupUseCaseRx,
    internal val leaveGroupUseCase: LeaveGroupUseCaseRx,
    internal val groupRepository: GroupRepository,
    @TimerScheduler internal val timerScheduler: Scheduler,
    @IoScheduler internal val ioScheduler: Scheduler
) : Interactor<GroupsListAction, GroupsListResult> {

    /**
     * Eids of groups whose join or leave request is still running. It starts as an empty set, so
     * the value!! read in handleGroupChangeRequest never sees null.
     */
    internal val joinRequestsInProgress: BehaviorSubject<Set<String>> = BehaviorSubject.createDefault(emptySet())

    override fun actionProcessor(): ObservableTransformer<in GroupsListAction, out GroupsListResult> {
        return ObservableTransformer<GroupsListAction, GroupsListResult> {
            // publish gives the four ofType branches one shared upstream subscription, so each
            // action reaches only the branch for its type and is not replayed per branch.
            it.observeOn(ioScheduler).publish { shared ->
                Observable.merge(
                        listOf(
                                shared.ofType(GroupsListAction.LoadMore::class.java).compose(loadDataProcessor),
                                shared.ofType(GroupsListAction.LoadData::class.java).compose(subscribeToDataProcessor),
                                shared.ofType(GroupsListAction.JoinGroup::class.java).compose(joinGroupProcessor),
                                shared.ofType(GroupsListAction.LeaveGroup::class.java).compose(leaveGroupProcessor)
                        )
                )
            }
        }
    }

    internal val subscribeToDataProcessor: ObservableTransformer<GroupsListAction.LoadData, GroupsListResult> =
            GroupsListInteractorSubscribeToDataProcessorClosure(this)

    internal val loadDataProcessor: ObservableTransformer<GroupsListAction.LoadMore, GroupsListResult> =
            ObservableTransformer {
                // A new LoadMore cancels a load still in flight. A successful call with
                // hasMore=true emits LoadingStarted, then HasMoreChanged(true), then
                // LoadingFinished 200 ms later on timerScheduler. A failure at any point becomes
                // one Error result, which ends only this inner stream and not the merged stream.
                // After a failed call, LoadingFinished is not emitted.
                it.switchMap {
                    (if (it.groupsType == GroupsCollectionType.SEARCH) {
                        // The search branch uses only networkEid, search and offset. parentEid and
                        // isAdmin are not passed.
                        searchGroupsUseCase.execute(it.networkEid, it.search, it.offset, groupsType = GroupsCollectionType.SEARCH)
                    } else {
                        getGroupsUseCase.execute(it.networkEid, it.groupsType, it.parentEid, it.isAdmin, it.offset)
                    }).map<GroupsListResult> { GroupsListResult.HasMoreChanged(it.hasMore) }.toObservable()
                            .startWithItem(GroupsListResult.LoadingStarted)
                            .concatWith(Observable.just(GroupsListResult.LoadingFinished).delay(200, TimeUnit.MILLISECONDS, timerScheduler))
                            .onErrorReturn { throwable -> GroupsListResult.Error(throwable) }
                }
            }

    internal val joinGroupProcessor: ObservableTransformer<GroupsListAction.JoinGroup, GroupsListResult> =
            ObservableTransformer {
                it.switchMap {
                    // When a newer JoinGroup arrives, switchMap disposes the running one, and its
                    // doOnDispose hook then removes that eid from the in-progress set.
                    handleGroupChangeRequest(joinGroupUseCase.execute(it.networkEid, it.groupEid), it.groupEid, it.groupType, join = true)
                }
            }

    internal val leaveGroupProcessor: ObservableTransformer<GroupsListAction.LeaveGroup, GroupsListResult> =
            ObservableTransformer {
                it.switchMap {
                    handleGroupChangeRequest(leaveGroupUseCase.execute(it.networkEid, it.groupEid), it.groupEid, it.groupType, join = false)
                }
            }

    /**
     * The group eid is marked in progress from subscription until the completable completes, fails
     * or is disposed. Only after success is a single result emitted. For example, leaving gives
     * LeftGroup, joining a PRIVATE or RESTRICTED group gives RequestedMembershipGroup, and joining
     * any other type gives JoinedGroup. An error yields Error instead of these results.
     */
    internal fun handleGroupChangeRequest(completable: Completable, groupEid: String, type: GroupType, join: Boolean): Observable<GroupsListResult> {
        fun updateJoinRequestProgressStatus(groupEid: String, join: Boolean) {
            // Here join means add or remove the eid, not join or leave. Leave requests are also
            // added while they run. The set is copied and re-emitted, so subscribers get a new
            // instance, and a repeated eid collapses into one entry.
            val newSet = joinRequestsInProgress.value!!.toMutableSet()
            if (join) newSet.add(groupEid) else newSet.remove(groupEid)
            joinRequestsInProgress.onNext(newSet)
        }

        val completableProcessor = completable
                .doOnSubscribe { updateJoinRequestProgressStatus(groupEid, true) }
                .doOnComplete { updateJoinRequestProgressStatus(groupEid, false) }
                .doOnError { updateJoinRequestProgressStatus(groupEid, false) }
                .doOnDispose { updateJoinRequestProgressStatus(groupEid, false) }
                .toObservable<GroupsListResult>()

        return completableProcessor.concatWith(
                        if (!join) GroupsListResult.LeftGroup
                        else if (type == GroupType.PRIVATE || type == GroupType.RESTRICTED) GroupsListResult.RequestedMembershipGroup
                        else GroupsListResult.JoinedGroup)
                .onErrorReturn { GroupsListResult.Error(it) }
    }

    internal fun loadDepartmentsForUnit(data: GroupsListAction.LoadData, groups: List<GroupModel>): Observable<List<Pair<GroupModel, GroupsCollectionType>>> {
        // The first group serves as the parent unit, so groups must not be empty or first()
        // throws. Admin status is read from the role string "admin". A failed fetch is replaced by
        // GroupMetaModel(true), so observation still starts.
        return getGroupsUseCase.execute(data.networkEid, GroupsCollectionType.MY_LOCAL_DEPARTMENTS, groups.first().eid, groups.first().endUserMetadata?.role == "admin")
                .onErrorReturn { GroupMetaModel(true) }
                .flatMapObservable {
                    // After the fetch or its fallback, this observes the stored departments under
                    // that unit, so later repository changes emit again.
                    groupRepository.observeGroups(GroupsCollectionType.MY_LOCAL_DEPARTMENTS, groups.first().eid)
                }.map(GroupsListInteractorLoadDepartmentsForUnitClosure3(groups))
    }

    internal fun loadUnitForDepartments(data: GroupsListAction.LoadData, groups: List<GroupModel>): Observable<List<Pair<GroupModel, GroupsCollectionType>>> {
        // data.parentEid must be non-null, or !! throws. Each change to the parent group is mapped
        // together with the given groups.
        return groupRepository.observeGroup(data.parentEid!!)
                .map(GroupsListInteractorLoadUnitForDepartmentsClosure(groups))
    }
    
}
