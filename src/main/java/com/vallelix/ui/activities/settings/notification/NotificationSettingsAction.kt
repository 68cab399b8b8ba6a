/*
 * Defines the closed set of requests for the notification settings screen. Only Subscribe and Load
 * accept a null settings type, and ChangeSetting requires one.
 */
package com.vallelix.ui.activities.settings.notification

import com.vallelix.usecase.model.notification.NotificationSettings

sealed class NotificationSettingsAction {
    data class Subscribe(
        val screen: SettingsScreen,
        val networkEid: String,
        val settingsType: SettingsType?
    ) : NotificationSettingsAction()

    data class Load(
        val settingsType: SettingsType?,
        val networkEid: String
    ) : NotificationSettingsAction()

    data class ChangeSetting(
        val item: NotificationItem,
        val settingsType: SettingsType,
        val networkEid: String,
        val checked: Boolean
    ) : NotificationSettingsAction()

    /**
     * Carries only a level, with no network identifier, unlike the other three actions.
     */
    data class ChangePrivacyLevel(
        val level: NotificationSettings.PrivacyLevel
    ) : NotificationSettingsAction()
}
