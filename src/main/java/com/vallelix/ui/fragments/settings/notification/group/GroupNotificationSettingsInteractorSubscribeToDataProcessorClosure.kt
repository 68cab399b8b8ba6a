/*
 * For each Subscribe action, builds a live ItemsLoaded stream from the repository's groups for
 * that collection type. The groups are combined with the interactor's
 * configure-requests-in-progress stream and the all-selected map. Each group is paired with the
 * action's collection type. The localized group type is resolved once per action, before
 * subscribing, and is reused in every emitted result. switchMap drops the previous subscription
 * when a new action arrives.
 */
package com.vallelix.ui.fragments.settings.notification.group

import com.vallelix.model.domain.GroupType
import com.vallelix.model.domain.GroupsCollectionType
import com.vallelix.model.domain.LocalizedGroupType
import com.vallelix.model.domain.toLocalizedGroupType
import com.vallelix.util.combineLatestWithTriple
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class GroupNotificationSettingsInteractorSubscribeToDataProcessorClosure(private val interactor: GroupNotificationSettingsInteractor) :
    ObservableTransformer<GroupNotificationSettingsAction.Subscribe, GroupNotificationSettingsResult> {

    override fun apply(actions: Observable<GroupNotificationSettingsAction.Subscribe>): Observable<GroupNotificationSettingsResult> =
        actions.switchMap { action ->
            val groupsObservable = interactor.groupRepository
                .observeGroups(action.groupsType)
                .distinctUntilChanged()
                .switchMap { groups -> Observable.just(groups.map { it to action.groupsType }) }

            // Basic-group types resolve to a null type string. An unlisted collection type throws
            // inside the switchMap mapper, which errors the whole result stream.
            val groupTypeStr = when (action.groupsType) {
                GroupsCollectionType.MY_BASIC_GROUPS_STRUCTURED, GroupsCollectionType.MY_BASIC_GROUPS_SEARCH -> null
                GroupsCollectionType.MY_BUSINESS_UNITS_STRUCTURED, GroupsCollectionType.MY_BUSINESS_UNITS_SEARCH -> GroupType.BUSINESS_UNIT.type
                GroupsCollectionType.MY_DEPARTMENTS_STRUCTURED, GroupsCollectionType.MY_DEPARTMENTS_SEARCH -> GroupType.DEPARTMENT.type
                else -> error("wrong groupType -> ${action.groupsType}")
            }
            // Runs synchronously while the mapper builds the stream, so getGroupTypeName is called
            // once per Subscribe action, not per emission.
            val type = LocalizedGroupType.values()
                .toLocalizedGroupType(interactor.getGroupTypesUseCase.getGroupTypeName(action.networkEid, groupTypeStr))
            // Each combined emission reads allSelected[action.groupsType], which is null when the
            // holder has no entry for that type. The trailing distinctUntilChanged skips an
            // ItemsLoaded equal to the previous one.
            groupsObservable
                .distinctUntilChanged()
                .combineLatestWithTriple(
                    interactor.configureNotificationRequestsInProgress.distinctUntilChanged(),
                    interactor.groupAllSelectedHolder.allSelectedObservable
                ).map { (groups, configureRequestsInProgress, allSelected) ->
                    GroupNotificationSettingsResult.ItemsLoaded(groups, configureRequestsInProgress, action.groupsType to allSelected[action.groupsType], type)
                }.distinctUntilChanged()
        }
}
