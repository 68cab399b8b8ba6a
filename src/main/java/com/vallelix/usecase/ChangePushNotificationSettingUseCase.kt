/*
 * Turns a notification-settings toggle into a device update. The first device from the observed
 * stream gets its notification-type map copied, and every type mapped to the item is set to
 * checked. The rebuilt Device is then pushed through the callback-based repository, wrapped as a
 * Completable.
 */
package com.vallelix.usecase

import com.vallelix.model.Device
import com.vallelix.storage.repository.device.DeviceRepository
import com.vallelix.storage.repository.device.DeviceRepositoryRx
import com.vallelix.ui.activities.settings.notification.NotificationItem
import com.vallelix.ui.activities.settings.notification.itemToTypes
import com.vallelix.util.tryOnComplete
import io.reactivex.rxjava3.core.Completable

class ChangePushNotificationSettingUseCase(
    private val deviceRepository: DeviceRepository,
    private val deviceRepositoryRx: DeviceRepositoryRx
) {

    fun execute(notificationItem: NotificationItem, checked: Boolean): Completable {
        return deviceRepositoryRx.observeDevice().firstOrError().map {
            val updatedNotificationTypes = it.notificationTypes.toMutableMap()
            // An item absent from itemToTypes leaves the map unchanged, yet the device is still
            // sent.
            val types = itemToTypes[notificationItem]
            types?.forEach {
                updatedNotificationTypes[it] = checked
            }

            Device(it.type, it.deviceId, updatedNotificationTypes, it.privacyLevel, it.whitelabelApp)
        }.flatMapCompletable {
            Completable.create { emitter ->
                deviceRepository.updateDevice(it, { emitter.tryOnComplete() }, { emitter.tryOnError(it) })
            }
        }
    }
}
