/*
 * Checks MainActivity under Robolectric: a test logs in through TestServer, or skips that step,
 * then builds the activity from MainActivity.getStartIntent and checks what it shows or starts.
 * Most tests go through openMain, which returns only after the timeline has loaded, and clickTab,
 * which pairs a tab click with a wait for that tab's own text. push builds the push payloads, and
 * they steer which screen comes first. Other tests drive the lifecycle through an
 * ActivityController to cover a stop during loading and a restore from saved state.
 */
package com.vallelix.ui.activities;

import static com.vallelix.TestScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.react.ReactRootView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.urbanairship.push.PushMessage;
import com.vallelix.TestNetwork;
import com.vallelix.TestServer;
import com.vallelix.VallelixApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.OkHttpClient;

import nl.vallelix.ryanco.R;

/** The home screen: its tabs, its push message handling and its start without a network. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends TestServer {

    /** Logs in, starts MainActivity with the intent as NavigationUtils builds it, and waits for the timeline. */
    private static MainActivity openMain(PushMessage push) throws Exception {
        // The login must come before the activity is built: withoutANetworkItOpensTheNetworkChoice
        // shows that a start with no network hands off to SelectNetworkActivity and finishes.
        TestServer.logIn("anna@acme.test", "anna-secret", "net-acme");
        Intent intent = MainActivity.getStartIntent(RuntimeEnvironment.getApplication());
        // A null push gives a plain start; otherwise the message rides in the "PUSH_MESSAGE"
        // extra, and the push tests rely on it to pick the first screen.
        if (push != null) intent.putExtra("PUSH_MESSAGE", push);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The timeline's poll question is the sign that the first tab has its data, so every
        // caller gets an activity that is past its first load.
        TestNetwork.idleUntil(() -> shows(main, "Where should we go for lunch?"));
        return main;
    }

    /**
     * Only the type changes between the push tests: "mention" leads to the notifications tab and
     * "conversation" starts ConversationActivity for the conversation EID given here.
     */
    private static PushMessage push(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("networkEID", "net-acme");
        bundle.putString("conversationEID", "cnv-team");
        return new PushMessage(bundle);
    }

    private static void clickTab(MainActivity main, int tabId, String expected) throws InterruptedException {
        main.findViewById(tabId).performClick();
        // The tab's content comes over the network, so the helper waits on the expected text
        // instead of a fixed delay.
        TestNetwork.idleUntil(() -> shows(main, expected));
    }

    @Test
    public void showsTheTimelineAndEachTabShowsItsScreen() throws Exception {
        MainActivity main = openMain(null);
        assertEquals("Timeline", title(main));
        BottomNavigationView navigation = main.findViewById(R.id.bottomNavigation);
        // With this login's data the news tab starts with a badge count of 1, before the news tab
        // has been opened.
        assertEquals(1, navigation.getBadge(R.id.newsScreen).getNumber());

        clickTab(main, R.id.newsScreen, "Summer party");
        assertTrue(shows(main, "Summer party"));
        assertEquals("News", title(main));

        clickTab(main, R.id.alertsScreen, "Chris Bakker mentioned you");
        assertTrue(shows(main, "Chris Bakker mentioned you"));
        assertEquals("Notifications", title(main));

        ViewGroup container = main.findViewById(R.id.mainContainer);
        main.findViewById(R.id.inboxScreen).performClick();
        // The inbox tab has no text to wait on; it counts as shown once the container's first
        // child is a React Native root view.
        TestNetwork.idleUntil(() -> container.getChildAt(0) instanceof ReactRootView);
        assertTrue(container.getChildAt(0) instanceof ReactRootView);
        assertEquals("Private messages", title(main));

        // The More tab must show both the network choice and the role entry.
        clickTab(main, R.id.moreMenuScreen, "Choose a network");
        assertTrue(shows(main, "Choose a network"));
        assertTrue(shows(main, "Communications manager"));
    }

    @Test
    public void aCommentAlertSaysWhatWasCommented() throws Exception {
        MainActivity main = enterNetwork("bram@acme.test", "bram-secret");
        clickTab(main, R.id.alertsScreen, "Chris Bakker commented on your update");
        assertTrue(shows(main, "Chris Bakker commented on your update"));
    }

    @Test
    public void backOnAnotherTabGoesBackToTheTimeline() throws Exception {
        MainActivity main = openMain(null);
        clickTab(main, R.id.alertsScreen, "Chris Bakker mentioned you");

        // On a tab other than the timeline, back moves the selection to the timeline and keeps the
        // activity open, as the three checks below confirm.
        main.onBackPressed();
        TestNetwork.idleUntil(() -> shows(main, "Where should we go for lunch?"));
        assertEquals(R.id.timelineScreen, ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).getSelectedItemId());
        assertTrue(shows(main, "Where should we go for lunch?"));
        assertTrue(!main.isFinishing());
    }

    @Test
    public void aPushMessageOpensTheNotifications() throws Exception {
        MainActivity main = openMain(push("mention"));
        TestNetwork.idleUntil(() -> shows(main, "Chris Bakker mentioned you"));
        assertTrue(shows(main, "Chris Bakker mentioned you"));
        assertEquals("Notifications", title(main));
    }

    @Test
    public void aConversationPushOpensTheConversation() throws Exception {
        MainActivity main = openMain(push("conversation"));
        // getNextStartedActivity gives the intent the conversation push made MainActivity start;
        // if nothing was started it returns null and the next line fails.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("cnv-team", next.getStringExtra("CONVERSATION_EID"));
    }

    @Test
    public void newsThatLoadsWhileTheHomeScreenIsStoppedShowsWhenItComesBack() throws Exception {
        TestServer.logIn("anna@acme.test", "anna-secret", "net-acme");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup();
        MainActivity main = controller.get();
        TestNetwork.idleUntil(() -> shows(main, "Where should we go for lunch?"));
        main.findViewById(R.id.newsScreen).performClick();
        // Running the pending fragment transaction now sends the news request before the stop
        // below, so the response arrives while the activity is stopped.
        main.getSupportFragmentManager().executePendingTransactions(); // the news tab starts and asks for the news
        controller.pause().stop();
        OkHttpClient http = VallelixApplication.getAppComponent().getOkHttpClient();
        // The wait ends when the OkHttp dispatcher has no running call left, so the news answer
        // has arrived; idling the main looper then runs the callbacks it posted.
        TestNetwork.idleUntil(() -> http.dispatcher().runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();

        // After start and resume, the news that came in during the stop must show without a new
        // click.
        controller.start().resume();
        TestNetwork.idleUntil(() -> shows(main, "Summer party"));
        assertTrue(shows(main, "Summer party"));
    }

    @Test
    public void aHomeScreenRestoredInANewProcessStartsItsServices() throws Exception {
        TestServer.logIn("anna@acme.test", "anna-secret", "net-acme");
        // this test's application is the new process; the bundle stands for the state saved before the old one ended
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup(new Bundle()).get();
        // Because setup got a non-null Bundle, the activity goes through its restore path; the
        // memberships service must still fill its groups on its own.
        TestNetwork.idleUntil(() -> !main.getMembershipsService().getGroups().isEmpty());
        assertFalse(main.getMembershipsService().getGroups().isEmpty());
    }

    @Test
    public void withoutANetworkItOpensTheNetworkChoice() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        // No login was done in this test, so the first activity started is the network choice and
        // MainActivity finishes itself.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(SelectNetworkActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
