// Stand-in for Urban Airship's NotificationFactory (SDK 9-12): builds a plain notification for a push (Urban Airship is not served; see README).
package com.urbanairship.push.notifications;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.urbanairship.push.PushMessage;
import com.urbanairship.util.NotificationIdGenerator;
import com.urbanairship.util.UAStringUtil;

/**
 * Notifications here carry only the alert text and auto-cancel, unlike the SDK's factory, which
 * also sets a title, a small icon and the push's extenders.
 */
public class NotificationFactory {
    private static final String DEFAULT_CHANNEL = "com.urbanairship.default";
    private final Context context;

    public NotificationFactory(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public Notification createNotification(PushMessage message, int notificationId) {
        if (UAStringUtil.isEmpty(message.getAlert())) return null;
        return createNotificationBuilder(message, notificationId, null).build();
    }

    public int getNextId(PushMessage message) {
        return NotificationIdGenerator.nextID();
    }

    protected NotificationCompat.Builder createNotificationBuilder(PushMessage message, int notificationId, NotificationCompat.Style defaultStyle) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, DEFAULT_CHANNEL)
                .setContentText(message.getAlert())
                .setAutoCancel(true);
        if (defaultStyle != null) builder.setStyle(defaultStyle);
        return builder;
    }
}
