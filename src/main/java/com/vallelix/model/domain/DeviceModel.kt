/*
 * Holds a device's type, id, per-type notification switches, privacy level and optional whitelabel
 * app as one immutable value built from a legacy Device.
 */
package com.vallelix.model.domain

import com.vallelix.model.Device
import com.vallelix.model.NotificationType

data class DeviceModel(
    val type: String,
    val deviceId: String,
    val notificationTypes: Map<NotificationType, Boolean>,
    val privacyLevel: Device.PrivacyLevel,
    val whitelabelApp: String?
) {
    companion object {
        fun fromLegacy(device: Device): DeviceModel {
            // Inside run, each right-hand name resolves to the Device receiver's property, so
            // every field is copied from the same device.
            return device.run {
                DeviceModel(
                    type = type,
                    deviceId = deviceId,
                    notificationTypes = notificationTypes,
                    privacyLevel = privacyLevel,
                    whitelabelApp = whitelabelApp,
                )
            }
        }
    }
}
