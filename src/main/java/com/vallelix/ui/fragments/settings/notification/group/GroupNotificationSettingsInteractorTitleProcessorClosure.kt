/*
 * Maps each LoadTitle action to a TitleLoaded result that carries the localized group type for the
 * action's collection type. The collection type picks a group type string, which getGroupTypeName
 * resolves together with the network id. That name is then matched against LocalizedGroupType
 * values. The branch table is the same as in the subscribe processor.
 */
package com.vallelix.ui.fragments.settings.notification.group

import com.vallelix.model.domain.GroupType
import com.vallelix.model.domain.GroupsCollectionType
import com.vallelix.model.domain.LocalizedGroupType
import com.vallelix.model.domain.toLocalizedGroupType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

internal class GroupNotificationSettingsInteractorTitleProcessorClosure(private val interactor: GroupNotificationSettingsInteractor) :
    ObservableTransformer<GroupNotificationSettingsAction.LoadTitle, GroupNotificationSettingsResult> {

    override fun apply(actions: Observable<GroupNotificationSettingsAction.LoadTitle>): Observable<GroupNotificationSettingsResult> =
        actions.map { action ->
            val groupTypeStr = when (action.groupsType) {
                // Example: MY_DEPARTMENTS_SEARCH takes the third branch and yields
                // GroupType.DEPARTMENT.type. An unlisted type throws inside map, which ends this
                // stream with an error.
                GroupsCollectionType.MY_BASIC_GROUPS_STRUCTURED, GroupsCollectionType.MY_BASIC_GROUPS_SEARCH -> null
                GroupsCollectionType.MY_BUSINESS_UNITS_STRUCTURED, GroupsCollectionType.MY_BUSINESS_UNITS_SEARCH -> GroupType.BUSINESS_UNIT.type
                GroupsCollectionType.MY_DEPARTMENTS_STRUCTURED, GroupsCollectionType.MY_DEPARTMENTS_SEARCH -> GroupType.DEPARTMENT.type
                else -> error("wrong groupType -> ${action.groupsType}")
            }
            // The lookup runs synchronously inside map, once per LoadTitle action.
            val type = LocalizedGroupType.values()
                .toLocalizedGroupType(interactor.getGroupTypesUseCase.getGroupTypeName(action.networkEid, groupTypeStr))
            GroupNotificationSettingsResult.TitleLoaded(type)
        }
}
