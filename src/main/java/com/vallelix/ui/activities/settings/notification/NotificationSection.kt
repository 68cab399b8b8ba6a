/*
 * Names each notification settings section, and a section row's click reports one of these.
 */
package com.vallelix.ui.activities.settings.notification

enum class NotificationSection {
    UPDATES,
    CONVERSATIONS,
    NETWORK,
    BUSINESS_UNITS,
    DEPARTMENTS,
    GROUPS,
    PUSH_NOTIFICATIONS,
    EMAIL_NOTIFICATIONS,
    DND
}
