/*
 * Exercises two paths into the app that do not start with its own requests. The first is realtime
 * events that reach a foreground MainActivity when other users post through plain HTTP. The second
 * is the push library's channel, which the app registers on the server as a device and whose
 * settings the notification screen edits. The server runs once for the whole class, so the tests
 * share its data, and each test first logs in through enterNetwork. Server state is checked
 * through a freshly built API service that carries the stored token.
 */
package com.vallelix.service;

import static com.vallelix.TestScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonParser;
import com.urbanairship.UAirship;
import com.urbanairship.UrbanAirshipProvider;
import com.urbanairship.push.PushManager;
import com.vallelix.Environment;
import com.vallelix.TestNetwork;
import com.vallelix.TestServer;
import com.vallelix.api.error.ApiError;
import com.vallelix.dagger.modules.AppModule;
import com.vallelix.model.Device;
import com.vallelix.model.NotificationType;
import com.vallelix.ui.activities.MainActivity;
import com.vallelix.ui.activities.settings.notification.NotificationSettingsActivity;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import nl.vallelix.ryanco.R;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Realtime updates over the server's socket.io emitter, and the device registration for push notifications. */
@RunWith(RobolectricTestRunner.class)
public class RealtimeAndPushTest extends TestServer {
    /**
     * JUnit makes a new instance for each test, so this field stays null in tests that never bring
     * the app to the foreground.
     */
    private ActivityController<MainActivity> foreground;

    /**
     * Brings the app to the foreground as the system does: the process lifecycle's provider from the manifest (which
     * Robolectric does not install) watches the activities, and MainActivity starts.
     */
    private MainActivity comeToForeground(Context context) {
        // Installing the provider starts process lifecycle tracking before the activity is
        // created, so the start of this MainActivity counts as the app coming to the foreground.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // A second MainActivity on top of the one that enterNetwork returned. Only this one is
        // kept and taken down after the test.
        foreground = Robolectric.buildActivity(MainActivity.class, MainActivity.getStartIntent(context)).setup();
        return foreground.get();
    }

