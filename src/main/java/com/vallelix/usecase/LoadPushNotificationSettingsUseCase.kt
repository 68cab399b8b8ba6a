/*
 * Loads a device by id and the user's settings for a network, then saves the device and a
 * push-notification list locally. The callback-based getDevice is bridged into a Single, and the
 * settings are mapped to the notification list. Both saves run in doOnSuccess, so an exception
 * thrown there becomes an error of the returned Completable.
 */
package com.vallelix.usecase

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.gojuno.koptional.toOptional
import com.vallelix.model.Device
import com.vallelix.model.NotificationType
import com.vallelix.model.UserSettings
import com.vallelix.model.domain.DeviceModel
import com.vallelix.model.domain.NotificationModel
import com.vallelix.storage.repository.SettingsRepository
import com.vallelix.storage.repository.device.DeviceRepository
import com.vallelix.storage.repository.device.DeviceRepositoryRx
import com.vallelix.ui.activities.settings.notification.NotificationItem
import com.vallelix.util.tryOnSuccess
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class LoadPushNotificationSettingsUseCase(
    private val deviceRepository: DeviceRepository,
    private val deviceRepositoryRx: DeviceRepositoryRx,
    private val settingsRepository: SettingsRepository,
    private val loadUserSettingsUseCase: LoadUserSettingsUseCase
) {

    /**
     * The list holds one timeline item, enabled only when the settings list MOBILE among the
     * targets for NEW_TIMELINE_UPDATE; a missing notifications map or entry gives false.
     */
    fun execute(networkEid: String, deviceId: String): Completable =
        Single
            .create<Optional<Device>> { emitter ->
                deviceRepository.getDevice(deviceId,
                    { emitter.tryOnSuccess(it.toOptional()) },
                    { emitter.tryOnError(it) }
                )
            }
            .flatMapCompletable { deviceOptional ->
                loadUserSettingsUseCase.execute(networkEid)
                    .map { userSettings ->
                        listOf(
                            NotificationModel(
                                notificationItem = NotificationItem.NEW_UPDATE_ON_TIMELINE,
                                enabled = userSettings.notifications?.get(NotificationType.NEW_TIMELINE_UPDATE)
                                    ?.contains(UserSettings.NotificationTarget.MOBILE) ?: false
                            )
                        )
                    }
                    .doOnSuccess { notificationModelList ->
                        when (deviceOptional) {
                            is Some -> {
                                deviceRepositoryRx.saveDevice(DeviceModel.fromLegacy(deviceOptional.value))
                            }
                            None -> {
                                // Thrown inside doOnSuccess, so savePushNotifications is skipped
                                // and the Completable fails with this exception.
                                throw IllegalStateException("Device must not be null")
                            }
                        }
                        // Reached only when a device was found.
                        settingsRepository.savePushNotifications(notificationModelList)
                    }
                    .ignoreElement()
            }
}
