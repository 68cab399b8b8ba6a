/*
 * Receives Airship broadcasts about channel registration and notifications. For each broadcast it
 * fetches the logger, navigation service and PushRegistrar from the application component, then
 * lets the Airship base class dispatch to the matching callback. New or changed channel ids are
 * passed to PushRegistrar so the device can be registered with the backend. A tap on a
 * notification opens the related screen through NavigationService, and a tap or dismissal of the
 * notification body clears that group's count in CustomNotificationFactory.
 */
package com.vallelix.controller.push;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.vallelix.VallelixApplication;
import com.vallelix.service.NavigationService;
import com.vallelix.util.Logger;
import com.urbanairship.AirshipReceiver;
import com.urbanairship.push.PushMessage;

public class IntentReceiver extends AirshipReceiver {

    private static final String TAG = IntentReceiver.class.getSimpleName();

    Logger logger;
    NavigationService navigationService;
    PushRegistrar pushRegistrar;

    // The app's component exists once the application has started, which is when a broadcast arrives
    @Override
    public void onReceive(Context context, Intent intent) {
        // These fields must be set before super.onReceive, because that call invokes the callbacks
        // below, and those callbacks use the fields.
        logger = VallelixApplication.getAppComponent().getLogger();
        logger.setTag(TAG);

        navigationService = VallelixApplication.getAppComponent().getNavigationService();
        pushRegistrar = VallelixApplication.getAppComponent().getPushRegistrar();
        super.onReceive(context, intent);
    }

    @Override
    protected void onChannelCreated(Context context, @NonNull String channelId) {
        logger.info("Channel registration created. Channel ID: " + channelId + ".");

        // Created and updated channels are handled the same way; PushRegistrar registers the id
        // only if the user is logged in.
        pushRegistrar.onChannelIdUpdated(channelId);
    }

    @Override
    protected void onChannelUpdated(Context context, @NonNull String channelId) {
        logger.info("Channel registration updated. Channel ID: " + channelId + ".");

        pushRegistrar.onChannelIdUpdated(channelId);
    }

    @Override
    protected void onChannelRegistrationFailed(Context context) {
        logger.report("Channel registration failed.");
    }

    @Override
    protected void onPushReceived(Context context, @NonNull PushMessage message, boolean notificationPosted) {
        logger.info("Received push notification. Alert: " + message.getAlert() + ". Notification ID: " + message.getCanonicalPushId() + " notificationPosted: " + notificationPosted);
    }

    @Override
    protected void onNotificationPosted(Context context, @NonNull NotificationInfo notificationInfo) {
        logger.info("Notification posted: " + notificationInfo.getMessage());
    }

    @Override
    protected boolean onNotificationOpened(Context context, @NonNull NotificationInfo notificationInfo) {
        // Clears the group's count so the next push in this conversation or type starts again at
        // 1.
        PushMessage message = notificationInfo.getMessage();
        logger.info("User clicked notification. Alert: " + message.getAlert());

        // Clear unread for notification
        CustomNotificationFactory.resetCount(message);

        navigationService.openPushNotification(context, message);
        // Returning true reports the open as handled here, since navigationService performs the
        // navigation.
        return true;
    }

    @Override
    protected boolean onNotificationOpened(Context context, @NonNull NotificationInfo message, @NonNull ActionButtonInfo actionButtonInfo) {
        logger.info("User clicked notification button. Button ID: " + actionButtonInfo.getButtonId() + " Alert: " + message.getMessage().getAlert());

        navigationService.openPushNotification(context, message.getMessage());

        return true;
    }

    @Override
    protected void onNotificationDismissed(Context context, @NonNull NotificationInfo notificationInfo) {
        // Dismissing the notification also clears its group count, just as opening it does.
        CustomNotificationFactory.resetCount(notificationInfo.getMessage());
    }
}
