/*
 * Holds the notification settings screen state and two lookup tables. screenToItems picks which
 * notification items each settings screen shows. itemToTypes expands each item into the one or
 * more notification types it stands for. The subscribe processor reads screenToItems to choose the
 * items to observe.
 */
package com.vallelix.ui.activities.settings.notification

import com.vallelix.model.NotificationType
import com.vallelix.ui.state.UiStateWithId
import com.vallelix.ui.state.UiStateWithIdDelegate
import com.vallelix.viewmodel.rx.OneShot

/**
 * The UiStateWithId delegate is created fresh for each instance and is not a constructor property,
 * so equals, hashCode and copy ignore it, and a copy gets a new delegate.
 */
data class NotificationSettingsState(
        val title: String,
        val items: List<NotificationSettingUiModel>,
        val error: OneShot<Throwable>
) : UiStateWithId by UiStateWithIdDelegate()

/**
 * Only UPDATES, CONVERSATION and NETWORK have entries. Any other screen, such as
 * PUSH_NOTIFICATIONS, makes the subscribe processor observe an empty list. mapOf and listOf keep
 * the order written here.
 */
val screenToItems = mapOf(
    SettingsScreen.UPDATES to listOf(
        NotificationItem.NEW_UPDATE_ON_PROFILE,
        NotificationItem.NEW_UPDATE_ON_TIMELINE
    ),
    SettingsScreen.CONVERSATION to listOf(
        NotificationItem.NEW_COMMENT_ON_UPDATE,
        NotificationItem.NEW_COMMENT_ON_COMMENT,
        NotificationItem.NEW_PRIVATE_MESSAGE,
        NotificationItem.MENTION
    ),
    SettingsScreen.NETWORK to listOf(
        NotificationItem.NEW_NEWS_ON_NETWORK,
        NotificationItem.NEW_INVITATION_FOR_GROUP,
        NotificationItem.APPROVAL_OR_DENIAL_OF_GROUP_MEMBERSHIP_REQUEST,
        NotificationItem.ADDED_TO_OR_REMOVED_FROM_GROUP,
        NotificationItem.REQUEST_TO_JOIN_GROUP_I_MANAGE,
        NotificationItem.INVITATION_OR_CHANGES_ON_EVENT,
        NotificationItem.POLL_CHANGES
    )
)

/**
 * Each item maps to one or more types. For example, APPROVAL_OR_DENIAL_OF_GROUP_MEMBERSHIP_REQUEST
 * covers both the approval and the denial alert, and INVITATION_OR_CHANGES_ON_EVENT covers five
 * event alerts. All 13 items listed in screenToItems (2 + 4 + 7) have exactly one entry here.
 */
val itemToTypes = mapOf(
    NotificationItem.NEW_UPDATE_ON_PROFILE to listOf(
        NotificationType.ALERT_NEW_UPDATE_TO_USER
    ),
    NotificationItem.NEW_UPDATE_ON_TIMELINE to listOf(
        NotificationType.NEW_TIMELINE_UPDATE
    ),
    NotificationItem.NEW_COMMENT_ON_UPDATE to listOf(
        NotificationType.ALERT_NEW_COMMENT
    ),
    NotificationItem.NEW_COMMENT_ON_COMMENT to listOf(
        NotificationType.ALERT_ALSO_COMMENTED
    ),
    NotificationItem.NEW_PRIVATE_MESSAGE to listOf(
        NotificationType.PRIVATE_MESSAGE
    ),
    NotificationItem.MENTION to listOf(
        NotificationType.ALERT_MENTION
    ),
    NotificationItem.NEW_NEWS_ON_NETWORK to listOf(
        NotificationType.NEWS
    ),
    NotificationItem.NEW_INVITATION_FOR_GROUP to listOf(
        NotificationType.ALERT_GROUP_INVITATION
    ),
    NotificationItem.APPROVAL_OR_DENIAL_OF_GROUP_MEMBERSHIP_REQUEST to listOf(
        NotificationType.ALERT_GROUP_MEMBERSHIP_APPROVAL,
        NotificationType.ALERT_GROUP_MEMBERSHIP_DENIAL
    ),
    NotificationItem.ADDED_TO_OR_REMOVED_FROM_GROUP to listOf(
        NotificationType.ALERT_ADDED_TO_GROUPS,
        NotificationType.ALERT_REMOVED_FROM_GROUPS
    ),
    NotificationItem.REQUEST_TO_JOIN_GROUP_I_MANAGE to listOf(
        NotificationType.ALERT_GROUP_MEMBERSHIP_REQUEST
    ),
    NotificationItem.INVITATION_OR_CHANGES_ON_EVENT to listOf(
        NotificationType.ALERT_EVENT_CANCELED,
        NotificationType.ALERT_EVENT_DATE_TIME_CHANGED,
        NotificationType.ALERT_EVENT_DETAILS_CHANGED,
        NotificationType.ALERT_EVENT_INVITATION,
        NotificationType.ALERT_EVENT_LOCATION_CHANGED
    ),
    NotificationItem.POLL_CHANGES to listOf(
        NotificationType.ALERT_POLL_CREATED,
        NotificationType.ALERT_POLL_ENDED
    )
)
