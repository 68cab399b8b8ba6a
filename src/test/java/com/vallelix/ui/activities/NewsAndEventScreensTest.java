/*
 * Exercises the news, event and reminder screens under Robolectric. Each test signs in with
 * enterNetwork, directly or through openComposeNews. It opens a screen with the intent its caller
 * would build, either from the screen's getIntent or newIntent or captured from the calling
 * screen's shadow. It then acts on the views and waits until the view and the stored data both
 * reflect the change. Data is read back through fromServer, through MessageService (news,
 * findNews), or through a SettingsService built from the app's NetworkModule (defaultsFromServer).
 * Reminder minutes are sorted before comparing, so the order the server returns them in does not
 * matter.
 */
package com.vallelix.ui.activities;

import static com.vallelix.TestScreens.*;
import static com.vallelix.TestScreens.NETWORK;
import static com.vallelix.TestScreens.click;
import static com.vallelix.TestScreens.enterNetwork;
import static com.vallelix.TestScreens.find;
import static com.vallelix.TestScreens.findFab;
import static com.vallelix.TestScreens.open;
import static com.vallelix.TestScreens.settle;
import static com.vallelix.TestScreens.shows;
import static com.vallelix.TestScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.github.clans.fab.FloatingActionButton;
import com.vallelix.TestNetwork;
import com.vallelix.TestServer;
import com.vallelix.VallelixApplication;
import com.vallelix.controller.recipient.RecipientViewHolder;
import com.vallelix.dagger.components.AppComponent;
import com.vallelix.dagger.modules.NetworkModule;
import com.vallelix.model.EventReminder;
import com.vallelix.model.Message;
import com.vallelix.ui.activities.compose.ComposeNewsActivity;
import com.vallelix.ui.activities.more.navigation.MoreMenuNavigationActivity;
import com.vallelix.ui.fragments.options.message.MessageOptionsFragment;
import com.vallelix.ui.fragments.settings.eventreminders.DefaultEventReminderSettingsActivity;
import com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings.EventReminderSettingsDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import nl.vallelix.ryanco.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Retrofit;

/** Reading and composing news, events with their RSVP, and event reminders, each screen started as its caller starts it. */
@RunWith(RobolectricTestRunner.class)
public class NewsAndEventScreensTest extends TestServer {

    @Test
    public void newsDetailShowsTheNewsAndTheAcknowledgementReachesTheServer() throws Exception {
        Context context = enterNetwork("chris@acme.test", "chris-secret");
        // open is given the text to wait for, so the assertions below run against a loaded news
        // item.
        NewsDetailActivity news = open(NewsDetailActivity.class,
                NewsDetailActivity.getIntent(context, NETWORK, "msg-news-party", false), "Food and drinks are on us.");
        assertEquals("Summer party", text(news, R.id.messageHeaderTextView));
        // Before acknowledging, the badge reads NEWS_ITEM_BADGE_TO_ACKNOWLEDGE and the button is
        // visible and enabled.
        assertEquals(news.getString(R.string.NEWS_ITEM_BADGE_TO_ACKNOWLEDGE), text(news, R.id.ackNewsTextView));
        View acknowledge = news.findViewById(R.id.acknowledgeNewsButton);
        assertTrue(acknowledge.isShown() && acknowledge.isEnabled());

        // Acknowledging goes through a confirmation. The button turning disabled marks the request
        // as done.
        acknowledge.performClick();
        confirm();
        TestNetwork.idleUntil(() -> !acknowledge.isEnabled());
        assertFalse(acknowledge.isEnabled());
        assertEquals("Acknowledged", text(news, R.id.ackNewsTextView));
        Message read = fromServer("msg-news-party");
        assertTrue(read.getEndUserMetadata().isAcknowledged());
        // Acknowledging also leaves the item marked as read.
        assertTrue(read.getEndUserMetadata().isRead());
    }

