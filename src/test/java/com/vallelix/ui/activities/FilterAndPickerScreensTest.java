/*
 * Robolectric tests that start filter, picker and list screens from the intents their own factory
 * methods build, then drive them with clicks. Each test checks either the result intent the screen
 * finishes with or the text it shows once the test server has answered. Screens that load data are
 * polled with TestNetwork.idleUntil until the expected text appears, and only then asserted. A few
 * tests go through a real caller first, such as NavigationUtils or a file written to the cache
 * directory, so the intent under test is the one the app itself would produce.
 */
package com.vallelix.ui.activities;

import static com.vallelix.TestScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.vallelix.Environment;
import com.vallelix.TestNetwork;
import com.vallelix.TestServer;
import com.vallelix.ui.activities.events.audience.EventAudienceActivity;
import com.vallelix.ui.activities.events.filter.EventFilterActivity;
import com.vallelix.ui.activities.news.filter.NewsFilterActivity;
import com.vallelix.ui.activities.news.list.NewsListFilterState;
import com.vallelix.ui.fragments.settings.notification.group.GroupNotificationSettingsActivity;
import com.vallelix.usecase.GetEventsListUseCase.PresenceOption;
import com.vallelix.usecase.GetEventsListUseCase.SortingOption;
import com.vallelix.util.NavigationUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import nl.vallelix.ryanco.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** The filter, picker and list screens, each started with the intent its caller builds, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FilterAndPickerScreensTest extends TestServer {

    @Before
    public void logIn() throws Exception {
        // Runs before every test, so each screen starts with Anna signed in to NETWORK; the group
        // settings test later switches to Chris on top of this session.
        TestServer.logIn("anna@acme.test", "anna-secret", NETWORK);
    }

    @Test
    public void eventFilterReturnsTheChosenSortingAndResponse() {
        // The filter opens preset to upcoming events and all responses, so the two clicks below
        // change both values and the assertions can tell a real choice from the preset.
        Intent intent = EventFilterActivity.getIntent(RuntimeEnvironment.getApplication())
                .setSortingFilter(SortingOption.UPCOMING, PresenceOption.ALL).build();
        Activity filter = Robolectric.buildActivity(EventFilterActivity.class, intent).setup().get();
        filter.findViewById(R.id.eventFilterPastRadioButton).performClick();
        filter.findViewById(R.id.eventFilterAttendingRadioButton).performClick();
        // Apply finishes the screen with RESULT_OK and puts both choices in the result intent as
        // serializable enums under "sorting_option" and "presence_option".
        filter.findViewById(R.id.eventFilterApplyButton).performClick();

        ShadowActivity shadow = Shadows.shadowOf(filter);
        assertTrue(filter.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(SortingOption.PAST, shadow.getResultIntent().getSerializableExtra("sorting_option"));
        assertEquals(PresenceOption.ATTENDING, shadow.getResultIntent().getSerializableExtra("presence_option"));
    }

    @Test
    public void newsFilterReturnsTheChosenFilterUnderNewsFilter() {
        // The current filter goes in under the same "news_filter" key that the chosen filter comes
        // back under.
        Intent intent = NewsFilterActivity.Companion.newIntent(RuntimeEnvironment.getApplication())
                .putExtra("news_filter", NewsListFilterState.PUBLISHED);
        Activity filter = Robolectric.buildActivity(NewsFilterActivity.class, intent).setup().get();
        // Unlike the event filter there is no apply step: the radio click alone is expected to
        // finish the screen with the new state.
        filter.findViewById(R.id.newsFilterScheduledRadioButton).performClick();

        ShadowActivity shadow = Shadows.shadowOf(filter);
        assertTrue(filter.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(NewsListFilterState.SCHEDULED, shadow.getResultIntent().getSerializableExtra("news_filter"));
    }

    @Test
    public void eventAudienceShowsWhoAttendsFromTheServer() throws Exception {
        Intent intent = EventAudienceActivity.getIntent(RuntimeEnvironment.getApplication(), NETWORK, "msg-event-kickoff", 2, 0, 0, 1).build();
        Activity audience = Robolectric.buildActivity(EventAudienceActivity.class, intent).setup().get();
        View root = audience.getWindow().getDecorView();
        // Both attendee names are polled for, not just one, so the list is complete before the
        // test checks that Chris Bakker is missing from it.
        TestNetwork.idleUntil(() -> shows(root, "Bram Jansen") && shows(root, "Anna de Vries"));

        assertTrue(shows(root, "Attending (2)"));
        assertTrue(shows(root, "Bram Jansen"));
        assertTrue(shows(root, "Anna de Vries"));
        assertFalse(shows(root, "Chris Bakker"));

        // the town hall's addressees who have not answered
        Activity townHall = Robolectric.buildActivity(EventAudienceActivity.class, EventAudienceActivity.getIntent(
                RuntimeEnvironment.getApplication(), NETWORK, "msg-event-townhall", 1, 0, 0, 2).build()).setup().get();
        // After switching to the no-response tab the test waits again, because those names only
        // have to be on screen once that tab is shown.
        click(find(townHall.getWindow().getDecorView(), "No response (2)"));
        TestNetwork.idleUntil(() -> shows(townHall, "Chris Bakker"));
        assertTrue(shows(townHall, "Chris Bakker"));
    }

    @Test
    public void groupNotificationSettingsShowTheGroupsOfTheirKind() throws Exception {
        // Built by ofMyBasicGroups; for Anna the list is expected to hold Running club and Board
        // but not Sales.
        Intent intent = GroupNotificationSettingsActivity.Companion.ofMyBasicGroups(RuntimeEnvironment.getApplication(), NETWORK);
        Activity settings = Robolectric.buildActivity(GroupNotificationSettingsActivity.class, intent).setup().get();
        View root = settings.getWindow().getDecorView();
        TestNetwork.idleUntil(() -> shows(root, "Running club"));

        assertTrue(shows(root, "Running club"));
        assertTrue(shows(root, "Board"));
        assertFalse(shows(root, "Sales"));

        // only the user's own groups: Chris is in Running club, not in Board
        TestServer.logIn("chris@acme.test", "chris-secret", NETWORK);
        // The same intent is reused after logging in as Chris, yet Board disappears, so the group
        // list follows the current session rather than anything carried in the intent.
        View chris = Robolectric.buildActivity(GroupNotificationSettingsActivity.class, intent).setup().get().getWindow().getDecorView();
        TestNetwork.idleUntil(() -> shows(chris, "Running club"));
        assertFalse(shows(chris, "Board"));
    }

    @Test
    public void selectRoleReturnsTheChosenRole() throws Exception {
        Activity select = Robolectric.buildActivity(SelectRoleActivity.class, SelectRoleActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        ListView roles = select.findViewById(R.id.rolesListView);
        // Picks the row by its shown text; the result carries both the role key in lower case,
        // "member", and the display name, "Member".
        Shadows.shadowOf(roles).performItemClick(Shadows.shadowOf(roles).findIndexOfItemContainingText("Member"));

        ShadowActivity shadow = Shadows.shadowOf(select);
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("member", shadow.getResultIntent().getStringExtra(SelectRoleActivity.RESULT_KEY));
        assertEquals("Member", shadow.getResultIntent().getStringExtra(SelectRoleActivity.RESULT_NAME));
    }

    @Test
    public void externalWebAppLoadsTheAppUrl() {
        String url = Environment.localServerUrl() + "apps/canteen/";
        // A bare AppCompatActivity acts as the caller, so the intent NavigationUtils starts can be
        // captured and replayed into ExternalWebAppActivity.
        Activity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavigationUtils.loadExternalWebApp(caller, "app-canteen", "Canteen menu", url, NETWORK);
        Intent intent = Shadows.shadowOf(caller).getNextStartedActivity();

        AppCompatActivity app = Robolectric.buildActivity(ExternalWebAppActivity.class, intent).setup().get();
        // The title and URL handed to loadExternalWebApp must reach the screen through that
        // intent: the action bar shows the title and the WebView's last load is exactly the given
        // URL.
        assertEquals("Canteen menu", app.getSupportActionBar().getTitle());
        WebView webView = app.findViewById(R.id.webView);
        assertEquals(url, Shadows.shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void imageCropperReturnsTheCroppedCover() throws Exception {
        // The cropper reads its source from a file URI, so a blank 400 by 400 PNG is written to
        // the cache directory as the picked image.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = ImageCropperActivity.Companion.getStartIntentForNewsCover(RuntimeEnvironment.getApplication(), Uri.fromFile(picked).toString());
        Activity cropper = Robolectric.buildActivity(ImageCropperActivity.class, intent).setup().get();
        // Confirms straight away, with no change to the crop frame.
        cropper.findViewById(R.id.cropConfirmButton).performClick();

        ShadowActivity shadow = Shadows.shadowOf(cropper);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result intent's data is the path of the cropped file; decoded, it keeps the full
        // 400-pixel width and is cut to 225 pixels high.
        Bitmap cropped = BitmapFactory.decodeFile(shadow.getResultIntent().getData().getPath());
        assertEquals(400, cropped.getWidth());
        assertEquals(225, cropped.getHeight());
    }
}
