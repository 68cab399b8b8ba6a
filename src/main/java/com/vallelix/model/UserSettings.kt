/*
 * Holds a user's settings as three optional maps keyed by enums. Each enum constant carries a Gson
 * serialized name, which is the JSON string Gson uses for it in place of the constant's Kotlin
 * name.
 */
package com.vallelix.model

import com.google.gson.annotations.SerializedName

data class UserSettings @JvmOverloads constructor(
    val notifications: Map<NotificationType, Set<NotificationTarget>>? = null,
    val preferences: Map<SortingType, SortingOption>? = null,
    val privacy: Map<PrivacyType, PrivacyOption>? = null
) {
    enum class NotificationTarget {
        @SerializedName("email")
        EMAIL,

        @SerializedName("mobile")
        MOBILE,

        @SerializedName("desktop")
        DESKTOP
    }

    enum class SortingType {
        @SerializedName("timelineSorting")
        TIMELINE_SORTING
    }

    enum class SortingOption {
        @SerializedName("activity")
        ACTIVITY,

        @SerializedName("newest_first")
        NEWEST_FIRST
    }

    enum class PrivacyType {
        @SerializedName("primaryEmail")
        PRIMARY_EMAIL
    }

    enum class PrivacyOption {
        @SerializedName("only_me")
        ONLY_ME,

        @SerializedName("network")
        NETWORK
    }
}
