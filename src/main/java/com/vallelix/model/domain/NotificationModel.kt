/*
 * Pairs a settings notification item with its enabled flag, compared by value.
 */
package com.vallelix.model.domain

import com.vallelix.ui.activities.settings.notification.NotificationItem

data class NotificationModel(val notificationItem: NotificationItem, val enabled: Boolean)
