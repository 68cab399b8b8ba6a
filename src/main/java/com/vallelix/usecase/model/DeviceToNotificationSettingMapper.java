/*
 * Converts between a device's per-type notification flags and the grouped NotificationSettings, in
 * both directions. fromDevice walks the device map and folds each NotificationType into one
 * option. Several group, event and poll types collapse into a single option whose value is the OR
 * of their flags. toDevice does the reverse, fanning each grouped option back out to every type it
 * covers. Privacy levels map one to one: HIGH to SHOW_NOTHING, MEDIUM to SHOW_AUTHOR and LOW to
 * SHOW_ALL. The class keeps no state between calls, so one instance can serve any number of
 * conversions.
 */
package com.vallelix.usecase.model;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.vallelix.model.Device;
import com.vallelix.model.NotificationType;
import com.vallelix.usecase.model.notification.NotificationSettings;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class DeviceToNotificationSettingMapper {
    /**
     * Package-private injectable constructor called by the Dagger factory; the mapper has no
     * fields to set up.
     */
    @Inject
    DeviceToNotificationSettingMapper() {
    }

    /**
     * Mapping the device notifications to a more readable format
     *
     * @param device Device to map
     * @return New notification settings
     */
    public NotificationSettings fromDevice(Device device) {
        // The two helpers read separate parts of the device, so neither result depends on the
        // other.
        final HashMap<NotificationSettings.NotificationOptions, Boolean> notifications = mapToSettingsNotifications(device);
        final NotificationSettings.PrivacyLevel privacyLevel = mapToSettingsPrivacyLevel(device);
        return new NotificationSettings(notifications, privacyLevel);
    }

    /**
     * Transform the new notifications updater to the matching device data
     *
     * @param settings New notification settings
     * @param device Device whose type, id and app are kept
     * @return Device with the new data
     */
    public Device toDevice(NotificationSettings settings, Device device) {
        final HashMap<NotificationType, Boolean> notifications = mapToDeviceNotifications(settings);
        final Device.PrivacyLevel privacyLevel = mapToDevicePrivacyLevel(settings.getPrivacyLevel());
        // The notification map is rebuilt from the settings rather than merged with
        // device.getNotificationTypes(), so any type the settings do not produce is absent from
        // the new device.
        return new Device(device.getType(), device.getDeviceId(), notifications, privacyLevel, device.getWhitelabelApp());
    }

    private HashMap<NotificationSettings.NotificationOptions, Boolean> mapToSettingsNotifications(Device device) {
        final HashMap<NotificationSettings.NotificationOptions, Boolean> notifications = new HashMap<>();
        // The map under construction is passed in so that grouped types can see what earlier
        // members of the same group already stored. HashMap iteration order does not matter
        // because OR gives the same result in any order. For example, ALERT_POLL_CREATED=false
        // then ALERT_POLL_ENDED=true yields POLLS_CHANGES=true, and so does the reverse order.
        for (Map.Entry<NotificationType, Boolean> notificationEntry : device.getNotificationTypes().entrySet()) {
            final Pair<NotificationSettings.NotificationOptions, Boolean> settingsNotification =
                mapDeviceEntryToSettingsNotification(notifications, notificationEntry);
            // Null means the type has no matching option, so the entry is dropped from the
            // settings.
            if (settingsNotification != null) {
                // Replaces any earlier value for this option; for grouped options the new value
                // already includes the earlier one through the OR.
                notifications.put(settingsNotification.first, settingsNotification.second);
            }
        }
        return notifications;

    }

    /**
     * Any device level other than MEDIUM or LOW, HIGH included, falls back to SHOW_NOTHING, the
     * most restrictive setting. A null level makes the enum switch throw NullPointerException.
     */
    private NotificationSettings.PrivacyLevel mapToSettingsPrivacyLevel(Device device) {
        final NotificationSettings.PrivacyLevel privacyLevel;
        switch (device.getPrivacyLevel()) {
            case MEDIUM:
                privacyLevel = NotificationSettings.PrivacyLevel.SHOW_AUTHOR;
                break;
            case LOW:
                privacyLevel = NotificationSettings.PrivacyLevel.SHOW_ALL;
                break;
            case HIGH:
            default:
                privacyLevel = NotificationSettings.PrivacyLevel.SHOW_NOTHING;
                break;
        }
        return privacyLevel;
    }

    /**
     * One option can write several types, so the output can be larger than the input. For example,
     * one GROUP_MEMBERSHIP_CHANGES entry yields six device entries. An empty settings map gives an
     * empty device map.
     */
    private HashMap<NotificationType, Boolean> mapToDeviceNotifications(NotificationSettings settings) {
        final HashMap<NotificationType, Boolean> notifications = new HashMap<>();
        for (Map.Entry<NotificationSettings.NotificationOptions, Boolean> notificationEntry : settings.getNotifications().entrySet()) {
            mapSettingsEntryToDeviceNotification(notifications, notificationEntry);
        }
        return notifications;
    }

    private Device.PrivacyLevel mapToDevicePrivacyLevel(NotificationSettings.PrivacyLevel privacyLevel) {
        // Unlike the reverse direction, a missing level is rejected here instead of defaulting, so
        // toDevice fails with IllegalArgumentException when the settings carry no privacy level.
        if (privacyLevel == null) throw new IllegalArgumentException("Device privacy level cannot be null");
        switch (privacyLevel) {
            case SHOW_NOTHING:
                return Device.PrivacyLevel.HIGH;
            case SHOW_AUTHOR:
                return Device.PrivacyLevel.MEDIUM;
            case SHOW_ALL:
                return Device.PrivacyLevel.LOW;
            default:
                // Reached for any enum constant other than the three handled above.
                throw new IllegalArgumentException("Unsupported privacy level " + privacyLevel);
        }
    }

    @Nullable
    private Pair<NotificationSettings.NotificationOptions, Boolean> mapDeviceEntryToSettingsNotification(HashMap<NotificationSettings.NotificationOptions, Boolean> notifications,
                                                                                                        Map.Entry<NotificationType, Boolean> notificationEntry) {
        // Stays null for any NotificationType not named in the switch, which tells the caller to
        // skip the entry.
        NotificationSettings.NotificationOptions option = null;
        Boolean value = notificationEntry.getValue();
        switch (notificationEntry.getKey()) {
            case NEWS:
                option = NotificationSettings.NotificationOptions.TIMELINE_NEWS;
                break;
            case NEW_TIMELINE_UPDATE:
                option = NotificationSettings.NotificationOptions.TIMELINE_NETWORK_UPDATES;
                break;
            case ALERT_NEW_UPDATE_TO_USER:
                option = NotificationSettings.NotificationOptions.TIMELINE_PROFILE_UPDATES;
                break;
            case ALERT_MENTION:
                option = NotificationSettings.NotificationOptions.TIMELINE_MENTIONS;
                break;
            case ALERT_NEW_COMMENT:
                option = NotificationSettings.NotificationOptions.COMMENTS_OWN_UPDATES;
                break;
            case ALERT_ALSO_COMMENTED:
                option = NotificationSettings.NotificationOptions.COMMENTS_OTHER_UPDATES;
                break;
            case PRIVATE_MESSAGE:
                option = NotificationSettings.NotificationOptions.PRIVATE_MESSAGES;
                break;
            case ALERT_GROUP_INVITATION:
            case ALERT_GROUP_MEMBERSHIP_APPROVAL:
            case ALERT_GROUP_MEMBERSHIP_DENIAL:
            case ALERT_GROUP_MEMBERSHIP_REQUEST:
            case ALERT_ADDED_TO_GROUPS:
            case ALERT_REMOVED_FROM_GROUPS:
                option = NotificationSettings.NotificationOptions.GROUP_MEMBERSHIP_CHANGES;
                // Grouped types OR their flag with whatever the group already holds, so the option
                // is on if any member type is on. For example, a stored false and a new true give
                // true. Single-type options above take the flag as is.
                value = getAccumulatedValueForNotificationType(notifications, value, option);
                break;
            case ALERT_EVENT_INVITATION:
            case ALERT_EVENT_DETAILS_CHANGED:
            case ALERT_EVENT_LOCATION_CHANGED:
            case ALERT_EVENT_DATE_TIME_CHANGED:
            case ALERT_EVENT_CANCELED:
                option = NotificationSettings.NotificationOptions.EVENTS_CHANGES;
                // Same accumulation for the five event types, which all share EVENTS_CHANGES.
                value = getAccumulatedValueForNotificationType(notifications, value, option);
                break;
            case ALERT_POLL_CREATED:
            case ALERT_POLL_ENDED:
                option = NotificationSettings.NotificationOptions.POLLS_CHANGES;
                // Same accumulation for the two poll types, which share POLLS_CHANGES.
                value = getAccumulatedValueForNotificationType(notifications, value, option);
                break;
        }
        // Returns the option together with the possibly accumulated value; the caller stores it.
        return option == null ? null : Pair.create(option, value);
    }

    private static void mapSettingsEntryToDeviceNotification(HashMap<NotificationType, Boolean> notifications,
                                                             Map.Entry<NotificationSettings.NotificationOptions, Boolean> notificationEntry) {

        // The same Boolean is written to every type in a group. A round trip through fromDevice
        // and toDevice therefore turns a partly enabled group into a fully enabled one: one true
        // member becomes option true, which becomes every member true.
        final Boolean value = notificationEntry.getValue();
        switch (notificationEntry.getKey()) {
            case TIMELINE_PROFILE_UPDATES:
                notifications.put(NotificationType.ALERT_NEW_UPDATE_TO_USER, value);
                break;
            case TIMELINE_NEWS:
                notifications.put(NotificationType.NEWS, value);
                break;
            case TIMELINE_MENTIONS:
                notifications.put(NotificationType.ALERT_MENTION, value);
                break;
            case COMMENTS_OWN_UPDATES:
                notifications.put(NotificationType.ALERT_NEW_COMMENT, value);
                break;
            case COMMENTS_OTHER_UPDATES:
                notifications.put(NotificationType.ALERT_ALSO_COMMENTED, value);
                break;
            case PRIVATE_MESSAGES:
                notifications.put(NotificationType.PRIVATE_MESSAGE, value);
                break;
            case GROUP_MEMBERSHIP_CHANGES:
                notifications.put(NotificationType.ALERT_GROUP_INVITATION, value);
                notifications.put(NotificationType.ALERT_GROUP_MEMBERSHIP_APPROVAL, value);
                notifications.put(NotificationType.ALERT_GROUP_MEMBERSHIP_DENIAL, value);
                notifications.put(NotificationType.ALERT_GROUP_MEMBERSHIP_REQUEST, value);
                notifications.put(NotificationType.ALERT_ADDED_TO_GROUPS, value);
                notifications.put(NotificationType.ALERT_REMOVED_FROM_GROUPS, value);
                break;
            case EVENTS_CHANGES:
                notifications.put(NotificationType.ALERT_EVENT_LOCATION_CHANGED, value);
                notifications.put(NotificationType.ALERT_EVENT_CANCELED, value);
                notifications.put(NotificationType.ALERT_EVENT_DATE_TIME_CHANGED, value);
                notifications.put(NotificationType.ALERT_EVENT_INVITATION, value);
                notifications.put(NotificationType.ALERT_EVENT_DETAILS_CHANGED, value);
                break;
            case POLLS_CHANGES:
                notifications.put(NotificationType.ALERT_POLL_CREATED, value);
                notifications.put(NotificationType.ALERT_POLL_ENDED, value);
                break;
        }
    }

    /**
     * Returns the stored flag for the option ORed with the new value, or the new value alone when
     * nothing is stored yet.
     */
    private Boolean getAccumulatedValueForNotificationType(HashMap<NotificationSettings.NotificationOptions, Boolean> notifications,
                                                           Boolean value,
                                                           NotificationSettings.NotificationOptions option) {
        Boolean storedValue = notifications.get(option);
        // The non-short-circuit | unboxes both Booleans, so a null flag throws
        // NullPointerException once the option already has a stored value.
        return storedValue != null ? storedValue | value : value;
    }

}
