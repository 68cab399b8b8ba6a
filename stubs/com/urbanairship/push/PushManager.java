// Stand-in for Urban Airship's PushManager: keeps its flags and gives the device its channel; it posts no notifications (Urban Airship is not served; see README).
package com.urbanairship.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.urbanairship.push.notifications.NotificationFactory;

import java.util.UUID;

public class PushManager {
    /** The SDK's broadcast once the channel is registered, and its extras. */
    public static final String ACTION_CHANNEL_UPDATED = "com.urbanairship.push.CHANNEL_UPDATED";
    public static final String EXTRA_CHANNEL_ID = "com.urbanairship.push.EXTRA_CHANNEL_ID";
    public static final String EXTRA_CHANNEL_CREATE_REQUEST = "com.urbanairship.push.EXTRA_CHANNEL_CREATE_REQUEST";
    public static final String EXTRA_ERROR = "com.urbanairship.push.EXTRA_ERROR";

    private static final String CHANNEL_PREFERENCES = "com.urbanairship.push";
    private static final String CHANNEL_ID = "channel_id";

    private boolean pushEnabled = true;
    private boolean userNotificationsEnabled;
    private String channelId;

    public String getChannelId() {
        return channelId;
    }

    /**
     * What the SDK does once it has registered the device (here there is no service to register with): with push
     * enabled, the device gets its channel, an id made here and kept in the app's storage, so that it stays the same
     * across starts, and the channel broadcast announces it (as a create request the first time).
     */
    public void registerChannel(Context context) {
        if (!pushEnabled) return;
        SharedPreferences storage = context.getSharedPreferences(CHANNEL_PREFERENCES, Context.MODE_PRIVATE);
        boolean created = !storage.contains(CHANNEL_ID);
        if (created) storage.edit().putString(CHANNEL_ID, UUID.randomUUID().toString()).apply();
        channelId = storage.getString(CHANNEL_ID, null);
        context.sendBroadcast(new Intent(ACTION_CHANNEL_UPDATED).addCategory(context.getPackageName()).setPackage(context.getPackageName())
                .putExtra(EXTRA_CHANNEL_ID, channelId).putExtra(EXTRA_CHANNEL_CREATE_REQUEST, created));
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
