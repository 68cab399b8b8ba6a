/*
 * Adds or removes one notification target for every notification type that a settings-screen item
 * maps to, then sends the whole changed settings object to the server. The current settings are
 * read once from the repository stream and copied with a new notifications map. The local save
 * runs only after the remote update succeeds.
 */
package com.vallelix.usecase

import com.vallelix.model.UserSettings
import com.vallelix.storage.UserSettingsRepository
import com.vallelix.ui.activities.settings.notification.NotificationItem
import com.vallelix.ui.activities.settings.notification.itemToTypes
import io.reactivex.rxjava3.core.Completable

class ChangeUserNotificationSettingUseCase(
    private val userSettingsRepository: UserSettingsRepository,
    private val updateUserSettingsUseCase: UpdateUserSettingsUseCase
) {


    fun execute(
        networkEid: String,
        target: UserSettings.NotificationTarget,
        notificationItem: NotificationItem,
        isChecked: Boolean
    ): Completable {
        // firstOrError takes only the current snapshot, so the save at the end does not trigger
        // this chain again; an empty stream ends as an error.
        return userSettingsRepository.observeUserSettings()
            .firstOrError()
            .flatMapCompletable { userSettings ->
                val notificationSettings = userSettings.notifications?.toMutableMap() ?: mutableMapOf()

                // handle the case when a notification item is a mapping for multiple notification types
                itemToTypes[notificationItem]?.forEach { type ->
                    val targets = notificationSettings[type]?.toMutableSet() ?: mutableSetOf()
                    // Set semantics make repeats harmless: adding a target that is already
                    // present, or removing one that is absent, leaves the set unchanged.
                    if (isChecked) targets.add(target) else targets.remove(target)
                    // A type with no entry yet still gets one, possibly an empty set. An item
                    // missing from itemToTypes changes nothing, but the update below still runs.
                    notificationSettings[type] = targets
                }

                val newUserSettings = userSettings.copy(notifications = notificationSettings)
                // If the remote update fails, the Completable errors and saveUserSettings is never
                // called, so the local settings stay as they were.
                updateUserSettingsUseCase.execute(
                    networkEid,
                    newUserSettings
                ).andThen(Completable.fromAction {
                    userSettingsRepository.saveUserSettings(
                        newUserSettings
                    )
                })
            }
    }
}
