/*
 * Maps the subject type of an alert to the Android string or plurals resource id that holds its
 * notification text. The subject type is either a lowercase key such as "event", "file", "news",
 * "update" or "poll", or an Alert.AlertType constant. The class keeps no state, and no method
 * calls another, so callers may use the methods in any order. Several methods take a count and
 * pick one of three wording variants from it. A null key gives 0, and so does an unmatched key,
 * except in the three group-membership methods, which fall back to their generic group wording.
 */
package com.vallelix.util.alert;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.vallelix.model.Alert;

import nl.vallelix.ryanco.R;

/**
 * Declares no fields and no constructor of its own, so each result depends only on the arguments.
 * Any instance gives the same answers as any other.
 */
public class AlertsStringProvider {

    /**
     * Gives one fixed id per subject type and takes no count, so the same wording is used however
     * many comments there are. Only "event", "file", "news", "update" and "poll" resolve; any
     * other key gives 0.
     */
    @StringRes
    public int getAuthorCommentedId(String type) {
        // A Java switch on a null String throws NullPointerException, so this guard turns a
        // missing type into the 0 result instead. Resource id 0 is never a valid Android resource,
        // so callers must check for it before they look up the text.
        if (type == null) {
            return 0;
        }
        @StringRes int resource;
        // String cases match with equals(), so matching is exact and case-sensitive: "Event" or
        // "event " gives 0.
        switch (type) {
            case "event":
                resource = R.string.NOTIFICATION_ALERT_OWNER_ALSO_COMMENTED_EVENT;
                break;
            case "file":
                resource = R.string.NOTIFICATION_ALERT_OWNER_ALSO_COMMENTED_FILE;
                break;
            case "news":
                resource = R.string.NOTIFICATION_ALERT_OWNER_ALSO_COMMENTED_NEWS;
                break;
            case "update":
                resource = R.string.NOTIFICATION_ALERT_OWNER_ALSO_COMMENTED_UPDATE;
                break;
            case "poll":
                resource = R.string.NOTIFICATION_ALERT_OWNER_ALSO_COMMENTED_POLL;
                break;
            // "app_update" and "comment" are not matched in this method, so they end here with 0.
            default:
                resource = 0;
                break;
        }
        return resource;
    }

    /**
     * Picks one of three variants per subject type from count. It uses SINGLE for exactly 1,
     * MULTIPLE for exactly 2, and MULTIPLE_EXTRA for every other value. This method does not match
     * "app_update", so that key gives 0 here.
     */
    @StringRes
    public int getNewCommentId(String type, int count) {
        if (type == null) {
            return 0;
        }
        @StringRes int resource;
        switch (type) {
            case "event":
                // Traced for "event": count 1 gives SINGLE_NEW_COMMENTED_EVENT and count 2 gives
                // MULTIPLE_NEW_COMMENTED_EVENT. Count 7 falls to
                // MULTIPLE_EXTRA_NEW_COMMENTED_EVENT, and so do 0 and negative counts, because
                // only 1 and 2 are tested.
                resource = count == 1 ? R.string.NOTIFICATION_ALERT_SINGLE_NEW_COMMENTED_EVENT
                        : (count == 2 ? R.string.NOTIFICATION_ALERT_MULTIPLE_NEW_COMMENTED_EVENT : R.string.NOTIFICATION_ALERT_MULTIPLE_EXTRA_NEW_COMMENTED_EVENT);
                break;
            case "file":
                resource = count == 1 ? R.string.NOTIFICATION_ALERT_SINGLE_NEW_COMMENTED_FILE
                        : (count == 2 ? R.string.NOTIFICATION_ALERT_MULTIPLE_NEW_COMMENTED_FILE : R.string.NOTIFICATION_ALERT_MULTIPLE_EXTRA_NEW_COMMENTED_FILE);
                break;
            case "news":
                resource = count == 1 ? R.string.NOTIFICATION_ALERT_SINGLE_NEW_COMMENTED_NEWS
                        : (count == 2 ? R.string.NOTIFICATION_ALERT_MULTIPLE_NEW_COMMENTED_NEWS : R.string.NOTIFICATION_ALERT_MULTIPLE_EXTRA_NEW_COMMENTED_NEWS);
                break;
            case "update":
                resource = count == 1 ? R.string.NOTIFICATION_ALERT_SINGLE_NEW_COMMENTED_UPDATE
                        : (count == 2 ? R.string.NOTIFICATION_ALERT_MULTIPLE_NEW_COMMENTED_UPDATE : R.string.NOTIFICATION_ALERT_MULTIPLE_EXTRA_NEW_COMMENTED_UPDATE);
                break;
            case "poll":
                resource = count == 1 ? R.string.NOTIFICATION_ALERT_SINGLE_NEW_COMMENTED_POLL
                        : (count == 2 ? R.string.NOTIFICATION_ALERT_MULTIPLE_NEW_COMMENTED_POLL : R.string.NOTIFICATION_ALERT_MULTIPLE_EXTRA_NEW_COMMENTED_POLL);
                break;
            // An unmatched non-null key gives 0 whatever the count, so count is never checked for
            // unknown types.
            default:
                resource = 0;
                break;
        }
        return resource;
    }

