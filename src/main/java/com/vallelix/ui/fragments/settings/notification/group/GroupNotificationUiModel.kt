/*
 * Models the rows of a group notification settings list as a closed set of types. Item rows
 * describe a single group and header rows carry text. Both row types hold a NotificationStatus and
 * a collection type.
 */
package com.vallelix.ui.fragments.settings.notification.group

import com.vallelix.model.domain.GroupType
import com.vallelix.model.domain.GroupsCollectionType

sealed class GroupNotificationUiModel {

    data class GroupNotificationItemUiModel(
        val groupEid: String,
        val name: String,
        val groupType: GroupType,
        val groupCollectionType: GroupsCollectionType,
        val avatar: String,
        val notificationStatus: NotificationStatus
    ) : GroupNotificationUiModel()

    data class GroupNotificationHeaderUiModel(
        val notificationStatus: NotificationStatus,
        val groupCollectionType: GroupsCollectionType,
        val text: String
    ) : GroupNotificationUiModel()

    /**
     * Besides on and off, a row's status can be IN_PROGRESS or NEUTRAL.
     */
    enum class NotificationStatus {
        ENABLED, DISABLED, IN_PROGRESS, NEUTRAL
    }
}
