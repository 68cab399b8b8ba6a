/*
 * Keeps the privacy level and the push and email notification flags in memory, with one shared
 * trigger driving every observer. Each save writes its value or map and then fires the trigger, so
 * all observers of all three kinds recompute and re-emit, even when nothing they watch changed.
 */
package com.vallelix.storage.repository

import com.vallelix.dagger.IoScheduler
import com.vallelix.model.Device
import com.vallelix.model.domain.NotificationModel
import com.vallelix.ui.activities.settings.notification.NotificationItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap

class SettingsRepository(
    @IoScheduler private val ioScheduler: Scheduler
) {

    /**
     * Read by observers on the IO scheduler while writes may come from another thread, hence
     * volatile; HIGH until the first save.
     */
    @Volatile
    private var privacyLevelStorage: Device.PrivacyLevel = Device.PrivacyLevel.HIGH
    private val pushNotificationSettingsMap = ConcurrentHashMap<NotificationItem, Boolean>()
    private val emailNotificationSettingsMap = ConcurrentHashMap<NotificationItem, Boolean>()
    /**
     * Starts holding Unit, so each new subscriber gets the current values at once instead of
     * waiting for a save.
     */
    private val updateTrigger = BehaviorSubject.createDefault(Unit)

    fun observePrivacyLevel(): Observable<Device.PrivacyLevel> =
        updateTrigger
            .observeOn(ioScheduler)
            .map { privacyLevelStorage }

    fun savePrivacyLevel(level: Device.PrivacyLevel) {
        privacyLevelStorage = level
        updateTrigger.onNext(Unit)
    }

    /**
     * Emits one model per requested item, in the given order; an item never saved reports false.
     */
    fun observePushNotifications(itemsToObserve: List<NotificationItem>): Observable<List<NotificationModel>> =
        updateTrigger
            .observeOn(ioScheduler)
            .map { itemsToObserve.map { NotificationModel(it, pushNotificationSettingsMap[it] ?: false) } }

    /**
     * All entries are written before the single trigger, so observers never see half of one batch.
     */
    fun savePushNotifications(notifications: List<NotificationModel>) {
        notifications.forEach {
            pushNotificationSettingsMap[it.notificationItem] = it.enabled
        }
        updateTrigger.onNext(Unit)
    }

    fun observeEmailNotifications(itemsToObserve: List<NotificationItem>): Observable<List<NotificationModel>> =
        updateTrigger
            .observeOn(ioScheduler)
            .map { itemsToObserve.map { NotificationModel(it, emailNotificationSettingsMap[it] ?: false) } }

    fun saveEmailNotifications(notifications: List<NotificationModel>) {
        notifications.forEach {
            emailNotificationSettingsMap[it.notificationItem] = it.enabled
        }
        updateTrigger.onNext(Unit)
    }
}
