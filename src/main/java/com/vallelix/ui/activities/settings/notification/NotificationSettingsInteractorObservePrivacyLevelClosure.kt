/*
 * Maps a privacy level to an Optional that holds it when the given screen is PUSH_NOTIFICATIONS
 * and is empty for any other screen.
 */
package com.vallelix.ui.activities.settings.notification

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.vallelix.model.Device

import io.reactivex.rxjava3.functions.Function

internal class NotificationSettingsInteractorObservePrivacyLevelClosure(private val screen: SettingsScreen) :
    Function<Device.PrivacyLevel, Optional<Device.PrivacyLevel>> {
    // The privacy level is only relevant on the push notifications screen
    override fun apply(level: Device.PrivacyLevel) = level.takeIf {
        // The test reduces to screen == PUSH_NOTIFICATIONS, and it never looks at the level passed
        // in.
        screen.takeIf { screen == SettingsScreen.PUSH_NOTIFICATIONS } != null
    }.toOptional()
}
