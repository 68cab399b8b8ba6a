/*
 * Holds a device's push-notification registration (type, ID, per-type switches, privacy level,
 * optional whitelabel app) for Gson serialization.
 */
package com.vallelix.model

import com.google.gson.annotations.SerializedName

/**
 * Device information for Push notifications
 */
data class Device(
    val type: String,
    val deviceId: String,
    val notificationTypes: Map<NotificationType, Boolean>,
    val privacyLevel: PrivacyLevel,
    val whitelabelApp: String?
) {

    enum class PrivacyLevel {
        /**
         * Gson reads and writes these constants as the lowercase strings given.
         */
        @SerializedName("low")
        LOW,
        @SerializedName("medium")
        MEDIUM,
        @SerializedName("high")
        HIGH
    }

    companion object {
        /**
         * Value for the type field on Android devices.
         */
        const val ANDROID_TYPE = "android"
    }
}
