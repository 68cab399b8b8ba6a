/*
 * Tests the settings screens under Robolectric: chat settings, notifications and do-not-disturb,
 * privacy, legal documents, new-feature announcements, the development feature toggles, the
 * activity-control lockout and the timeline's platform banner. Each test logs in, opens its screen
 * as the app does, acts through clicks or menu items, and waits for a result it then asserts. Each
 * checked change is also read back from the server by a synchronous API call, through
 * mentionTargets, dndEnabled, tracking, exempt or unreadAnnouncements, or from local storage.
 * clickRow, inRow and first find views by their text, climbing up to the clickable row or
 * searching down inside it.
 */
package com.vallelix.ui.activities;

import static com.vallelix.TestScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.vallelix.TestNetwork;
import com.vallelix.TestServer;
import com.vallelix.VallelixApplication;
import com.vallelix.api.VallelixService;
import com.vallelix.dagger.components.AppComponent;
import com.vallelix.dagger.modules.NetworkModule;
import com.vallelix.model.NotificationType;
import com.vallelix.model.PlatformAnnouncementResponse;
import com.vallelix.model.User;
import com.vallelix.model.UserSettings;
import com.vallelix.ui.activities.activitycontrol.LockoutActivity;
import com.vallelix.ui.activities.featureannouncements.FeatureAnnouncementsActivity;
import com.vallelix.ui.activities.featureannouncements.newfeatures.NewFeaturesActivity;
import com.vallelix.ui.activities.featureannouncements.newfeatures.NewFeaturesFragment;
import com.vallelix.ui.activities.legaldocuments.LegalNoticeActivity;
import com.vallelix.ui.activities.legaldocuments.PrivacyStatementActivity;
import com.vallelix.ui.activities.more.navigation.MoreMenuNavigationActivity;
import com.vallelix.ui.activities.settings.notification.NotificationSettingsActivity;
import com.vallelix.storage.repository.PlatformAnnouncementRepository;
import com.vallelix.ui.activities.settings.privacy.PrivacySettingsActivity;
import com.vallelix.ui.fragments.DebugFragment;
import com.vallelix.ui.fragments.SettingsAboutFragment;
import com.vallelix.usecase.SaveNewPlatformAnnouncementUseCase;

import java.util.concurrent.TimeUnit;

