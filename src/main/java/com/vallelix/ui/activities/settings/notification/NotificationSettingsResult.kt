/*
 * Lists the results the settings processors emit: a combined subscription snapshot, a wrapped
 * error, and three object markers for setting and load progress.
 */
package com.vallelix.ui.activities.settings.notification

import com.vallelix.model.Device
import com.vallelix.model.domain.NotificationModel

sealed class NotificationSettingsResult {
    data class NotificationsSubscribed(
        val screen: SettingsScreen,
        val notificationSettings: List<NotificationModel>,
        val sections: List<NotificationSectionModel>,
        val privacyLevel: Device.PrivacyLevel?
    ) : NotificationSettingsResult()

    /**
     * The load processor emits this from onErrorReturn when a load fails.
     */
    data class Error(val error: Throwable) : NotificationSettingsResult()

    object SettingStarted : NotificationSettingsResult()
    object SettingChanged : NotificationSettingsResult()
    object NotificationsLoaded : NotificationSettingsResult()
}
