/*
 * Updates the stored device's privacy level by reading the current device once from the reactive
 * repository, copying it with the new level and saving it through the callback-based repository.
 */
package com.vallelix.usecase

import com.vallelix.model.Device
import com.vallelix.model.domain.DeviceModel
import com.vallelix.storage.repository.device.DeviceRepository
import com.vallelix.storage.repository.device.DeviceRepositoryRx
import com.vallelix.util.tryOnComplete
import io.reactivex.rxjava3.core.Completable

class ChangePrivacyLevelUseCase(
    private val deviceRepository: DeviceRepository,
    private val deviceRepositoryRx: DeviceRepositoryRx
) {

    fun execute(privacyLevel: Device.PrivacyLevel): Completable {
        // Only the first emitted model is used; an empty stream makes the Completable fail.
        return deviceRepositoryRx.observeDevice().firstOrError().flatMapCompletable { deviceModel: DeviceModel ->
            val updateDeviceModel = deviceModel.copy(privacyLevel = privacyLevel)
            val updatedDevice = Device(
                updateDeviceModel.type,
                updateDeviceModel.deviceId,
                updateDeviceModel.notificationTypes,
                updateDeviceModel.privacyLevel,
                updateDeviceModel.whitelabelApp
            )
            // The save runs on subscription, and its success or error callback ends the
            // Completable.
            Completable.create { emitter ->
                deviceRepository.updateDevice(updatedDevice, { emitter.tryOnComplete() }, { emitter.tryOnError(it) })
            }
        }
    }
}
