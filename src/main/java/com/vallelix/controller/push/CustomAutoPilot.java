/*
 * Sets up the Airship push SDK when the app starts. createAirshipConfigOptions builds the SDK
 * configuration from the current Environment, and onAirshipReady then turns on user notifications
 * and installs CustomNotificationFactory. On Android 8.0 and later it also creates the two
 * notification channels. The channel ids defined here are the ones CustomNotificationFactory
 * assigns to notifications, so the two classes must use the same strings.
 */
package com.vallelix.controller.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.vallelix.Environment;
import com.vallelix.EnvironmentType;
import com.vallelix.dagger.modules.NetworkModule;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.Autopilot;
import com.urbanairship.UAirship;

import java.util.Arrays;
import java.util.List;

import nl.vallelix.ryanco.R;

public class CustomAutoPilot extends Autopilot {

    /**
     * Public ids for the two channels that notifications are sorted into. Messages go to the
     * private-messages channel and everything else goes to the general channel.
     */
    public static String PRIVATE_MESSAGES_CHANNEL = "private_messages_channel";
    public static String GENERAL_CHANNEL = "general_channel";

    @Override
    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        int notificationColor = ContextCompat.getColor(context, R.color.push_notification_background);

        Environment environment = NetworkModule.getEnvironment(context);

        AirshipConfigOptions.Builder builder = new AirshipConfigOptions.Builder();
        builder.setDevelopmentAppKey(environment.getPushKey());
        builder.setDevelopmentAppSecret(environment.getPushSecret());
        builder.setProductionAppKey(environment.getPushKey());
        builder.setProductionAppSecret(environment.getPushSecret());
        // The same key and secret fill both the development and production slots, so this flag
        // only decides which mode and which log level below the SDK runs with.
        builder.setInProduction(environment.getType().equals(EnvironmentType.PRODUCTION));
        builder.setFcmSenderId("YOUR_FCM_SENDER_ID");
        builder.setNotificationIcon(R.drawable.ic_notification);
        builder.setNotificationAccentColor(notificationColor);
        // In development the SDK logs at debug level. In production it logs only errors.
        builder.setDevelopmentLogLevel(Log.DEBUG);
        builder.setProductionLogLevel(Log.ERROR);

        return builder.build();
    }

    @Override
    public void onAirshipReady(UAirship airship) {
        // Turns on user-visible notifications as soon as the SDK is ready.
        airship.getPushManager().setUserNotificationsEnabled(true);

        // Use CustomNotificationFactory to support our different channels
        CustomNotificationFactory notificationFactory = new CustomNotificationFactory(UAirship.getApplicationContext());
        airship.getPushManager().setNotificationFactory(notificationFactory);

        // NotificationChannel exists only from API 26, so older devices skip channel setup. Those
        // devices use the per-notification priority that CustomNotificationFactory sets instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setChannels();
        }
    }

    private void setChannels() {
        Context context = UAirship.getApplicationContext();
        List<NotificationChannel> channels = getChannels(context);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            notificationManager.createNotificationChannels(channels);
        }
    }

    private List<NotificationChannel> getChannels(Context context) {
        // Private messages get high importance, which lets them appear as heads-up alerts. The
        // general channel uses default importance. The visible channel names come from string
        // resources.
        NotificationChannel privateMessagesChannel = new NotificationChannel(
                PRIVATE_MESSAGES_CHANNEL,
                context.getString(R.string.NOTIFICATION_CHANNEL_PRIVATE_MESSAGES),
                NotificationManager.IMPORTANCE_HIGH);

        NotificationChannel generalChannel = new NotificationChannel(
                GENERAL_CHANNEL,
                context.getString(R.string.NOTIFICATION_CHANNEL_GENERAL),
                NotificationManager.IMPORTANCE_DEFAULT);

        return Arrays.asList(privateMessagesChannel, generalChannel);
    }
}
