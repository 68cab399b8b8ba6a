/*
 * Holds on/off flags read from JSON, one Boolean per named capability, with Gson filling each
 * property from the key named in its @SerializedName annotation.
 */
package com.vallelix.model

import com.google.gson.annotations.SerializedName

/**
 * Property names need not match the JSON keys: eventRemindersEnabled reads event_reminders_v4, so
 * renaming either side means changing the annotation, not the property.
 */
data class Features(
    @SerializedName("private_messages")
    val privateMessagesEnabled: Boolean,
    @SerializedName("polls")
    val pollsEnabled: Boolean,
    @SerializedName("event_reminders_v4")
    val eventRemindersEnabled: Boolean,
    @SerializedName("feature_announcements")
    val featureAnnouncementsEnabled: Boolean,
    @SerializedName("scheduled_news")
    val scheduledNewsEnabled: Boolean,
    @SerializedName("tracking_users")
    val trackingUsersEnabled: Boolean,
    @SerializedName("activity_control")
    val activityControlEnabled: Boolean,
    @SerializedName("advanced_user_deletion")
    val advancedUserDeletion: Boolean,
    @SerializedName("acknowledgeable_news")
    val acknowledgeableNews: Boolean,
    @SerializedName("search_v2")
    val searchV2: Boolean,
    @SerializedName("search_feedback")
    val searchFeedback: Boolean,
)