    /** The app goes to the background again and leaves the emitter: the process lifecycle outlives the test. */
    @After
    public void goToBackground() {
        // The lifecycle steps run in their normal order. The idle second then lets the callbacks
        // they queue run before the next test starts.
        if (foreground != null) foreground.pause().stop().destroy();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void anotherUsersCommentReachesTheOpenTimelineAndTheAlertsBadge() throws Exception {
        // The returned MainActivity serves only as the Context here.
        Context context = enterNetwork("anna@acme.test", "anna-secret");
        MainActivity main = comeToForeground(context);
        // The other user posts only after the server reports this user online and the app has
        // settled.
        TestNetwork.idleUntil(() -> online("usr-anna"));
        assertTrue(online("usr-anna"));
        settle();
        BottomNavigationView tabs = main.findViewById(R.id.bottomNavigation);
        // The alerts badge is read before the comment, so the check is relative to whatever alerts
        // are already unread.
        int unread = tabs.getBadge(R.id.alertsScreen).getNumber();

        // A comment on the lunch poll, posted by another user outside the app.
        asUser("bram@acme.test", "bram-secret", "networks/" + NETWORK + "/messages/",
                "{\"messageType\":\"comment\",\"body\":\"Pizza!\",\"parent\":{\"EID\":\"msg-poll-lunch\"}}");

        TestNetwork.idleUntil(() -> shows(main, "Bram Jansen commented"));
        assertTrue(shows(main, "Bram Jansen commented"));
        assertTrue(shows(main, "1 comment"));
        // The comment must raise the badge by exactly one.
        assertEquals(unread + 1, tabs.getBadge(R.id.alertsScreen).getNumber());
    }

    @Test
    public void anotherUsersNewUpdatesToTheNetworkAndToAGroupOfTheUserReachTheOpenTimeline() throws Exception {
        Context context = enterNetwork("chris@acme.test", "chris-secret");
        MainActivity main = comeToForeground(context);
        TestNetwork.idleUntil(() -> online("usr-chris"));
        settle();

        // First an update to the whole network, then one to a group. Each is awaited on screen
        // before the next one is posted.
        asUser("bram@acme.test", "bram-secret", "networks/" + NETWORK + "/messages/",
                "{\"messageType\":\"update\",\"body\":\"Fire drill on Thursday at ten\",\"recipient\":{\"EID\":\"" + NETWORK + "\",\"type\":\"network\"}}");
        TestNetwork.idleUntil(() -> shows(main, "Fire drill on Thursday at ten"));
        assertTrue(shows(main, "Fire drill on Thursday at ten"));

        asUser("anna@acme.test", "anna-secret", "networks/" + NETWORK + "/messages/",
                "{\"messageType\":\"update\",\"body\":\"Training moves to Tuesday\",\"recipient\":{\"EID\":\"grp-running\",\"type\":\"group\"}}");
        TestNetwork.idleUntil(() -> shows(main, "Training moves to Tuesday"));
        assertTrue(shows(main, "Training moves to Tuesday"));
    }

    @Test
    public void theChannelFromTheAppsStartRegistersTheDeviceWhosePushSettingsShowAndReachTheServer() throws Exception {
        Context context = enterNetwork("chris@acme.test", "chris-secret");

        // Take-off happens after login, as at a start with a stored login, so the app has a token
        // to register the channel with.
        String channel = takeOff();

        // Registration runs in the background, and device returns null until the server knows the
        // channel.
        TestNetwork.idleUntil(() -> device(channel) != null);
        Device device = device(channel);
        assertEquals("android", device.getType());
        assertEquals(channel, device.getDeviceId());

        // as SettingsFragment opens them, then Push notifications and Conversations
        String push = context.getString(R.string.SETTINGS_NOTIFICATIONS_ITEM_PUSH_TITLE);
        // Opens the settings for the test network and waits until the push entry shows.
        Activity settings = open(NotificationSettingsActivity.class, NotificationSettingsActivity.Companion.newIntent(context, NETWORK), push);
        click(find(settings.getWindow().getDecorView(), push));
        String conversations = context.getString(R.string.NOTIFICATION_CONVERSATIONS_UPDATE_TILE);
        TestNetwork.idleUntil(() -> find(settings.getWindow().getDecorView(), conversations) != null);
        click(find(settings.getWindow().getDecorView(), conversations));
        String mentions = context.getString(R.string.NOTIFICATION_SETTINGS_MENTION_TITLE);
        // The mention switch starts checked. Waiting for both conditions covers the row appearing
        // and its state loading.
        TestNetwork.idleUntil(() -> settingSwitch(settings, mentions) != null && settingSwitch(settings, mentions).isChecked());
        CompoundButton toggle = settingSwitch(settings, mentions);
        assertTrue(toggle.isChecked());

        toggle.performClick();
        // The click has to reach the server, so the loop waits until the registered device has
        // mention alerts turned off.
        TestNetwork.idleUntil(() -> !device(channel).getNotificationTypes().get(NotificationType.ALERT_MENTION));

        assertFalse(device(channel).getNotificationTypes().get(NotificationType.ALERT_MENTION));
        assertFalse(toggle.isChecked());
    }

    /**
     * Urban Airship takes off as at the app's start with a stored login: its provider from the manifest (which
     * Robolectric does not install) starts it. Returns the channel that it gives the device.
     */
    private static String takeOff() {
        // Installing the provider starts the library, after which its push manager holds the
        // channel id that serves as the device id.
        Robolectric.setupContentProvider(UrbanAirshipProvider.class);
        return UAirship.shared().getPushManager().getChannelId();
    }

    /** The switch of the shown notification setting with this title, or null. */
    private static CompoundButton settingSwitch(Activity activity, String title) {
        // Walks up from the title's view until an ancestor contains the switch. Returns null when
        // the title is not shown.
        View row = find(activity.getWindow().getDecorView(), title);
        while (row != null && row.findViewById(R.id.itemSettingSwitch) == null) row = (View) row.getParent();
        return row == null ? null : row.findViewById(R.id.itemSettingSwitch);
    }

    @Test
    public void aKnownDeviceKeepsItsNotificationSettingsWhenItsChannelIsUpdated() throws Exception {
        Context context = enterNetwork("anna@acme.test", "anna-secret");
        // A device registered directly with mention alerts off and high privacy: the settings that
        // must survive the broadcast.
        Device chosen = new Device("android", "channel-kept", Collections.singletonMap(NotificationType.ALERT_MENTION, false),
                Device.PrivacyLevel.HIGH, null);
        api().updateDevice(chosen).execute();

        // The extra marks the broadcast as an update of an existing channel rather than its
        // creation.
        context.sendBroadcast(channelUpdated(context, "channel-kept").putExtra(PushManager.EXTRA_CHANNEL_CREATE_REQUEST, false));

        SharedPreferences preferences = context.getSharedPreferences(AppModule.VALLELIX_SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE);
        // The app stores the channel as last_device_id once it has handled the broadcast, so that
        // is the moment to compare.
        TestNetwork.idleUntil(() -> "channel-kept".equals(preferences.getString("last_device_id", null)));
        assertEquals("channel-kept", preferences.getString("last_device_id", null));
        // The server's device must still equal the one registered before the broadcast.
        assertEquals(chosen, device("channel-kept"));
    }

    /** The broadcast that Urban Airship sends to the app once it has registered the device's channel. */
    private static Intent channelUpdated(Context context, String channelId) {
        // The category and the package both name the app, so the broadcast is aimed at the app
        // itself.
        return new Intent(PushManager.ACTION_CHANNEL_UPDATED).addCategory(context.getPackageName())
                .setPackage(context.getPackageName()).putExtra(PushManager.EXTRA_CHANNEL_ID, channelId);
    }

    /** The device as the server has registered it, or null. */
    private static Device device(String id) {
        // Checked failures become unchecked here because callers use this method inside
        // idleUntil's BooleanSupplier, which cannot throw them. NOT_FOUND is the expected answer
        // before registration, so it maps to null.
        try {
            return api().getDevice(id).execute().body();
        } catch (ApiError e) {
            if (e.getCode() == ApiError.Code.NOT_FOUND) return null;
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Any I/O failure while asking for presence ends the test.
     */
    private static boolean online(String user) {
        try {
            return "online".equals(api().getPresenceStatus(NETWORK, user).execute().body().getStatus());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Posts JSON as another user, with plain HTTP calls to the server. */
    private static void asUser(String user, String password, String path, String json) throws IOException {
        // Paths are appended directly to this value, so it must end in a slash.
        String base = System.getProperty(Environment.SERVER_URL_SETTING);
        OkHttpClient http = new OkHttpClient();
        // Try-with-resources closes both responses. The token is read from the access_token field
        // of the JSON login answer.
        try (Response login = http.newCall(new Request.Builder().url(base + "oauth/v2/token").post(new FormBody.Builder()
                .add("grant_type", "password").add("username", user).add("password", password).build()).build()).execute()) {
            String token = JsonParser.parseString(login.body().string()).getAsJsonObject().get("access_token").getAsString();
            try (Response posted = http.newCall(new Request.Builder().url(base + path).header("Authorization", "Bearer " + token)
                    .post(RequestBody.create(json, MediaType.get("application/json"))).build()).execute()) {
                // The response body is the assertion message, so a refused post shows the server's
                // reason.
                assertEquals(posted.body().string(), 200, posted.code());
            }
        }
    }
}
