/*
 * Defines the closed set of group notification settings actions, each carrying a networkEid and a
 * GroupsCollectionType.
 */
package com.vallelix.ui.fragments.settings.notification.group

import com.vallelix.model.domain.GroupsCollectionType

/**
 * Being sealed, a when expression over these six subclasses can be exhaustive without an else
 * branch, so adding a subclass stops such expressions compiling until they handle it.
 */
sealed class GroupNotificationSettingsAction {

    data class EnableNotification(
        val networkEid: String,
        val groupEid: String,
        val groupsType: GroupsCollectionType
    ) : GroupNotificationSettingsAction()

    data class DisableNotification(
        val networkEid: String,
        val groupEid: String,
        val groupsType: GroupsCollectionType
    ) : GroupNotificationSettingsAction()

    /**
     * Unlike the per-group actions, this one has no groupEid and calls its collection field type
     * rather than groupsType.
     */
    data class ConfigureAllNotifications(
        val networkEid: String,
        val type: GroupsCollectionType,
        val currentStatus: AllSelectedResult
    ) : GroupNotificationSettingsAction()

    data class Subscribe(
        val networkEid: String,
        val groupsType: GroupsCollectionType
    ) : GroupNotificationSettingsAction()

    /**
     * Callers can leave out search, since it has a default, and two LoadMore values with equal
     * fields compare equal.
     */
    data class LoadMore(
        val networkEid: String,
        val groupsType: GroupsCollectionType,
        val offset: Int,
        val search: String = ""
    ) : GroupNotificationSettingsAction()

    data class LoadTitle(
        val networkEid: String,
        val groupsType: GroupsCollectionType
    ) : GroupNotificationSettingsAction()
}
