/*
 * Holds the three kinds of rows a notification settings list can show: a privacy level row, a
 * section header with a subtitle, and an item carrying an enabled flag and text.
 */
package com.vallelix.ui.activities.settings.notification

import com.vallelix.usecase.model.notification.NotificationSettings

/**
 * Because the class is sealed, a when over these rows can cover all three subclasses without an
 * else branch.
 */
sealed class NotificationSettingUiModel {
    data class PrivacyLevelUiModel(
        val level: NotificationSettings.PrivacyLevel,
        val title: String,
        val levelText: String
    ) : NotificationSettingUiModel()

    data class NotificationSectionUiModel(
        val type: NotificationSection,
        val title: String,
        val subTitle: String
    ) : NotificationSettingUiModel()

    data class NotificationItemUiModel(
        val item: NotificationItem,
        val enabled: Boolean,
        val text: String
    ) : NotificationSettingUiModel()
}
