/*
 * Keeps the latest user settings in memory and turns them into notification toggles for the
 * settings store. saveUserSettings builds email models for every entry in itemToTypes and push
 * models only for the timeline-update item. It hands each list to SettingsRepository and then
 * publishes the settings. Observers of observeUserSettings get the latest value replayed,
 * delivered on the IO scheduler.
 */
package com.vallelix.storage

import com.vallelix.dagger.IoScheduler
import com.vallelix.model.UserSettings
import com.vallelix.model.domain.NotificationModel
import com.vallelix.storage.repository.SettingsRepository
import com.vallelix.ui.activities.settings.notification.NotificationItem
import com.vallelix.ui.activities.settings.notification.itemToTypes
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject

class UserSettingsRepository(
    private val settingsRepository: SettingsRepository,
    @IoScheduler private val ioScheduler: Scheduler,
) {

    /**
     * Created without a default value, so subscribers receive nothing until the first
     * saveUserSettings call.
     */
    private val userSettingsStorage: BehaviorSubject<UserSettings> = BehaviorSubject.create()

    fun observeUserSettings(): Observable<UserSettings> = userSettingsStorage

        .observeOn(ioScheduler)

    /**
     * An item is enabled only when every one of its types includes the target; a null
     * notifications map or a missing type counts as false. For example, types A and B with A
     * holding EMAIL and B not give false. Each type list must be non-empty, since reduce throws on
     * an empty list.
     */
    fun saveUserSettings(userSettings: UserSettings) {

        // build the email and push notification settings from the user settings

        val emailNotifications = itemToTypes.map { (item, types) ->

            NotificationModel(

                notificationItem = item,

                enabled = types
                    .map { type -> userSettings.notifications?.get(type)?.contains(UserSettings.NotificationTarget.EMAIL) ?: false }
                    .reduce(Boolean::and),
            )
        }

        settingsRepository.saveEmailNotifications(emailNotifications)

        // This list holds at most one model, the timeline-update item, checked against MOBILE
        // rather than EMAIL.
        val pushNotifications = itemToTypes

            .filterKeys { it == NotificationItem.NEW_UPDATE_ON_TIMELINE }

            .map { (item, types) ->

                NotificationModel(

                    notificationItem = item,

                    enabled = types
                        .map { type -> userSettings.notifications?.get(type)?.contains(UserSettings.NotificationTarget.MOBILE) ?: false }
                        .reduce(Boolean::and),
                )
            }

        settingsRepository.savePushNotifications(pushNotifications)

        // Emitting last means observers see the new settings only after both notification lists
        // have been handed to the settings store.
        userSettingsStorage.onNext(userSettings)
    }
}
