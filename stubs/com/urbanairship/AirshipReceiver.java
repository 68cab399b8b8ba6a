// Stand-in for Urban Airship's AirshipReceiver (removed in SDK 13): the hooks that a subclass overrides. No push
// arrives here, so onReceive dispatches only the channel broadcast (Urban Airship is not served; see README).
package com.urbanairship;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.urbanairship.push.PushManager;
import com.urbanairship.push.PushMessage;

/**
 * onReceive returns on every action but the channel broadcast, so onPushReceived,
 * onNotificationPosted, both onNotificationOpened and onNotificationDismissed are never called
 * from onReceive here, while the SDK's receiver calls them for its push, opened and dismissed
 * broadcasts.
 */
public class AirshipReceiver extends BroadcastReceiver {
    /** Hands the SDK's channel broadcast to the hooks, as the SDK's receiver does. */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!PushManager.ACTION_CHANNEL_UPDATED.equals(intent.getAction())) return;
        String channelId = intent.getStringExtra(PushManager.EXTRA_CHANNEL_ID);
        if (intent.hasExtra(PushManager.EXTRA_ERROR)) onChannelRegistrationFailed(context);
        else if (channelId == null) return;
        else if (intent.getBooleanExtra(PushManager.EXTRA_CHANNEL_CREATE_REQUEST, true)) onChannelCreated(context, channelId);
        else onChannelUpdated(context, channelId);
    }

    protected void onChannelCreated(Context context, String channelId) {
    }

    protected void onChannelUpdated(Context context, String channelId) {
    }

    protected void onChannelRegistrationFailed(Context context) {
    }

    protected void onPushReceived(Context context, PushMessage message, boolean notificationPosted) {
    }

    protected void onNotificationPosted(Context context, NotificationInfo notificationInfo) {
    }

    protected boolean onNotificationOpened(Context context, NotificationInfo notificationInfo) {
        return false;
    }

    protected boolean onNotificationOpened(Context context, NotificationInfo notificationInfo, ActionButtonInfo actionButtonInfo) {
        return false;
    }

    protected void onNotificationDismissed(Context context, NotificationInfo notificationInfo) {
    }

    public static class NotificationInfo {
        private final PushMessage message;

        public NotificationInfo(PushMessage message) {
            this.message = message;
        }

        public PushMessage getMessage() {
            return message;
        }
    }

    public static class ActionButtonInfo {
        private final String buttonId;

        public ActionButtonInfo(String buttonId) {
            this.buttonId = buttonId;
        }

        public String getButtonId() {
            return buttonId;
        }
    }
}
