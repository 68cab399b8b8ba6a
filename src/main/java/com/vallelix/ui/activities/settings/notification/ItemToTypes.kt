package com.vallelix.ui.activities.settings.notification

import com.vallelix.model.NotificationType

/**
 * The notification types that each notification setting switches on or off (see [itemToTypes]).
 */
fun getItemToTypes(): Map<NotificationItem, List<NotificationType>> = itemToTypes
