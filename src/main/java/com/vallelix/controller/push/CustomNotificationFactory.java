/*
 * Builds the notification for each incoming Airship push and picks its channel, icon, lock-screen
 * version and badge number. Pushes whose "type" extra is "conversation" are grouped by their
 * "conversationEID"; all others are grouped by their type. A static map keeps a running count per
 * group, which becomes the notification number. IntentReceiver resets that count when the user
 * opens or dismisses a notification. Each group also gets its own notification id, so a new push
 * replaces the group's earlier notification instead of stacking beside it.
 */
package com.vallelix.controller.push;

import android.app.Notification;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.urbanairship.push.PushMessage;
import com.urbanairship.push.notifications.ActionsNotificationExtender;
import com.urbanairship.push.notifications.NotificationFactory;
import com.urbanairship.util.NotificationIdGenerator;
import com.urbanairship.util.UAStringUtil;

import java.util.HashMap;
import java.util.Map;

import nl.vallelix.ryanco.R;

public class CustomNotificationFactory extends NotificationFactory {

    /**
     * Shared by all instances and kept only in memory, so counts start again when the process
     * restarts. A push without a "type" extra is counted under a null key, which HashMap allows.
     */
    private static Map<String, Integer> messageCounts = new HashMap<>();
    public static final String TAG = CustomNotificationFactory.class.getCanonicalName();

    public CustomNotificationFactory(Context context) {
        super(context);
    }

    @Override
    public Notification createNotification(PushMessage message, int notificationId) {
        // A push with no alert text produces no notification.
        if (UAStringUtil.isEmpty(message.getAlert())) {
            return null;
        }

        NotificationCompat.Builder builder = createNotificationBuilder(message, notificationId, null);
        builder.setContentTitle(getContext().getString(R.string.app_name));
        builder.setContentText(message.getAlert());
        // Private visibility hides the content on a secure lock screen and shows the public
        // version set below instead, which carries only the icon and app name.
        builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);

        NotificationCompat.BigTextStyle alertStyle = new NotificationCompat.BigTextStyle();
        alertStyle.bigText(message.getAlert());
        builder.setStyle(alertStyle);
        builder.setAutoCancel(true);
        builder.setColor(ContextCompat.getColor(getContext(), R.color.push_notification_background));
        builder.setDefaults(Notification.DEFAULT_ALL);
        // Any exception while reading extras or setting channel details is printed and skipped.
        // The notification is still built, but it may lack a channel, public version or number.
        try {
            String pushType = message.getPushBundle().getString("type");
            if ("conversation".equals(pushType)) {
                pushType = message.getPushBundle().getString("conversationEID");

                // set our icon on messages
                builder.setSmallIcon(R.drawable.ic_notification_message);

                // set our channel on messages
                builder.setChannelId(CustomAutoPilot.PRIVATE_MESSAGES_CHANNEL);
                // Before API 26 there are no channels, so priority is what makes a message alert
                // prominently.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    builder.setPriority(NotificationCompat.PRIORITY_MAX);
                }

                NotificationCompat.Builder pubNotification = new NotificationCompat.Builder(getContext(), CustomAutoPilot.PRIVATE_MESSAGES_CHANNEL);
                pubNotification.setSmallIcon(R.drawable.ic_notification_message);
                pubNotification.setContentTitle(getContext().getString(R.string.app_name));

                builder.setPublicVersion(pubNotification.build());
            } else {
                builder.setSmallIcon(R.drawable.ic_notification);
                // set our channel on general
                builder.setChannelId(CustomAutoPilot.GENERAL_CHANNEL);

                // Set public version for lock screen

                NotificationCompat.Builder pubNotification = new NotificationCompat.Builder(getContext(), CustomAutoPilot.GENERAL_CHANNEL);
                pubNotification.setSmallIcon(R.drawable.ic_notification);
                pubNotification.setContentTitle(getContext().getString(R.string.app_name));

                builder.setPublicVersion(pubNotification.build());
            }

            // Set count on badge
            int count = incrementCount(pushType);
            // Three pushes for the same conversation show 1, 2 and 3. After a reset, the next push
            // shows 1 again.
            builder.setNumber(count);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Add actions
        builder.extend(new ActionsNotificationExtender(getContext(), message, notificationId));

        return builder.build();
    }

    @Override
    public int getNextId(PushMessage message) {
        // Pushes in the same group get the same id, so a new one replaces the previous
        // notification. Without a "type" extra, getPushId returns null, hashCode throws a
        // NullPointerException, and the catch falls back to a fresh id from the SDK.
        try {
            // same id per conversation (or push type), so a new notification replaces the previous one
            return getPushId(message).hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return NotificationIdGenerator.nextID();
        }
    }

    /**
     * Gives the grouping key used for both the notification id and the count. A conversation push
     * yields its conversationEID, and any other push yields its type string, which may be null.
     */
    public static String getPushId(PushMessage message) {
        String pushType = message.getPushBundle().getString("type");
        if ("conversation".equals(pushType)) {
            pushType = message.getPushBundle().getString("conversationEID");
        }
        return pushType;
    }

    /**
     * Starts a group at 1 on its first push and adds one on each later push. A group reset to 0
     * continues at 1.
     */
    public static int incrementCount(String id) {
        Integer count = messageCounts.get(id);
        if (count == null) {
            count = 1;
        } else {
            ++count;
        }

        messageCounts.put(id, count);

        return count;
    }

    public static void resetCount(String id) {
        // Writes 0 instead of removing the key; incrementCount treats 0 and a missing key the same
        // way, since both lead to 1.
        messageCounts.put(id, 0);
    }

    public static void resetCount(PushMessage message) {
        try {
            messageCounts.put(getPushId(message), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