    /**
     * Uses the same 1 / 2 / other split as getNewCommentId. Unlike that method, it also accepts
     * "app_update".
     */
    @StringRes
    public int getAlsoCommentedId(String type, int count) {
        if (type == null) {
            return 0;
        }
        @StringRes int resource;
        switch (type) {
            case "event":
                resource = count == 1 ? R.string.NOTIFICATION_ALERT_SINGLE_ALSO_COMMENTED_EVENT
                        : (count == 2 ? R.string.NOTIFICATION_ALERT_MULTIPLE_ALSO_COMMENTED_EVENT : R.string.NOTIFICATION_ALERT_MULTIPLE_EXTRA_ALSO_COMMENTED_EVENT);
                break;
            case "file":
                resource = count == 1 ? R.string.NOTIFICATION_ALERT_SINGLE_ALSO_COMMENTED_FILE
                        : (count == 2 ? R.string.NOTIFICATION_ALERT_MULTIPLE_ALSO_COMMENTED_FILE : R.string.NOTIFICATION_ALERT_MULTIPLE_EXTRA_ALSO_COMMENTED_FILE);
                break;
            case "news":
                resource = count == 1 ? R.string.NOTIFICATION_ALERT_SINGLE_ALSO_COMMENTED_NEWS
                        : (count == 2 ? R.string.NOTIFICATION_ALERT_MULTIPLE_ALSO_COMMENTED_NEWS : R.string.NOTIFICATION_ALERT_MULTIPLE_EXTRA_ALSO_COMMENTED_NEWS);
                break;
            // "app_update" has no statements of its own and falls through to the "update" case.
            // Both keys therefore give the same UPDATE variants, for example count 3 with either
            // key gives MULTIPLE_EXTRA_ALSO_COMMENTED_UPDATE.
            case "app_update":
            case "update":
                resource = count == 1 ? R.string.NOTIFICATION_ALERT_SINGLE_ALSO_COMMENTED_UPDATE
                        : (count == 2 ? R.string.NOTIFICATION_ALERT_MULTIPLE_ALSO_COMMENTED_UPDATE : R.string.NOTIFICATION_ALERT_MULTIPLE_EXTRA_ALSO_COMMENTED_UPDATE);
                break;
            case "poll":
                resource = count == 1 ? R.string.NOTIFICATION_ALERT_SINGLE_ALSO_COMMENTED_POLL
                        : (count == 2 ? R.string.NOTIFICATION_ALERT_MULTIPLE_ALSO_COMMENTED_POLL : R.string.NOTIFICATION_ALERT_MULTIPLE_EXTRA_ALSO_COMMENTED_POLL);
                break;
            default:
                resource = 0;
                break;
        }
        return resource;
    }

