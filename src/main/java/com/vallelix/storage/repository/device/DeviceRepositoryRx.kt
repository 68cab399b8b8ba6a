/*
 * Holds the latest device and copies its notification and privacy settings into the settings
 * repository. The stream has no default value, so observeDevice emits nothing until the first
 * saveDevice. After that, it replays the latest device to each new subscriber.
 */
package com.vallelix.storage.repository.device

import com.vallelix.dagger.IoScheduler
import com.vallelix.model.domain.DeviceModel
import com.vallelix.model.domain.NotificationModel
import com.vallelix.storage.repository.SettingsRepository
import com.vallelix.ui.activities.settings.notification.NotificationItem
import com.vallelix.ui.activities.settings.notification.getItemToTypes
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.BehaviorSubject

class DeviceRepositoryRx(
    @param:IoScheduler private val ioScheduler: Scheduler,
    private val settingsRepository: SettingsRepository
) {
    private val deviceStorage = BehaviorSubject.create<DeviceModel>()

    fun observeDevice(): Observable<DeviceModel> =
        deviceStorage.observeOn(ioScheduler)

    fun saveDevice(deviceModel: DeviceModel) {
        // Settings are saved before the device is emitted, so subscribers see the device only
        // after its settings are stored.
        settingsRepository.savePushNotifications(
            getItemToTypes()
                .filterKeys { it != NotificationItem.NEW_UPDATE_ON_TIMELINE }
                .map { (item, types) ->
                    item to types.map {
                        // An item counts as enabled only if all of its types are true, and a
                        // missing type counts as false. For example, A=true with B missing gives
                        // false. Each item needs at least one type, because reduce fails on an
                        // empty list.
                        deviceModel.notificationTypes[it] ?: false
                    }.reduce { acc, b -> acc && b }
                }.map { (item, enabled) ->
                    NotificationModel(item, enabled)
                }
        )
        settingsRepository.savePrivacyLevel(deviceModel.privacyLevel)
        deviceStorage.onNext(deviceModel)
    }
}
