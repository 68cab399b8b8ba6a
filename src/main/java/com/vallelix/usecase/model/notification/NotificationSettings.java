/*
 * Holds a notification setup: an on/off flag for each notification option plus a privacy level.
 * getDefaultSettings turns every option on with SHOW_ALL. withFilledMissingValues returns a new
 * object whose map has an entry for every option, using false for options the current map lacks,
 * and it keeps the current privacy level.
 */
package com.vallelix.usecase.model.notification;

import java.util.HashMap;
import java.util.Map;

public class NotificationSettings {

    /**
     * Value given to options missing from the map when filling it, so an option with no entry
     * reads as switched off, while the defaults switch every option on.
     */
    private static final boolean NOTIFICATIONS_EMPTY_VALUE = false;

    private Map<NotificationOptions, Boolean> notifications;

    private NotificationSettings.PrivacyLevel privacyLevel;

    public NotificationSettings(Map<NotificationOptions, Boolean> notifications, PrivacyLevel privacyLevel) {
        this.notifications = notifications;
        this.privacyLevel = privacyLevel;
    }

    /**
     * Builds a map with one true entry for each constant of NotificationOptions, so it covers all
     * ten options.
     */
    public static NotificationSettings getDefaultSettings() {
        Map<NotificationOptions, Boolean> settings = new HashMap<>();
        for (final NotificationOptions notificationOptions : NotificationOptions.values()) {
            settings.put(notificationOptions, true);
        }
        return new NotificationSettings(settings, PrivacyLevel.SHOW_ALL);
    }

    public PrivacyLevel getPrivacyLevel() {
        return privacyLevel;
    }

    public Map<NotificationOptions, Boolean> getNotifications() {
        return notifications;
    }

    /**
     * If the map is null, this object's own field is set to an empty map before the copy is made,
     * so the call changes this instance as well. Example: a map of just PRIVATE_MESSAGES=true
     * gives a copy with that entry true and the other nine options false.
     */
    public NotificationSettings withFilledMissingValues() {
        if (notifications == null) {
            notifications = new HashMap<>();
        }
        Map<NotificationOptions, Boolean> notificationsWithEmptyValuesForMissing = getNotificationsWithEmptyValuesForMissing(notifications);
        return new NotificationSettings(notificationsWithEmptyValuesForMissing, this.getPrivacyLevel());
    }

    private Map<NotificationOptions, Boolean> getNotificationsWithEmptyValuesForMissing(Map<NotificationOptions, Boolean> currentNotifications) {
        NotificationOptions[] allOptions = NotificationOptions.values();
        // Existing entries are copied first, so any stored value, an explicit false included, is
        // kept. The loop only adds keys that are absent. A key mapped to null counts as present
        // and stays null.
        final Map<NotificationOptions, Boolean> result = new HashMap<>(allOptions.length);
        result.putAll(currentNotifications);
        for (NotificationOptions options : allOptions) {
            if (!result.containsKey(options)) {
                result.put(options, NOTIFICATIONS_EMPTY_VALUE);
            }
        }
        return result;
    }

    public enum PrivacyLevel {
        SHOW_NOTHING,
        SHOW_AUTHOR,
        SHOW_ALL
    }

    public enum NotificationOptions {
        TIMELINE_NETWORK_UPDATES,
        TIMELINE_PROFILE_UPDATES,
        TIMELINE_NEWS,
        TIMELINE_MENTIONS,
        COMMENTS_OWN_UPDATES,
        COMMENTS_OTHER_UPDATES,
        PRIVATE_MESSAGES,
        GROUP_MEMBERSHIP_CHANGES,
        EVENTS_CHANGES,
        POLLS_CHANGES
    }
}
