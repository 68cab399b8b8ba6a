/*
 * Robolectric tests for screens reached from the home screen: groups, user profiles, recipient
 * lists, full-screen images, conversations and other React Native screens. Most tests first call
 * enterNetwork to sign a user in and get a context, build the screen's intent with its own
 * factory, and open it through the open helper, which waits for a given text before the assertions
 * run. Group options are driven with chooseOption and confirm. The avatar test reads its upload
 * back through api() and over HTTP to compare it with the picked file.
 */
package com.vallelix.ui.activities;

import static com.vallelix.TestScreens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.react.ReactRootView;
import com.vallelix.Environment;
import com.vallelix.TestNetwork;
import com.vallelix.TestServer;
import com.vallelix.model.User;
import com.vallelix.ui.activities.profile.user.UserActivity;
import com.vallelix.ui.fragments.options.ImageUploadOptionsFragment;
import com.vallelix.ui.fragments.options.group.GroupOptionsFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import nl.vallelix.ryanco.R;

/** The screens opened from the home screen, each started with the intent its callers build. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest extends TestServer {

    @Test
    public void groupShowsItsNameAndTimeline() throws Exception {
        Context context = enterNetwork("anna@acme.test", "anna-secret");
        // open waits for the group's first post, so the header values below are read after the
        // group has loaded.
        GroupActivity group = open(GroupActivity.class, GroupActivity.getStartIntent(context, NETWORK, "grp-running"),
                "Who joins the 10k run on Friday?");
        assertTrue(shows(group, "Who joins the 10k run on Friday?"));
        assertEquals("Running club", title(group));
        assertEquals("Running club", text(group, R.id.profileTitleTextView));
        // The subtitle counts members, "2 members" for Running club.
        assertEquals("2 members", text(group, R.id.profileSubtitleTextView));
        assertTrue(shows(group, "Featured"));
    }

    @Test
    public void anUnknownGroupShowsTheServersError() throws Exception {
        Context context = enterNetwork("anna@acme.test", "anna-secret");
        // Built without open because no content text ever appears for this group; the wait is on
        // the toast instead.
        GroupActivity group = Robolectric.buildActivity(GroupActivity.class,
                GroupActivity.getStartIntent(context, NETWORK, "grp-gone")).setup().get();
        TestNetwork.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The server's error text is shown unchanged as the toast, and the profile title stays
        // empty.
        assertEquals("no such group: grp-gone", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(group, R.id.profileTitleTextView));
    }

    @Test
    public void aMemberLeavesAndRejoinsTheGroupThroughItsOptions() throws Exception {
        Context context = enterNetwork("chris@acme.test", "chris-secret");
        GroupActivity group = open(GroupActivity.class, GroupActivity.getStartIntent(context, NETWORK, "grp-running"), "2 members");
        // Two rounds show that leaving and joining can be repeated: after a rejoin the options
        // offer Leave group again.
        for (int round = 0; round < 2; round++) {
            chooseOption(group, GroupOptionsFragment.TAG, "Leave group");
            // Leaving asks for confirmation, while joining below goes through without it.
            confirm();
            // The subtitle drops to the singular "1 member" when Chris leaves and returns to "2
            // members" when he rejoins.
            TestNetwork.idleUntil(() -> "1 member".equals(text(group, R.id.profileSubtitleTextView)));
            assertEquals("You left the group", ShadowToast.getTextOfLatestToast());

            chooseOption(group, GroupOptionsFragment.TAG, "Join");
            TestNetwork.idleUntil(() -> "2 members".equals(text(group, R.id.profileSubtitleTextView)));
            assertEquals("2 members", text(group, R.id.profileSubtitleTextView));
        }
    }

    @Test
    public void aMembershipRequestThroughTheGroupsOptionsIsConfirmed() throws Exception {
        Context context = enterNetwork("chris@acme.test", "chris-secret");
        // Board has one member and Chris is not it, so its options offer Request membership
        // instead of Join.
        GroupActivity group = open(GroupActivity.class, GroupActivity.getStartIntent(context, NETWORK, "grp-board"), "1 member");
        chooseOption(group, GroupOptionsFragment.TAG, "Request membership");

        TestNetwork.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Membership request sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void userShowsTheProfileFromTheServer() throws Exception {
        Context context = enterNetwork("anna@acme.test", "anna-secret");
        UserActivity user = open(UserActivity.class, UserActivity.getStartIntent(context, NETWORK, "usr-bram"),
                "Welcome to the new intranet!");
        // The job title is waited for on its own, since open only waited for the post.
        TestNetwork.idleUntil(() -> shows(user, "Sales representative"));
        assertEquals("Bram Jansen", text(user, R.id.profileTitleTextView));
        assertEquals("Sales representative", text(user, R.id.profileSubtitleTextView));
        assertTrue(shows(user, "Welcome to the new intranet!"));
        // Another user's avatar has no click listener, so it cannot be changed from this profile.
        assertFalse(user.findViewById(R.id.profileAvatarImageView).hasOnClickListeners());
    }

    @Test
    public void ownProfileUploadsANewAvatarPickedFromTheGallery() throws Exception {
        // Chris has set no avatar: the server gives him its default one, which the new avatar's reference takes its type from
        Context context = enterNetwork("chris@acme.test", "chris-secret");
        UserActivity user = open(UserActivity.class, UserActivity.getStartIntent(context, NETWORK, "usr-chris"),
                "Software engineer");
        // On one's own profile the avatar is clickable and opens ImageUploadOptionsFragment.
        user.findViewById(R.id.profileAvatarImageView).performClick();
        // A one-element array lets the polling lambda keep the fragment it found, since a lambda
        // cannot assign a local variable.
        Fragment[] options = new Fragment[1];
        // The wait needs both the fragment and its view, because the option rows are looked up
        // inside that view.
        TestNetwork.idleUntil(() -> (options[0] = user.getSupportFragmentManager().findFragmentByTag(
                ImageUploadOptionsFragment.class.getSimpleName())) != null && options[0].getView() != null);
        // The delete option is offered even though Chris only has the server's default avatar.
        assertTrue(find(options[0].getView(), "Delete profile picture") != null);

        options[0].getView().findViewById(R.id.pickFromGalleryOption).performClick();
        // Picking from the gallery starts an activity for result with request code 403; the test
        // must hand the result back itself for it to reach the screen.
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(user).getNextStartedActivityForResult();
        assertEquals(403, pick.requestCode);
        File picked = new File(context.getCacheDir(), "avatar.png");
        try (OutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The pick is answered with a file URI to a freshly written 64 by 64 PNG, the way a
        // gallery app would answer.
        Shadows.shadowOf(user).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The screen is loading right after the result arrives, and the upload counts as done when
        // loading ends.
        assertTrue(user.isLoading());
        TestNetwork.idleUntil(() -> !user.isLoading());

        // The avatar is read back from the server, not the screen: it must have a new file id, a
        // thumbnail URL ending in "/files/" plus that id plus "/avatar.png", and exactly the bytes
        // of the picked file.
        User atServer = api().getUser(NETWORK, "usr-chris", null).execute().body();
        assertNotEquals("fil-avatar-default", atServer.getAvatar().getEid());
        assertTrue(atServer.getAvatarThumbnailUrl().endsWith("/files/" + atServer.getAvatar().getEid() + "/avatar.png"));
        try (InputStream in = new URL(atServer.getAvatarThumbnailUrl()).openStream()) {
            assertArrayEquals(Files.readAllBytes(picked.toPath()), in.readAllBytes());
        }
        // No toast means no error was reported during the upload.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recipientListShowsTheGroupAMessageWentTo() throws Exception {
        Context context = enterNetwork("anna@acme.test", "anna-secret");
        RecipientListActivity recipients = open(RecipientListActivity.class,
                RecipientListActivity.getStartIntent(context, NETWORK, "msg-run"), "Running club");
        assertTrue(shows(recipients, "Running club"));
        assertEquals("Recipients", title(recipients));
    }

    @Test
    public void fullscreenImageShowsTheChosenImageOfTheListAndSwipes() {
        // Index 1 selects the second URL, so the pager opens on b.png; the title follows the file
        // name of the page shown.
        Intent intent = FullscreenImageActivity.getStartIntent(RuntimeEnvironment.getApplication(), 1,
                Arrays.asList("http://localhost/a.png", "http://localhost/b.png"), Arrays.asList("a.png", "b.png"));
        FullscreenImageActivity image = Robolectric.buildActivity(FullscreenImageActivity.class, intent).setup().get();
        ViewPager pager = image.findViewById(R.id.fullscreenImagePager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("b.png", title(image));

        // Moving the pager back to page 0 changes the title to a.png.
        pager.setCurrentItem(0);
        assertEquals("a.png", title(image));
    }

    @Test
    public void fullscreenImageDownloadsTheShownImageWithTheUsersToken() throws Exception {
        enterNetwork("anna@acme.test", "anna-secret");
        Application app = RuntimeEnvironment.getApplication();
        // Grants storage write permission first, so the download menu action runs with the
        // permission already held.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The URL points at a text file while the title names a PNG: the request must keep the
        // given URL and title as they are.
        String url = System.getProperty(Environment.SERVER_URL_SETTING) + "files/fil-calendar/calendar.txt";
        FullscreenImageActivity image = Robolectric.buildActivity(FullscreenImageActivity.class,
                FullscreenImageActivity.getStartIntent(app, url, "calendar.png")).setup().get();

        Shadows.shadowOf(image).clickMenuItem(R.id.action_download);
        ShadowDownloadManager downloads = Shadows.shadowOf(app.getSystemService(DownloadManager.class));
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = Shadows.shadowOf(downloads.getRequest(0));
        assertEquals(url, request.getUri().toString());
        assertEquals("calendar.png", request.getTitle());
        // The first request header carries the signed-in user's token as a Bearer Authorization
        // value.
        assertEquals("Authorization", request.getRequestHeaders().get(0).first);
        assertTrue(request.getRequestHeaders().get(0).second.startsWith("Bearer "));
    }

    @Test
    public void conversationHostsTheChatAndShowsTheOtherParticipant() throws Exception {
        Context context = enterNetwork("anna@acme.test", "anna-secret");
        // The intent carries only the short name "Bram"; the test waits until the title reads the
        // full name "Bram Jansen".
        Intent intent = ConversationActivity.getStartIntent(context, NETWORK, "cnv-bram", true, "usr-bram", null, "Bram");
        ConversationActivity conversation = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        TestNetwork.idleUntil(() -> "Bram Jansen".equals(String.valueOf(title(conversation))));
        assertEquals("Bram Jansen", title(conversation));
        ViewGroup container = conversation.findViewById(R.id.reactRootContainer);
        assertTrue(container.getChildAt(0) instanceof ReactRootView);
        // The conversation id and the screen name reach the React Native root as launch options.
        assertEquals("cnv-bram", conversation.getLaunchOptions().getString("conversationId"));
        assertEquals("ConversationActivity", conversation.getLaunchOptions().getString("activity"));
    }

    @Test
    public void reactNativeScreenHostsItsRootViewWithTheIntentsDataAndGoesBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReactNativeBaseActivity.class)
                .putExtra("activity", "InboxActivity");
        ReactNativeBaseActivity screen = Robolectric.buildActivity(ReactNativeBaseActivity.class, intent).setup().get();
        ViewGroup container = screen.findViewById(R.id.reactRootContainer);
        assertTrue(container.getChildAt(0) instanceof ReactRootView);
        assertEquals("InboxActivity", screen.getLaunchOptions().getString("activity"));

        // Back finishes the screen.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
