/*
 * Pairs a notification section with an optional localized group type for it.
 */
package com.vallelix.ui.activities.settings.notification

import com.vallelix.model.domain.LocalizedGroupType

data class NotificationSectionModel(
    val notificationSection: NotificationSection,
    val localizedGroupType: LocalizedGroupType?
)