    /**
     * Like-alert wording, with the same three-way count split. This is the only count-based method
     * that also resolves "comment", so a like on a comment gets its own text.
     */
    @StringRes
    public int getLikedId(String type, int count) {
        if (type == null) {
            return 0;
        }
        @StringRes int resource;
        switch (type) {
            case "event":
                resource = count == 1 ? R.string.NOTIFICATION_LIKE_ALERT_SINGLE_EVENT
                        : (count == 2 ? R.string.NOTIFICATION_LIKE_ALERT_MULTIPLE_EVENT : R.string.NOTIFICATION_LIKE_ALERT_MULTIPLE_EXTRA_EVENT);
                break;
            case "file":
                resource = count == 1 ? R.string.NOTIFICATION_LIKE_ALERT_SINGLE_FILE
                        : (count == 2 ? R.string.NOTIFICATION_LIKE_ALERT_MULTIPLE_FILE : R.string.NOTIFICATION_LIKE_ALERT_MULTIPLE_EXTRA_FILE);
                break;
            case "news":
                resource = count == 1 ? R.string.NOTIFICATION_LIKE_ALERT_SINGLE_NEWS
                        : (count == 2 ? R.string.NOTIFICATION_LIKE_ALERT_MULTIPLE_NEWS : R.string.NOTIFICATION_LIKE_ALERT_MULTIPLE_EXTRA_NEWS);
                break;
            case "update":
                resource = count == 1 ? R.string.NOTIFICATION_LIKE_ALERT_SINGLE_UPDATE
                        : (count == 2 ? R.string.NOTIFICATION_LIKE_ALERT_MULTIPLE_UPDATE : R.string.NOTIFICATION_LIKE_ALERT_MULTIPLE_EXTRA_UPDATE);
                break;
            // Count 1 gives SINGLE_COMMENT and count 2 gives MULTIPLE_COMMENT; any other count,
            // including 0, gives MULTIPLE_EXTRA_COMMENT.
            case "comment":
                resource = count == 1 ? R.string.NOTIFICATION_LIKE_ALERT_SINGLE_COMMENT
                        : (count == 2 ? R.string.NOTIFICATION_LIKE_ALERT_MULTIPLE_COMMENT : R.string.NOTIFICATION_LIKE_ALERT_MULTIPLE_EXTRA_COMMENT);
                break;
            case "poll":
                resource = count == 1 ? R.string.NOTIFICATION_LIKE_ALERT_SINGLE_POLL
                        : (count == 2 ? R.string.NOTIFICATION_LIKE_ALERT_MULTIPLE_POLL : R.string.NOTIFICATION_LIKE_ALERT_MULTIPLE_EXTRA_POLL);
                break;
            default:
                resource = 0;
                break;
        }
        return resource;
    }

    /**
     * Only "update" and "comment" resolve here. Keys such as "event" or "poll", which other
     * methods accept, give 0 in this method.
     */
    @StringRes
    public int getMentionId(String type) {
        if (type == null) {
            return 0;
        }
        @StringRes int resource;
        switch (type) {
            case "update":
                resource = R.string.NOTIFICATION_ALERT_MENTION_UPDATE;
                break;
            case "comment":
                resource = R.string.NOTIFICATION_ALERT_MENTION_COMMENT;
                break;
            default:
                resource = 0;
                break;
        }
        return resource;
    }

    /**
     * Null gives 0, but any non-null key yields a valid id because the default returns the generic
     * group wording. Callers therefore get a usable string for group types this switch does not
     * list.
     */
    @StringRes
    public int getAddedToGroupId(String type) {
        if (type == null) {
            return 0;
        }
        @StringRes int resource;
        switch (type) {
            case "business_unit":
                resource = R.string.NOTIFICATION_GROUP_ADD_business_unit;
                break;
            case "department":
                resource = R.string.NOTIFICATION_GROUP_ADD_department;
                break;
            case "local_department":
                resource = R.string.NOTIFICATION_GROUP_ADD_local_department;
                break;
            case "team":
                resource = R.string.NOTIFICATION_GROUP_ADD_team;
                break;
            case "region":
                resource = R.string.NOTIFICATION_GROUP_ADD_region;
                break;
            case "division":
                resource = R.string.NOTIFICATION_GROUP_ADD_division;
                break;
            case "location":
                resource = R.string.NOTIFICATION_GROUP_ADD_location;
                break;
            case "store":
                resource = R.string.NOTIFICATION_GROUP_ADD_store;
                break;
            case "group":
                resource = R.string.NOTIFICATION_GROUP_ADD_group;
                break;
            case "public":
                resource = R.string.NOTIFICATION_GROUP_ADD_public;
                break;
            case "private":
                resource = R.string.NOTIFICATION_GROUP_ADD_private;
                break;
            case "secret":
                resource = R.string.NOTIFICATION_GROUP_ADD_secret;
                break;
            case "restricted":
                resource = R.string.NOTIFICATION_GROUP_ADD_restricted;
                break;
            // An unlisted key such as "club" lands here and gives NOTIFICATION_GROUP_ADD_group.
            // This is the same id as the explicit "group" case.
            default:
                resource = R.string.NOTIFICATION_GROUP_ADD_group;
                break;
        }
        return resource;
    }

