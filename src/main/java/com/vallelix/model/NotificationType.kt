/*
 * Maps the lowercase notification type strings found in JSON to enum constants when Gson reads or
 * writes a field of this type; each constant's wire string is its name in lowercase.
 */
package com.vallelix.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the annotated strings, not the constant names, so renaming a constant leaves the
 * JSON format unchanged, while editing an annotation breaks parsing of existing payloads; a string
 * that matches no annotation deserializes to null.
 */
enum class NotificationType {
    @SerializedName("alert_mention")
    ALERT_MENTION,
    @SerializedName("alert_new_update_to_user")
    ALERT_NEW_UPDATE_TO_USER,
    @SerializedName("alert_new_comment")
    ALERT_NEW_COMMENT,
    @SerializedName("private_message")
    PRIVATE_MESSAGE,
    @SerializedName("news")
    NEWS,
    @SerializedName("alert_group_invitation")
    ALERT_GROUP_INVITATION,
    @SerializedName("alert_group_membership_approval")
    ALERT_GROUP_MEMBERSHIP_APPROVAL,
    @SerializedName("alert_group_membership_denial")
    ALERT_GROUP_MEMBERSHIP_DENIAL,
    @SerializedName("alert_group_membership_request")
    ALERT_GROUP_MEMBERSHIP_REQUEST,
    @SerializedName("alert_added_to_groups")
    ALERT_ADDED_TO_GROUPS,
    @SerializedName("alert_removed_from_groups")
    ALERT_REMOVED_FROM_GROUPS,
    @SerializedName("alert_event_location_changed")
    ALERT_EVENT_LOCATION_CHANGED,
    @SerializedName("alert_event_canceled")
    ALERT_EVENT_CANCELED,
    @SerializedName("alert_event_date_time_changed")
    ALERT_EVENT_DATE_TIME_CHANGED,
    @SerializedName("alert_event_invitation")
    ALERT_EVENT_INVITATION,
    @SerializedName("alert_event_details_changed")
    ALERT_EVENT_DETAILS_CHANGED,
    @SerializedName("alert_event_reinstated")
    ALERT_EVENT_REINSTATED,
    @SerializedName("alert_also_commented")
    ALERT_ALSO_COMMENTED,
    /**
     * Like private_message and news, this wire string has no alert_ prefix.
     */
    @SerializedName("new_timeline_update")
    NEW_TIMELINE_UPDATE,
    @SerializedName("alert_poll_created")
    ALERT_POLL_CREATED,
    @SerializedName("alert_poll_ended")
    ALERT_POLL_ENDED
}
