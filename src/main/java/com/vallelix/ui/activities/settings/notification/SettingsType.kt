/*
 * Which kind of settings, email or notification, an action targets.
 */
package com.vallelix.ui.activities.settings.notification

enum class SettingsType {
    EMAIL, NOTIFICATION
}