    /**
     * Covers the same keys as getAddedToGroupId except "secret" and "restricted". Those two reach
     * the default and give NOTIFICATION_GROUP_MORE_group.
     */
    @StringRes
    public int getAddedToGroupMoreId(String type) {
        if (type == null) {
            return 0;
        }
        @StringRes int resource;
        switch (type) {
            case "business_unit":
                resource = R.string.NOTIFICATION_GROUP_MORE_business_unit;
                break;
            case "department":
                resource = R.string.NOTIFICATION_GROUP_MORE_department;
                break;
            case "local_department":
                resource = R.string.NOTIFICATION_GROUP_MORE_local_department;
                break;
            case "team":
                resource = R.string.NOTIFICATION_GROUP_MORE_team;
                break;
            case "region":
                resource = R.string.NOTIFICATION_GROUP_MORE_region;
                break;
            case "division":
                resource = R.string.NOTIFICATION_GROUP_MORE_division;
                break;
            case "location":
                resource = R.string.NOTIFICATION_GROUP_MORE_location;
                break;
            case "store":
                resource = R.string.NOTIFICATION_GROUP_MORE_store;
                break;
            case "group":
                resource = R.string.NOTIFICATION_GROUP_MORE_group;
                break;
            case "public":
                resource = R.string.NOTIFICATION_GROUP_MORE_public;
                break;
            case "private":
                resource = R.string.NOTIFICATION_GROUP_MORE_private;
                break;
            default:
                resource = R.string.NOTIFICATION_GROUP_MORE_group;
                break;
        }
        return resource;
    }

    /**
     * Has the same key set and fallback as getAddedToGroupMoreId. "secret", "restricted" and any
     * unlisted non-null key resolve to NOTIFICATION_GROUP_REMOVE_group.
     */
    @StringRes
    public int getRemovedFromGroupId(String type) {
        if (type == null) {
            return 0;
        }
        @StringRes int resource;
        switch (type) {
            case "business_unit":
                resource = R.string.NOTIFICATION_GROUP_REMOVE_business_unit;
                break;
            case "department":
                resource = R.string.NOTIFICATION_GROUP_REMOVE_department;
                break;
            case "local_department":
                resource = R.string.NOTIFICATION_GROUP_REMOVE_local_department;
                break;
            case "team":
                resource = R.string.NOTIFICATION_GROUP_REMOVE_team;
                break;
            case "region":
                resource = R.string.NOTIFICATION_GROUP_REMOVE_region;
                break;
            case "division":
                resource = R.string.NOTIFICATION_GROUP_REMOVE_division;
                break;
            case "location":
                resource = R.string.NOTIFICATION_GROUP_REMOVE_location;
                break;
            case "store":
                resource = R.string.NOTIFICATION_GROUP_REMOVE_store;
                break;
            case "group":
                resource = R.string.NOTIFICATION_GROUP_REMOVE_group;
                break;
            case "public":
                resource = R.string.NOTIFICATION_GROUP_REMOVE_public;
                break;
            case "private":
                resource = R.string.NOTIFICATION_GROUP_REMOVE_private;
                break;
            default:
                resource = R.string.NOTIFICATION_GROUP_REMOVE_group;
                break;
        }
        return resource;
    }

    /**
     * Switches on the enum rather than a string and has no null guard. Switching on a null enum
     * reference throws NullPointerException in Java, so the caller must pass a non-null type.
     */
    @StringRes
    public int getGroupId(Alert.AlertType type) {
        switch (type) {
            case GROUP_INVITATION:
                return R.string.NOTIFICATION_ALERT_GROUP_INVITATION;
            case GROUP_INVITATION_ACCEPTATION:
                return R.string.NOTIFICATION_ALERT_GROUP_INVITATION_ACCEPTION;
            case GROUP_INVITATION_DECLINATION:
                return R.string.NOTIFICATION_ALERT_GROUP_INVITATION_DECLINATION;
            case GROUP_MEMBERSHIP_REQUEST:
                return R.string.NOTIFICATION_ALERT_GROUP_MEMBERSHIP_REQUEST;
            case GROUP_MEMBERSHIP_APPROVAL:
                return R.string.NOTIFICATION_ALERT_GROUP_MEMBERSHIP_APPROVAL;
            case GROUP_MEMBERSHIP_DENIAL:
                return R.string.NOTIFICATION_ALERT_GROUP_MEMBERSHIP_DENIAL;
            // Every AlertType constant not listed above, including the EVENT_* ones handled by
            // getEventId, gives 0.
            default:
                return 0;
        }
    }

