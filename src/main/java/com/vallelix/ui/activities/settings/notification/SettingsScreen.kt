/*
 * Settings screens; the view model maps the subscribed one to a title.
 */
package com.vallelix.ui.activities.settings.notification

enum class SettingsScreen {
    UPDATES, CONVERSATION, NETWORK, PUSH_NOTIFICATIONS, NOTIFICATIONS, EMAIL
}