    @Test
    public void newsComposedFromTheTimelineIsPostedToTheChosenGroup() throws Exception {
        ComposeNewsActivity compose = openComposeNews();
        compose.findViewById(R.id.recipientSelectionTextView).performClick();
        ShadowActivity shadow = Shadows.shadowOf(compose);
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(SelectRecipientActivity.class.getName(), pick.getComponent().getClassName());
        // what SelectRecipientActivity returns for a group
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("RECIPIENT_EID", "grp-running")
                .putExtra("RECIPIENT_NAME", "Running club").putExtra("RECIPIENT_GROUP_TYPE", RecipientViewHolder.Type.GROUP.ordinal()));
        // The returned name is shown on recipientSelectionButton, while the click went to
        // recipientSelectionTextView.
        assertEquals("Running club", text(compose, R.id.recipientSelectionButton));

        ((EditText) compose.findViewById(R.id.titleEditText)).setText("Team photo");
        ((EditText) compose.findViewById(R.id.bodyEditText)).setText("The photographer comes on Monday.");
        // Send is a toolbar menu item, so it is clicked through the shadow, not as a view.
        shadow.clickMenuItem(R.id.send);
        // Each poll also advances the main looper by 100 ms, so delayed work in the composer can
        // run before finishing is checked.
        TestNetwork.idleUntil(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the composer reads the posted news back after a delay
            return compose.isFinishing();
        });

        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Message posted = findNews("Team photo");
        assertEquals("The photographer comes on Monday.", posted.getBody());
        // News takes a list of recipients, and the first must be the chosen group.
        assertEquals("grp-running", posted.getEmbedded().getRecipients().get(0).getEid());
    }

    @Test
    public void newsWithoutATitleIsNotSent() throws Exception {
        ComposeNewsActivity compose = openComposeNews();
        ((EditText) compose.findViewById(R.id.bodyEditText)).setText("A body without a title.");
        settle();
        // With a body but no title, the send item stays disabled. Clicking it anyway below must
        // neither close the composer nor post anything.
        assertFalse(((Toolbar) compose.findViewById(R.id.toolbar)).getMenu().findItem(R.id.send).isEnabled());
        Shadows.shadowOf(compose).clickMenuItem(R.id.send);
        settle();

        assertFalse(compose.isFinishing());
        // No stored news item may carry the untitled body.
        for (Message m : news()) assertFalse("A body without a title.".equals(m.getBody()));
    }

    @Test
    public void eventsFromTheMoreMenuAndAnRsvpThatReachesTheServer() throws Exception {
        MainActivity main = enterNetwork("chris@acme.test", "chris-secret");
        // moreMenuEntry gives the intent of the Events entry in the more menu. The list must show
        // the town hall with its location but not Sales kick-off, which aPastEventOffersNoResponse
        // opens as a past event.
        Activity list = open(MoreMenuNavigationActivity.class, moreMenuEntry(main, main.getString(R.string.MENU_ITEM_EVENTS)), "Quarterly town hall");
        assertTrue(shows(list, "Main hall, 2nd floor"));
        assertFalse(shows(list, "Sales kick-off"));

        click(find(list.getWindow().getDecorView(), "Quarterly town hall"));
        // The event screen is built from the intent the list started, once the attendance reads 1
        // attending.
        EventDetailActivity event = open(EventDetailActivity.class, Shadows.shadowOf(list).getNextStartedActivity(), "1 attending");
        assertEquals("Quarterly town hall", text(event, R.id.eventTitleTextView));
        assertEquals("Main hall, 2nd floor", text(event, R.id.eventLocationTextView));

        // Answering attending raises the count from 1 to 2 and stores the RSVP as YES.
        event.findViewById(R.id.rsvpAttendingLinearLayout).performClick();
        TestNetwork.idleUntil(() -> "2 attending".equals(text(event, R.id.attendingTextView)));
        assertEquals("2 attending", text(event, R.id.attendingTextView));
        assertEquals(Message.RsvpStatus.YES, fromServer("msg-event-townhall").getEndUserMetadata().getRsvp());
    }

    @Test
    public void anAdminCancelsAndReinstatesAnEvent() throws Exception {
        Context context = enterNetwork("anna@acme.test", "anna-secret");
        EventDetailActivity event = open(EventDetailActivity.class,
                EventDetailActivity.getIntent(context, NETWORK, "msg-event-townhall", false), "Main hall, 2nd floor");

        // Options are picked by their string resource labels. Cancelling needs a confirmation,
        // while reinstating below does not.
        chooseOption(event, event.getString(R.string.MESSAGE_EVENT_CANCEL));
        confirm();
        View cancelled = event.findViewById(R.id.eventCancelledLinearLayout);
        TestNetwork.idleUntil(cancelled::isShown);
        assertTrue(cancelled.isShown());
        assertTrue(shows(cancelled, event.getString(R.string.EVENT_CANCELLED)));
        // While the event is cancelled, the RSVP buttons are hidden and the cancelled notice with
        // EVENT_CANCELLED is shown.
        assertFalse(event.findViewById(R.id.rsvpButtonsLinearLayout).isShown());
        assertTrue(fromServer("msg-event-townhall").getEvent().isCanceled());

        chooseOption(event, event.getString(R.string.MESSAGE_EVENT_REINSTATE));
        TestNetwork.idleUntil(() -> !cancelled.isShown());
        assertTrue(event.findViewById(R.id.rsvpButtonsLinearLayout).isShown());
        assertFalse(fromServer("msg-event-townhall").getEvent().isCanceled());
    }

    @Test
    public void aPastEventOffersNoResponse() throws Exception {
        Context context = enterNetwork("bram@acme.test", "bram-secret");
        // The past event is waited for by its attendance in past tense, and it must offer no RSVP
        // buttons.
        EventDetailActivity event = open(EventDetailActivity.class,
                EventDetailActivity.getIntent(context, NETWORK, "msg-event-kickoff", false), "2 attended");
        assertEquals("Sales kick-off", text(event, R.id.eventTitleTextView));
        assertFalse(event.findViewById(R.id.rsvpButtonsLinearLayout).isShown());
    }

    @Test
    public void aReminderChosenForOneEventReachesTheServer() throws Exception {
        Context context = enterNetwork("bram@acme.test", "bram-secret");
        EventDetailActivity event = open(EventDetailActivity.class,
                EventDetailActivity.getIntent(context, NETWORK, "msg-event-townhall", false), "Main hall, 2nd floor");
        // The reminder row opens EventReminderSettingsDialogFragment. The wait below finds it by
        // its TAG and only stops once its 1 day option is there.
        event.findViewById(R.id.rsvpReminderLinearLayout).performClick();
        Fragment[] dialog = new Fragment[1];
        TestNetwork.idleUntil(() -> (dialog[0] = event.getSupportFragmentManager().findFragmentByTag(EventReminderSettingsDialogFragment.Companion.getTAG())) != null
                && checkBox(dialog[0].getView(), "1 day before") != null);
        View options = dialog[0].getView();
        // For this event, 1 hour before is already ticked and 1 day before is not.
        assertTrue(checkBox(options, "1 hour before").isChecked());
        assertFalse(checkBox(options, "1 day before").isChecked());

        checkBox(options, "1 day before").performClick();
        settle();
        options.findViewById(R.id.reminderSettingsSetButton).performClick();
        TestNetwork.idleUntil(() -> !dialog[0].isAdded());
        assertFalse(dialog[0].isAdded());
        // Ticking 1 day adds it to the existing 1 hour, so the stored minutes are 60 and 1440 (24
        // × 60), in sorted order.
        assertEquals(List.of(60, 1440), minutes(fromServer("msg-event-townhall").getEndUserMetadata().getReminders()));
    }

    @Test
    public void defaultRemindersAreSavedOnTheServerAsTheyAreTicked() throws Exception {
        Context context = enterNetwork("chris@acme.test", "chris-secret");
        DefaultEventReminderSettingsActivity settings = open(DefaultEventReminderSettingsActivity.class,
                DefaultEventReminderSettingsActivity.Companion.newIntent(context, NETWORK), "15 minutes before");
        View root = settings.getWindow().getDecorView();
        assertTrue(checkBox(root, "1 hour before").isChecked());
        // Among the defaults, 1 hour before starts ticked and 15 minutes before does not.
        assertFalse(checkBox(root, "15 minutes before").isChecked());

        // Each tick is saved as it is made, with no save button. The test waits until two enabled
        // defaults come back and expects 15 and 60.
        checkBox(root, "15 minutes before").performClick();
        TestNetwork.idleUntil(() -> defaultsFromServer().size() == 2);
        assertEquals(List.of(15, 60), defaultsFromServer());
        assertTrue(checkBox(root, "15 minutes before").isChecked());
    }

    /** Opens the news composer as the timeline's news button does, with the whole network as the recipient. */
    private static ComposeNewsActivity openComposeNews() throws Exception {
        MainActivity main = enterNetwork("anna@acme.test", "anna-secret");
        String label = main.getString(R.string.NEWS_COMPOSE_TITLE);
        FloatingActionButton[] fab = new FloatingActionButton[1];
        TestNetwork.idleUntil(() -> (fab[0] = findFab(main.getWindow().getDecorView(), label)) != null);
        fab[0].performClick();
        Intent[] started = new Intent[1];
        TestNetwork.idleUntil(() -> (started[0] = Shadows.shadowOf(main).getNextStartedActivity()) != null);
        ComposeNewsActivity compose = Robolectric.buildActivity(ComposeNewsActivity.class, started[0]).setup().get();
        // The news composer opens with everyone as its recipient, RECIPIENTPICKER_TYPE_everyone.
        // The test waits for that before returning.
        String everyone = compose.getString(R.string.RECIPIENTPICKER_TYPE_everyone);
        TestNetwork.idleUntil(() -> text(compose, R.id.recipientSelectionButton).equals(everyone));
        assertEquals(everyone, text(compose, R.id.recipientSelectionButton));
        return compose;
    }

    /**
     * Returns null when nothing matches or the match is not a CheckBox. That lets the wait at the
     * dialog keep polling until the real checkbox exists.
     */
    private static CheckBox checkBox(View root, String label) {
        View found = find(root, label);
        return found instanceof CheckBox ? (CheckBox) found : null;
    }

    /**
     * Reads the first 50 messages of type news through a new TestNetwork.
     */
    private static List<Message> news() {
        return new TestNetwork(RuntimeEnvironment.getApplication()).messageService.get()
                .getMessages(NETWORK, 0, 50, Map.of("messageType", "news")).blockingGet().getMessages();
    }

    /**
     * Returns the first news item with this exact title, or null.
     */
    private static Message findNews(String title) {
        for (Message m : news()) if (title.equals(m.getTitle())) return m;
        return null;
    }

    /** The user's default reminders (minutes before) as the server now gives them, read through the app's SettingsService. */
    private static List<Integer> defaultsFromServer() {
        // Builds Retrofit from the app component's OkHttpClient and Gson and the environment
        // NetworkModule picks. The settings are thus read through the same pieces the app uses.
        AppComponent app = VallelixApplication.getAppComponent();
        NetworkModule module = new NetworkModule();
        Retrofit retrofit = module.provideRetrofitRx(app.getOkHttpClient(), app.getGson(),
                NetworkModule.getEnvironment(RuntimeEnvironment.getApplication()));
        List<Integer> minutes = new ArrayList<>();
        for (EventReminder r : module.provideSettingsService(retrofit).getDefaultEventReminderSettings(NETWORK).blockingGet().getData()) {
            // Only enabled entries count, so a reminder turned off drops out of the result.
            if (r.getEnabled()) minutes.add(r.getMinutesBefore());
        }
        Collections.sort(minutes);
        return minutes;
    }

    /**
     * Sorting lets the stored reminders be compared with a fixed ascending list.
     */
    private static List<Integer> minutes(List<Message.Reminder> reminders) {
        List<Integer> minutes = new ArrayList<>();
        for (Message.Reminder r : reminders) minutes.add(r.getMinutesBefore());
        Collections.sort(minutes);
        return minutes;
    }
}