    /**
     * Returns a plurals id rather than a string id and takes no count. The quantity form is chosen
     * later, when the caller resolves the id with a count, for example through
     * Resources.getQuantityString. "file" has no case here, so it gives 0 along with unknown keys.
     */
    @PluralsRes
    public int getActivityCommentId(String type) {
        if (type == null) {
            return 0;
        }
        // The local carries @PluralsRes instead of @StringRes so that Android lint checks this
        // value against the plurals resource type.
        @PluralsRes int resource;
        switch (type) {
            case "event":
                resource = R.plurals.ALERT_ACTIVITY_COMMENT_EVENT;
                break;
            case "news":
                resource = R.plurals.ALERT_ACTIVITY_COMMENT_NEWS;
                break;
            case "update":
            case "app_update":
                resource = R.plurals.ALERT_ACTIVITY_COMMENT_UPDATE;
                break;
            case "poll":
                resource = R.plurals.ALERT_ACTIVITY_COMMENT_POLL;
                break;
            default:
                resource = 0;
                break;
        }
        return resource;
    }

    /**
     * Plain-string counterpart of getActivityCommentId that uses the MULTIPLE wording. It matches
     * the same keys: "update" and "app_update" share one id, and "file" gives 0.
     */
    @StringRes
    public int getActivityCommentOthersId(String type) {
        if (type == null) {
            return 0;
        }
        @StringRes int resource;
        switch (type) {
            case "event":
                resource = R.string.ALERT_ACTIVITY_MULTIPLE_COMMENT_EVENT;
                break;
            case "news":
                resource = R.string.ALERT_ACTIVITY_MULTIPLE_COMMENT_NEWS;
                break;
            case "update":
            case "app_update":
                resource = R.string.ALERT_ACTIVITY_MULTIPLE_COMMENT_UPDATE;
                break;
            case "poll":
                resource = R.string.ALERT_ACTIVITY_MULTIPLE_COMMENT_POLL;
                break;
            default:
                resource = 0;
                break;
        }
        return resource;
    }

    /**
     * Maps the five event-change AlertType constants to their texts; every other constant gives 0.
     * As in getGroupId, a null type throws NullPointerException at the switch.
     */
    @StringRes
    public int getEventId(Alert.AlertType type) {
        switch (type) {
            case EVENT_INVITATION:
                return R.string.NOTIFICATION_ALERT_EVENT_INVITE;
            case EVENT_CANCELED:
                return R.string.NOTIFICATION_ALERT_EVENT_CANCEL;
            case EVENT_DETAILS_CHANGED:
                return R.string.NOTIFICATION_ALERT_EVENT_CHANGED_DETAILS;
            case EVENT_DATE_TIME_CHANGED:
                return R.string.NOTIFICATION_ALERT_EVENT_CHANGED_DATETIME;
            case EVENT_LOCATION_CHANGED:
                return R.string.NOTIFICATION_ALERT_EVENT_CHANGED_LOCATION;
            default:
                return 0;
        }
    }

    /**
     * Takes no input and returns one fixed id, so callers can route even parameterless alerts
     * through this class.
     */
    @StringRes
    public int getNewUpdateToUserId() {
        return R.string.NOTIFICATION_ALERT_NEW_UPDATE_TO_USER;
    }

    @StringRes
    public int getPinChangedAlertId() {
        return R.string.NOTIFICATION_ALERT_MESSAGE_PIN_CHANGED;
    }

    /**
     * Can serve as a fallback when an alert matches none of the other methods. It returns a real
     * resource id, never 0.
     */
    @StringRes
    public int getUnknownAlertId() {
        return R.string.NOTIFICATION_ALERT_UNKNOWN;
    }

    @StringRes
    public int getVideoProcessedId() {
        return R.string.NOTIFICATION_ALERT_VIDEO_PROCESSED;
    }

    @StringRes
    public int getUnpinnedAlertId() {
        return R.string.NOTIFICATION_ALERT_MESSAGE_UNPINNED;
    }

}