import nl.vallelix.ryanco.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The settings, legal, about and lockout screens, and the chat settings, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest extends TestServer {
    /**
     * Passed to getNetworkAggregate wherever the network profile or the announcements are read
     * back.
     */
    private static final String TIMEZONE = "Europe/Amsterdam";
    private final Context context = RuntimeEnvironment.getApplication();

    /** Clicks the row that shows this text (the nearest clickable view around it). */
    private static void clickRow(Activity activity, String text) throws InterruptedException {
        TestNetwork.idleUntil(() -> find(activity.getWindow().getDecorView(), text) != null);
        // The climb moves up through the parents until a clickable ancestor is found, since the
        // text view itself often does not take clicks.
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    /** The first shown view of this type inside the row that shows this text. */
    private static <T extends View> T inRow(Activity activity, String text, Class<T> type) {
        // No wait is done here, so callers must make sure the text already shows; otherwise find's
        // result is null and the climb fails.
        View row = find(activity.getWindow().getDecorView(), text);
        while (!row.isClickable()) row = (View) row.getParent();
        // Only the row's own subtree is searched, so a matching view in another row is never
        // returned.
        return first(row, type);
    }

    private static <T extends View> T first(View view, Class<T> type) {
        // A depth-first search in child order: the view itself wins if it matches, then each
        // child's subtree, and null if nothing in the tree is of that type.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    // rename a chat

    /** The conversation's settings, as ConversationActivity opens them from the conversation options, once they show its title. */
    private Activity chatSettings() throws InterruptedException {
        // Built fresh each time, so a second call shows the title the server holds now and not the
        // one cached in an earlier screen.
        Activity chat = Robolectric.buildActivity(ChatSettingsActivity.class,
                ChatSettingsActivity.Companion.newIntent(context, NETWORK, "cnv-team")).setup().get();
        // An empty title means the conversation has not loaded yet.
        TestNetwork.idleUntil(() -> chatTitle(chat).length() > 0);
        return chat;
    }

    private static String chatTitle(Activity chat) {
        return ((TextView) chat.findViewById(R.id.titleTextView)).getText().toString();
    }

    @Test
    public void chatSettingsRenameTheConversation() throws Exception {
        enterNetwork("bram@acme.test", "bram-secret");
        Activity chat = chatSettings();
        // The conversation's participant count shows once it has loaded.
        assertTrue(shows(chat, "3 participants"));

        // The edit item reveals the title edit box, which is filled once it shows.
        Shadows.shadowOf(chat).clickMenuItem(R.id.edit);
        TestNetwork.idleUntil(() -> chat.findViewById(R.id.titleEditText).isShown());
        ((TextView) chat.findViewById(R.id.titleEditText)).setText("Tea team");
        Shadows.shadowOf(chat).clickMenuItem(R.id.done);

        // RESULT_OK tells the caller the title changed; a freshly opened settings screen must then
        // show the new title, so the rename reached the server.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(chat).getResultCode());
        assertEquals("Tea team", chatTitle(chatSettings()));
    }

    @Test
    public void chatSettingsRefuseAnEmptyTitle() throws Exception {
        enterNetwork("bram@acme.test", "bram-secret");
        Activity chat = chatSettings();
        String title = chatTitle(chat);

        Shadows.shadowOf(chat).clickMenuItem(R.id.edit);
        TestNetwork.idleUntil(() -> chat.findViewById(R.id.titleEditText).isShown());
        ((TextView) chat.findViewById(R.id.titleEditText)).setText("  ");
        // A title of only spaces counts as empty.
        Shadows.shadowOf(chat).clickMenuItem(R.id.done);

        // The refusal comes as a dialog with the empty-title message, while the edit box stays
        // open and the stored title is unchanged.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(context.getString(R.string.ERROR_EMPTY_CONVERSATION_TITLE),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.titleEditText).getVisibility());
        assertEquals(title, chatTitle(chatSettings()));
    }

    // notification settings and do-not-disturb

    private Activity notificationSettings() throws Exception {
        // The login happens inside the helper, so each notification test starts from its own
        // session.
        enterNetwork("anna@acme.test", "anna-secret");
        // as SettingsFragment opens it
        return open(NotificationSettingsActivity.class, NotificationSettingsActivity.Companion.newIntent(context, NETWORK),
                context.getString(R.string.SETTINGS_NOTIFICATIONS_ITEM_PUSH_TITLE));
    }

    @Test
    public void notificationSettingsTurnOffEmailForMentions() throws Exception {
        Activity settings = notificationSettings();
        // The email section comes first, then its conversations category, where the mention row
        // sits.
        clickRow(settings, context.getString(R.string.SETTINGS_NOTIFICATIONS_ITEM_EMAIL_TITLE));
        clickRow(settings, context.getString(R.string.NOTIFICATION_CONVERSATIONS_UPDATE_TILE));
        String mentions = context.getString(R.string.NOTIFICATION_SETTINGS_MENTION_TITLE);
        // The mention toggle starts checked once the settings have loaded; waiting for both the
        // row and its checked state avoids reading it too early.
        TestNetwork.idleUntil(() -> find(settings.getWindow().getDecorView(), mentions) != null
                && inRow(settings, mentions, CompoundButton.class).isChecked());
        CompoundButton toggle = inRow(settings, mentions, CompoundButton.class);
        assertTrue(toggle.isChecked());

        // Turning the toggle off must remove only the email target for mentions and keep the
        // mobile one.
        toggle.performClick();
        TestNetwork.idleUntil(() -> !mentionTargets().contains(UserSettings.NotificationTarget.EMAIL));

        assertFalse(mentionTargets().contains(UserSettings.NotificationTarget.EMAIL));
        assertTrue(mentionTargets().contains(UserSettings.NotificationTarget.MOBILE));
        assertFalse(toggle.isChecked());
    }

    private static java.util.Set<UserSettings.NotificationTarget> mentionTargets() {
        try {
            // The Retrofit call runs synchronously; its IOException is rethrown unchecked so the
            // helper can be used inside wait lambdas.
            return api().getSettings(NETWORK, "usr-anna").execute().body().getNotifications().get(NotificationType.ALERT_MENTION);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void doNotDisturbTurnedOnReachesTheServer() throws Exception {
        Activity settings = notificationSettings();
        // The do-not-disturb row opens its own page, which holds the checkbox.
        clickRow(settings, context.getString(R.string.SETTINGS_NOTIFICATIONS_ITEM_DND_TITLE));
        TestNetwork.idleUntil(() -> settings.findViewById(R.id.dndSettingsDndCheckbox) != null);
        CompoundButton dnd = settings.findViewById(R.id.dndSettingsDndCheckbox);
        assertFalse(dnd.isChecked());

        dnd.performClick();
        TestNetwork.idleUntil(() -> dndEnabled());

        assertTrue(dndEnabled());
        assertTrue(dnd.isChecked());
        // The action bar shows the do-not-disturb title, so that page is shown in the same
        // activity.
        assertEquals(context.getString(R.string.SETTINGS_NOTIFICATIONS_ITEM_DND_TITLE),
                ((AppCompatActivity) settings).getSupportActionBar().getTitle());
    }

    @Test
    public void doNotDisturbFromTheMoreMenuHeaderAndTheTimelineBanner() throws Exception {
        MainActivity main = enterNetwork("anna@acme.test", "anna-secret");
        // the header's switch listens once the header shows the user's profile
        openMoreMenu(main);

        // The header switch sets do-not-disturb straight from the More menu.
        main.findViewById(R.id.dndStatusCheckBox).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the switch reports its last change once taps pause
        TestNetwork.idleUntil(() -> dndEnabled());
        assertTrue(dndEnabled());

        // With do-not-disturb on, the timeline shows a banner whose button turns it off again,
        // checked against the server.
        main.findViewById(R.id.timelineScreen).performClick();
        TestNetwork.idleUntil(() -> main.findViewById(R.id.dndTurnOffButton) != null && main.findViewById(R.id.dndTurnOffButton).isShown());
        main.findViewById(R.id.dndTurnOffButton).performClick();
        TestNetwork.idleUntil(() -> !dndEnabled());
        assertFalse(dndEnabled());
    }

    private static boolean dndEnabled() {
        try {
            // Reads the status synchronously; an IOException is rethrown unchecked as in the other
            // helpers.
            return api().getDndStatus(NETWORK, "usr-anna").execute().body().getDndEnabled();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // privacy and tracking

    @Test
    public void privacySettingsDeclineTracking() throws Exception {
        enterNetwork("anna@acme.test", "anna-secret");
        // as SettingsFragment opens it
        Activity privacy = Robolectric.buildActivity(PrivacySettingsActivity.class,
                PrivacySettingsActivity.getStartIntent(context, NETWORK)).setup().get();
        CompoundButton usage = privacy.findViewById(R.id.shareUsageDataSwitch);
        // The switch is only touched once it is both shown and enabled, and its checked state is
        // what the server sent.
        TestNetwork.idleUntil(() -> usage.isShown() && usage.isEnabled());
        assertTrue(usage.isChecked());

        // Switching off usage sharing must store the declined tracking choice on the server.
        usage.performClick();
        TestNetwork.idleUntil(() -> tracking() == User.TrackingBehaviour.DECLINED);

        assertEquals(User.TrackingBehaviour.DECLINED, tracking());
        assertFalse(usage.isChecked());
    }

    private static User.TrackingBehaviour tracking() {
        try {
            // Tracking is read from the network profile in the aggregate, which needs the
            // timezone.
            return api().getNetworkAggregate(NETWORK, TIMEZONE).execute().body().getNetworkProfile().getTrackingBehaviour();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // legal documents

    @Test
    public void legalNoticeShowsTheServersDocument() throws Exception {
        enterNetwork("anna@acme.test", "anna-secret");
        // as SettingsLegalFragment opens it with the network's legal notice
        Intent intent = LegalNoticeActivity.getStartIntent(context, NETWORK,
                api().getNetwork(NETWORK).execute().body().getLegalNotice());
        // The intent carries the legal notice from the network, as the settings screen passes it.
        AppCompatActivity notice = Robolectric.buildActivity(LegalNoticeActivity.class, intent).setup().get();
        WebView web = notice.findViewById(R.id.webView);
        // The current legal notice is fetched from its own endpoint, and its URL is what the
        // WebView must load.
        String url = api().getCurrentLegalNotice(NETWORK).execute().body().getUrl();
        TestNetwork.idleUntil(() -> url.equals(Shadows.shadowOf(web).getLastLoadedUrl()));

        assertEquals(url, Shadows.shadowOf(web).getLastLoadedUrl());
        assertEquals("Legal notice", notice.getSupportActionBar().getTitle());
    }

    @Test
    public void aLegalNoticePageThatFailsToLoadOffersARetry() throws Exception {
        enterNetwork("anna@acme.test", "anna-secret");
        Intent intent = LegalNoticeActivity.getStartIntent(context, NETWORK,
                api().getNetwork(NETWORK).execute().body().getLegalNotice());
        AppCompatActivity notice = Robolectric.buildActivity(LegalNoticeActivity.class, intent).setup().get();
        WebView web = notice.findViewById(R.id.webView);
        // Some URL must be loaded first, so the error below is reported for a real page load.
        TestNetwork.idleUntil(() -> Shadows.shadowOf(web).getLastLoadedUrl() != null);

        // the page does not load, as the WebView reports it
        Shadows.shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", Shadows.shadowOf(web).getLastLoadedUrl());
        // The error text is formatted with the document's name, here "Legal notice".
        String message = context.getString(R.string.ERROR_TOS_FAILED_TO_LOAD_TERMS, "Legal notice");
        TestNetwork.idleUntil(() -> shows(notice, message));

        assertTrue(shows(notice, message));
        // The retry button shows next to the error.
        assertTrue(shows(notice, context.getString(R.string.RETRY_BUTTON_TITLE)));
    }

    @Test
    public void privacyStatementShowsTheServersDocument() throws Exception {
        enterNetwork("anna@acme.test", "anna-secret");
        // Same flow as the legal notice, using the network's privacy statement and its current
        // URL.
        Intent intent = PrivacyStatementActivity.getStartIntent(context, NETWORK,
                api().getNetwork(NETWORK).execute().body().getPrivacyStatement());
        AppCompatActivity statement = Robolectric.buildActivity(PrivacyStatementActivity.class, intent).setup().get();
        WebView web = statement.findViewById(R.id.webView);
        String url = api().getCurrentPrivacyStatement(NETWORK).execute().body().getUrl();
        TestNetwork.idleUntil(() -> url.equals(Shadows.shadowOf(web).getLastLoadedUrl()));

        assertEquals(url, Shadows.shadowOf(web).getLastLoadedUrl());
        assertEquals("Privacy statement", statement.getSupportActionBar().getTitle());
    }

    // new features

    @Test
    public void newFeaturesOpenTheAnnouncement() throws Exception {
        enterNetwork("anna@acme.test", "anna-secret");
        // as SettingsAboutFragment's listener (MoreMenuNavigationActivity) opens it
        Activity list = open(NewFeaturesActivity.class, NewFeaturesActivity.newIntent(context, NETWORK), "Polls");
        // a page shorter than a full one is the last: no more pages are asked for
        NewFeaturesFragment fragment = (NewFeaturesFragment) ((AppCompatActivity) list).getSupportFragmentManager().getFragments().get(0);
        // The list must stop loading before the last-page flag is read.
        TestNetwork.idleUntil(() -> !fragment.getViewModel().getUiState().getValue().isLoading());
        assertTrue(fragment.getViewModel().getUiState().getValue().isLastPage());
        // Tapping the feature row starts FeatureAnnouncementsActivity, and the next check confirms
        // that.
        clickRow(list, "Polls");

        Intent next = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(FeatureAnnouncementsActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is opened for real so that the announcement's own text can be
        // checked.
        Activity announcement = open(FeatureAnnouncementsActivity.class, next, "Ask your colleagues");
        assertTrue(shows(announcement, "Create a poll from the timeline button."));
    }

    // development builds: the feature toggles

    @Test
    public void theVersionLabelOnAboutOpensTheFeatureTogglesThatApplyLocalChanges() throws Exception {
        MainActivity main = enterNetwork("anna@acme.test", "anna-secret");
        // moreMenuEntry gives the About entry's intent, which opens MoreMenuNavigationActivity,
        // and open waits for the About title.
        AppCompatActivity about = open(MoreMenuNavigationActivity.class,
                moreMenuEntry(main, context.getString(R.string.SETTINGS_ABOUT_TITLE)), context.getString(R.string.SETTINGS_ABOUT_TITLE));
        // Tapping the version label opens the feature toggles.
        about.findViewById(R.id.versionNameLabel).performClick();
        settle();
        Fragment aboutScreen = about.getSupportFragmentManager().findFragmentByTag(SettingsAboutFragment.FULL_TAG);
        // The toggles are a DebugFragment in the About fragment's child fragment manager, found by
        // its tag.
        DebugFragment toggles = (DebugFragment) aboutScreen.getChildFragmentManager().findFragmentByTag(DebugFragment.TAG);
        // The toggles show in a dialog, so views are searched in its window and not in the
        // activity.
        View sheet = toggles.getDialog().getWindow().getDecorView();
        TestNetwork.idleUntil(() -> find(sheet, "searchV2") != null && find(sheet, "polls") != null);
        // The local store starts with searchV2 off.
        assertFalse(toggles.getRepositoryLocal().get().blockingGet().getSearchV2());

        // The toggle is the second child of the row that holds the searchV2 label; pressing apply
        // then writes the local change.
        ViewGroup row = (ViewGroup) find(sheet, "searchV2").getParent();
        row.getChildAt(1).performClick();
        sheet.findViewById(R.id.applyButtonLocal).performClick();

        // The local store now holds searchV2 on, read back with a blocking call right after apply.
        assertTrue(toggles.getRepositoryLocal().get().blockingGet().getSearchV2());
    }

    @Test
    public void theNewFeatureAnnouncementIsMarkedRead() throws Exception {
        MainActivity main = enterNetwork("anna@acme.test", "anna-secret");
        // This login starts with one unread announcement on the server, and the menu item for it
        // shows.
        assertEquals(1, unreadAnnouncements());
        TestNetwork.idleUntil(() -> Shadows.shadowOf(main).getOptionsMenu().findItem(R.id.action_feature_announcement).isVisible());
        assertTrue(Shadows.shadowOf(main).getOptionsMenu().findItem(R.id.action_feature_announcement).isVisible());
        Shadows.shadowOf(main).clickMenuItem(R.id.action_feature_announcement);
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();

        Activity announcement = open(FeatureAnnouncementsActivity.class, next, "Ask your colleagues");
        // Opening the announcement marks it read, which takes the server's count from 1 to 0.
        TestNetwork.idleUntil(() -> unreadAnnouncements() == 0);

        assertEquals(0, unreadAnnouncements());
        // Closing ends the screen with RESULT_OK.
        announcement.findViewById(R.id.announcementCloseImageView).performClick();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(announcement).getResultCode());
        assertTrue(announcement.isFinishing());
    }

    private static int unreadAnnouncements() {
        try {
            // A missing announcement list counts as zero unread.
            java.util.List<?> list = api().getNetworkAggregate(NETWORK, TIMEZONE).execute().body().getFeatureAnnouncement();
            return list == null ? 0 : list.size();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // activity-control lockout

    @Test
    public void lockoutEndsWhenTheStatementIsAccepted() throws Exception {
        // Only a login is done, with no main screen, because the lockout is opened straight from
        // its intent.
        TestServer.logIn("bram@acme.test", "bram-secret", NETWORK);
        // as VallelixApplication.handleLockout opens it
        Activity lockout = Robolectric.buildActivity(LockoutActivity.class,
                LockoutActivity.getIntent(context, NETWORK, "usr-bram")).setup().get();
        CompoundButton read = lockout.findViewById(R.id.lockoutStatementCheckbox);
        View accept = lockout.findViewById(R.id.lockoutStatementAcceptButton);
        // The checkbox text is the loaded statement; until it shows, the statement has not
        // arrived.
        TestNetwork.idleUntil(() -> read.getText().length() > 0);
        // Accept stays disabled until the statement is marked as read.
        assertFalse(accept.isEnabled());

        read.performClick();
        TestNetwork.idleUntil(accept::isEnabled);
        assertTrue(accept.isEnabled());
        // Accepting finishes the lockout, and the server must then mark the user exempt.
        accept.performClick();
        TestNetwork.idleUntil(lockout::isFinishing);

        assertTrue(lockout.isFinishing());
        assertTrue(exempt());
    }

    @Test
    public void lockoutOffersARetryWhenTheStatementCannotBeLoaded() throws Exception {
        TestServer.logIn("bram@acme.test", "bram-secret", "net-beta");
        // Beta Labs has no activity control statement: the server answers 404
        Activity lockout = Robolectric.buildActivity(LockoutActivity.class,
                LockoutActivity.getIntent(context, "net-beta", "usr-bram")).setup().get();
        View retry = lockout.findViewById(R.id.lockoutStatementRetryButton);
        TestNetwork.idleUntil(retry::isShown);

        assertTrue(retry.isShown());
        // When loading fails, only retry is offered: accept is hidden and the screen stays open.
        assertFalse(lockout.findViewById(R.id.lockoutStatementAcceptButton).isShown());
        assertFalse(lockout.isFinishing());
    }

    private static boolean exempt() throws java.io.IOException {
        // Reads the exempt flag from the activity control in the network profile.
        return api().getNetworkAggregate(NETWORK, TIMEZONE).execute().body().getNetworkProfile().getActivityControl().getExempt();
    }

    // the platform announcement banner on the timeline

    @Test
    public void aMaintenanceBannerOnTheTimelineIsDismissed() throws Exception {
        MainActivity main = enterNetwork("anna@acme.test", "anna-secret");
        AppComponent app = VallelixApplication.getAppComponent();
        // The repository uses the app component's database handler and update trigger, so what it
        // saves reaches the timeline shown by this MainActivity.
        PlatformAnnouncementRepository repository = new PlatformAnnouncementRepository(
                io.reactivex.rxjava3.schedulers.Schedulers.io(), app.dbHandler(), app.getDBUpdateTrigger());
        // what PlatformAnnouncementService does with a message on the "platform_announcement" channel
        new SaveNewPlatformAnnouncementUseCase(repository).execute(app.getGson().fromJson(
                "{\"id\": \"pa-1\", \"type\": \"maintenance\", \"messageParameters\": {\"date\": 1893996000}}",
                PlatformAnnouncementResponse.class));
        // The banner is on the timeline and shows once the saved announcement reaches it.
        View banner = main.findViewById(R.id.platformAnnouncementCardView);
        TestNetwork.idleUntil(banner::isShown);
        // Only the start of the text is checked, since the rest is the formatted date.
        assertTrue(((TextView) banner.findViewById(R.id.announcementTextView)).getText().toString().startsWith("Maintenance is scheduled for "));

        View dismiss = banner.findViewById(R.id.dismissAnnouncementButton);
        assertTrue(dismiss.isShown());
        // Dismissing hides the banner and stores the announcement as dismissed, checked in the
        // repository.
        dismiss.performClick();
        TestNetwork.idleUntil(() -> !banner.isShown());

        assertFalse(banner.isShown());
        assertTrue(repository.getPlatformAnnouncement().toNullable().isDismissed());
    }
}
