/*
 * Turns each LoadData action into a stream of ItemsLoaded results. It watches the repository for
 * the requested groups and widens the list with a related unit or its departments when needed. It
 * then pairs that list with the current join-in-progress set. switchMap drops the previous
 * action's work when a new action arrives, and distinctUntilChanged at each stage holds back
 * repeated emissions.
 */
package com.vallelix.viewmodel.groups

import com.vallelix.model.domain.GroupsCollectionType.MY_BUSINESS_UNITS
import com.vallelix.model.domain.GroupsCollectionType.MY_LOCAL_DEPARTMENTS
import com.vallelix.util.combineLatestWithPair
import com.vallelix.viewmodel.groups.GroupsListAction.LoadData

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class GroupsListInteractorSubscribeToDataProcessorClosure(private val interactor: GroupsListInteractor) :
    ObservableTransformer<LoadData, GroupsListResult> {
    override fun apply(actions: Observable<LoadData>): Observable<GroupsListResult> =
        actions.switchMap { action ->
            interactor.groupRepository.observeGroups(action.groupsType, action.parentEid)
                .distinctUntilChanged()
                .switchMap { groups ->
                    // A single business unit is listed together with its departments, and departments of a
                    // given parent together with that unit.
                    when {
                        // Only exactly one unit triggers the department lookup; zero or several
                        // units fall through to the plain mapping.
                        action.groupsType == MY_BUSINESS_UNITS && groups.size == 1 -> interactor.loadDepartmentsForUnit(action, groups)
                        // A null parentEid skips the unit lookup, so the departments are listed
                        // alone with their requested type.
                        action.groupsType == MY_LOCAL_DEPARTMENTS && action.parentEid != null -> interactor.loadUnitForDepartments(action, groups)
                        else -> Observable.just(groups.map { it to action.groupsType })
                    }
                }
                .distinctUntilChanged()
                .combineLatestWithPair(interactor.joinRequestsInProgress.distinctUntilChanged())
                .map<GroupsListResult> { (items, statuses) -> GroupsListResult.ItemsLoaded(items, statuses) }
        }
            .distinctUntilChanged()
}
