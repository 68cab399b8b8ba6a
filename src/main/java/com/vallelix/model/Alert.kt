/*
 * Holds one alert as parsed from JSON by Gson, with annotations mapping the keys EID, _embedded
 * and read onto Kotlin properties. Related users, messages and groups arrive either directly or
 * inside the Embedded holder. AlertType turns the wire string into a constant. Since Alert is an
 * immutable data class, changes are made by copying, as withIsRead does.
 */
package com.vallelix.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.ZonedDateTime

data class Alert(
    @SerializedName("EID")
    override val eid: String,
    override val type: String,
    @SerializedName("_embedded") val embedded: Embedded?,
    val author: User?,
    val comment: Message?,
    val alertType: AlertType?,
    @SerializedName("read") val isRead: Boolean,
    val body: String?,
    val appData: String?,
    val created: ZonedDateTime,
    val numOriginators: Int,
    val numCoalesced: Int,
    val minutesBefore: Int
) : IApiObject {
  /**
   * Returns a copy that differs only in isRead and leaves the original unchanged, so callers must
   * keep the returned value.
   */
  fun withIsRead(read: Boolean): Alert = copy(isRead = read)

  /**
   * Unlike Alert, every property here is a nullable var, so any embedded part may be absent after
   * parsing.
   */
  class Embedded(
      var app: Application?,
      var message: Message?,
      var originators: List<User>?,
      var group: Group?,
      var groups: List<Group>?
  )

  /**
   * Gson matches each constant by its SerializedName string, not by its Kotlin name. Constants can
   * be renamed freely, but the strings must match the incoming data. An unrecognised string gives
   * a null alertType.
   */
  enum class AlertType {
    @SerializedName("also_commented") ALSO_COMMENTED,
    @SerializedName("like") LIKE,
    @SerializedName("mention") MENTION,
    @SerializedName("new_comment") NEW_COMMENT,
    @SerializedName("new_update_to_user") NEW_UPDATE_TO_USER,
    @SerializedName("message_unpinned") ALERT_MESSAGE_UNPINNED,
    @SerializedName("message_pin_changed") ALERT_MESSAGE_PIN_CHANGED,
    @SerializedName("added_to_groups") ADDED_TO_GROUPS,
    @SerializedName("group_invitation") GROUP_INVITATION,
    @SerializedName("group_invitation_acceptation") GROUP_INVITATION_ACCEPTATION,
    @SerializedName("group_invitation_declination") GROUP_INVITATION_DECLINATION,
    @SerializedName("group_membership_request") GROUP_MEMBERSHIP_REQUEST,
    @SerializedName("group_membership_approval") GROUP_MEMBERSHIP_APPROVAL,
    @SerializedName("group_membership_denial") GROUP_MEMBERSHIP_DENIAL,
    @SerializedName("removed_from_groups") REMOVED_FROM_GROUPS,
    @SerializedName("orphaned_group") ORPHANED_GROUP,
    @SerializedName("app") APP,
    @SerializedName("message_activity_comment") MESSAGE_ACTIVITY_COMMENT,
    @SerializedName("video_processing_complete") VIDEO_PROCESSING_COMPLETE,
    @SerializedName("event_invitation") EVENT_INVITATION,
    @SerializedName("event_canceled") EVENT_CANCELED,
    @SerializedName("event_date_time_changed") EVENT_DATE_TIME_CHANGED,
    @SerializedName("event_location_changed") EVENT_LOCATION_CHANGED,
    @SerializedName("event_details_changed") EVENT_DETAILS_CHANGED,
    @SerializedName("event_reminder_notification") EVENT_REMINDER_NOTIFICATION,
    @SerializedName("poll_created") ALERT_POLL_CREATED,
    @SerializedName("poll_ended") ALERT_POLL_ENDED,
    @SerializedName("scheduled_news_published") SCHEDULED_NEWS_PUBLISHED
  }
}
