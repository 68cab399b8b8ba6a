// Stand-in for Urban Airship's PushManager: keeps its flags; it posts no notifications and nothing registers, so there is no channel id (Urban Airship is not served; see README).
package com.urbanairship.push;

import com.urbanairship.push.notifications.NotificationFactory;

public class PushManager {
    private boolean pushEnabled = true;
    private boolean userNotificationsEnabled;

    public String getChannelId() {
        return null;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public void setPushEnabled(boolean enabled) {
        pushEnabled = enabled;
    }

    public boolean getUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public void setNotificationFactory(NotificationFactory factory) {
        // no push is delivered here, so no notification is ever built
    }
}
