package com.vallelix.ui.activities;

import static com.vallelix.TestScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.app.SearchManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.vallelix.TestNetwork;
import com.vallelix.TestServer;
import com.vallelix.VallelixApplication;
import com.vallelix.api.AuthService;
import com.vallelix.dagger.components.AppComponent;
import com.vallelix.dagger.modules.NetworkModule;
import com.vallelix.model.domain.GroupType;
import com.vallelix.model.domain.GroupsCollectionType;
import com.vallelix.ui.activities.more.navigation.MoreMenuNavigationActivity;
import com.vallelix.ui.activities.profile.user.UserActivity;
import com.vallelix.ui.activities.users.FilesActivity;
import com.vallelix.ui.activities.users.SearchActivity;
import com.vallelix.ui.activities.users.UserListActivity;
import com.vallelix.ui.globalsearch.GlobalSearchActivity;
import com.vallelix.ui.models.GroupItemUiModel;
import com.vallelix.ui.models.MembershipType;
import com.vallelix.util.SharedStorageUtils;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import nl.vallelix.ryanco.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;

/** The screens reached from the home screen's More tab and its search button, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BrowseScreensTest extends TestServer {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the screen that the intent names, which must be {@code type}. */
    private static <T extends Activity> T openAs(Class<T> type, Intent intent, String expected) throws InterruptedException {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent, expected);
    }

    /** Types the query into the screen's search field and submits it. */
    private static void search(Activity activity, String query) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the toolbar builds its menu in a posted task
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.search).getActionView()).setQuery(query, true);
    }

    @Test
    public void globalSearchShowsTheServersResultsAndOpensOne() throws Exception {
        MainActivity main = enterNetwork("anna@acme.test", "anna-secret");
        Shadows.shadowOf(main).clickMenuItem(R.id.action_search);
        GlobalSearchActivity searchScreen = openAs(GlobalSearchActivity.class, nextStarted(main), "");
        search(searchScreen, "intranet");
        String hit = "Welcome to the new intranet! Tell us what you think.";
        TestNetwork.idleUntil(() -> find(searchScreen.getWindow().getDecorView(), hit) != null);

        click(find(searchScreen.getWindow().getDecorView(), hit));
        Intent next = nextStarted(searchScreen);
        assertEquals(UpdateDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("msg-welcome", next.getStringExtra("MESSAGE_EID"));
    }

    @Test
    public void showAllOfASearchSectionNamesItsOwnCategory() throws Exception {
        enterNetwork("anna@acme.test", "anna-secret");
        GlobalSearchActivity searchScreen = open(GlobalSearchActivity.class, GlobalSearchActivity.getIntent(app), "");
        search(searchScreen, "chris");
        View decor = searchScreen.getWindow().getDecorView();
        TestNetwork.idleUntil(() -> find(decor, "Show all 1 people") != null);

        click(find(decor, "Show all 1 people"));
        TestNetwork.idleUntil(() -> find(decor, "Show all 1 people") == null && find(decor, "Chris Bakker") != null);
        assertTrue(shows(decor, "People (1)"));
    }

    @Test
    public void globalSearchWithoutHitsShowsTheEmptyState() throws Exception {
        enterNetwork("anna@acme.test", "anna-secret");
        GlobalSearchActivity searchScreen = open(GlobalSearchActivity.class, GlobalSearchActivity.getIntent(app), "");
        search(searchScreen, "zebra");
        View empty = searchScreen.findViewById(R.id.searchResultsEmptyLayout);
        TestNetwork.idleUntil(empty::isShown);
        assertTrue(empty.isShown());
    }

    @Test
    public void globalSearchStartedWithASearchIntentSearchesItsQuery() throws Exception {
        enterNetwork("anna@acme.test", "anna-secret");
        Intent intent = GlobalSearchActivity.getIntent(app).setAction(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "zebra");
        GlobalSearchActivity searchScreen = open(GlobalSearchActivity.class, intent, "");
        View empty = searchScreen.findViewById(R.id.searchResultsEmptyLayout);
        TestNetwork.idleUntil(empty::isShown);
        assertTrue(empty.isShown());
    }

    @Test
    public void peopleListsTheNetworksUsersAndSearchFindsOne() throws Exception {
        MainActivity main = enterNetwork("anna@acme.test", "anna-secret");
        MoreMenuNavigationActivity people = openAs(MoreMenuNavigationActivity.class, moreMenuEntry(main, "People"), "Chris Bakker");
        assertTrue(shows(people, "Bram Jansen"));

        Shadows.shadowOf(people).clickMenuItem(R.id.action_search);
        SearchActivity searchScreen = openAs(SearchActivity.class, nextStarted(people), "Bram Jansen");
        search(searchScreen, "chris");
        TestNetwork.idleUntil(() -> !shows(searchScreen, "Bram Jansen"));
        assertTrue(shows(searchScreen, "Chris Bakker"));
        assertFalse(shows(searchScreen, "Bram Jansen"));

        click(find(searchScreen.getWindow().getDecorView(), "Chris Bakker"));
        Intent next = nextStarted(searchScreen);
        assertEquals(UserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("usr-chris", next.getStringExtra("USER_EID"));
    }

    @Test
    public void likersListShowsWhoLikedTheMessage() throws Exception {
        enterNetwork("bram@acme.test", "bram-secret");
        UserListActivity likers = open(UserListActivity.class, UserListActivity.getLikersIntent(app, NETWORK, "msg-welcome"),
                "Anna de Vries");
        assertTrue(shows(likers, "Anna de Vries"));
        assertFalse(shows(likers, "Chris Bakker"));
    }

    @Test
    public void peopleSearchWithoutHitsShowsTheEmptyState() throws Exception {
        enterNetwork("anna@acme.test", "anna-secret");
        SearchActivity searchScreen = open(SearchActivity.class, SearchActivity.getUserSearchIntent(app, NETWORK), "Bram Jansen");
        search(searchScreen, "zebra");
        View empty = searchScreen.findViewById(R.id.emptyStateNestedScrollView);
        TestNetwork.idleUntil(empty::isShown);
        assertTrue(empty.isShown());
        assertFalse(shows(searchScreen, "Bram Jansen"));
    }

    @Test
    public void groupsListJoinsAGroupOnTheServer() throws Exception {
        MainActivity main = enterNetwork("bram@acme.test", "bram-secret");
        MoreMenuNavigationActivity groups = openAs(MoreMenuNavigationActivity.class, moreMenuEntry(main, "Groups"), "My groups");
        click(find(groups.getWindow().getDecorView(), "All groups"));
        TestNetwork.idleUntil(() -> shows(groups, "Running club"));
        View row = find(groups.getWindow().getDecorView(), "Running club");
        while (row.findViewById(R.id.groupMembershipStatus) == null) row = (View) row.getParent();
        row.findViewById(R.id.groupMembershipStatus).performClick();

        TestNetwork.idleUntil(() -> shows(groups, "You joined the group"));
        assertTrue(shows(groups, "You joined the group"));
        assertTrue(api().getGroup(NETWORK, "grp-running").execute().body().getEndUserMetadata().isMember());
    }

    @Test
    public void organizationListsTheUsersBusinessUnitAndOpensIt() throws Exception {
        MainActivity main = enterNetwork("anna@acme.test", "anna-secret");
        MoreMenuNavigationActivity organization = openAs(MoreMenuNavigationActivity.class,
                moreMenuEntry(main, "Organization"), "Sales");
        assertEquals("Organization", title(organization));
        assertTrue(shows(organization, "My Business unit"));

        click(find(organization.getWindow().getDecorView(), "Sales"));
        Intent next = nextStarted(organization);
        // with one business unit the group itself opens
        assertEquals(GroupActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("grp-sales", next.getStringExtra("GROUP_EID"));
    }

    @Test
    public void organizationUnitHeadsTheListOfItsDepartments() throws Exception {
        enterNetwork("anna@acme.test", "anna-secret");
        // as GroupsListFragment opens it for a business unit tapped among several
        GroupItemUiModel sales = new GroupItemUiModel("grp-sales", "", GroupType.BUSINESS_UNIT, MembershipType.MEMBER, 2,
                "Sales", false, "admin", false, GroupItemUiModel.Action.NEXT, GroupsCollectionType.MY_BUSINESS_UNITS);
        OrganizationActivity unit = open(OrganizationActivity.class, OrganizationActivity.getStartIntent(app, NETWORK, sales),
                "2 members");
        assertTrue(shows(unit, "2 members"));
        assertEquals("Sales", title(unit));
    }

    @Test
    public void filesShowTheNetworksFoldersAndOpenOne() throws Exception {
        MainActivity main = enterNetwork("anna@acme.test", "anna-secret");
        MoreMenuNavigationActivity files = openAs(MoreMenuNavigationActivity.class, moreMenuEntry(main, "Files"), "Recent files");
        click(find(files.getWindow().getDecorView(), "Network files"));
        TestNetwork.idleUntil(() -> shows(files, "HR"));
        View folderRow = find(files.getWindow().getDecorView(), "HR");
        click(folderRow);

        // the page now lists the folder's files under its name
        View[] header = new View[1];
        TestNetwork.idleUntil(() -> (header[0] = find(files.getWindow().getDecorView(), "HR")) != null && header[0] != folderRow);
        assertEquals(R.id.rootFolderNameTextView, header[0].getId());
        View page = (View) header[0].getParent().getParent();
        TestNetwork.idleUntil(() -> find(page, "handbook.txt") != null);
        assertNotNull(find(page, "handbook.txt"));
        assertNull(find(page, "calendar.txt"));
    }

    @Test
    public void aFolderFoundBySearchOpensAndItsFileDownloads() throws Exception {
        MainActivity main = enterNetwork("anna@acme.test", "anna-secret");
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MoreMenuNavigationActivity files = openAs(MoreMenuNavigationActivity.class, moreMenuEntry(main, "Files"), "Recent files");
        click(find(files.getWindow().getDecorView(), "Network files")); // the search looks in the tab shown
        Shadows.shadowOf(files).clickMenuItem(R.id.action_search);
        SearchActivity searchScreen = openAs(SearchActivity.class, nextStarted(files), "");
        search(searchScreen, "HR");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the list searches once typing pauses
        View results = searchScreen.findViewById(R.id.searchListFrameLayout);
        TestNetwork.idleUntil(() -> find(results, "HR") != null);
        click(find(results, "HR"));

        FilesActivity folder = openAs(FilesActivity.class, nextStarted(searchScreen), "handbook.txt");
        assertEquals("HR", title(folder));
        click(find(folder.getWindow().getDecorView(), "handbook.txt"));
        ShadowDownloadManager downloads = Shadows.shadowOf(app.getSystemService(DownloadManager.class));
        TestNetwork.idleUntil(() -> downloads.getRequestCount() == 1);
        ShadowDownloadManager.ShadowRequest request = Shadows.shadowOf(downloads.getRequest(0));
        assertTrue(request.getUri().toString().endsWith("files/fil-handbook/handbook.txt"));
        assertEquals("handbook.txt", request.getTitle());
    }

    @Test
    public void aFileWithoutStoragePermissionAsksForItInsteadOfDownloading() throws Exception {
        enterNetwork("anna@acme.test", "anna-secret");
        // as FilesListFragment opens a folder found by search
        FilesActivity folder = open(FilesActivity.class, FilesActivity.getIntent(app, NETWORK, "msg-folder-hr", "HR"), "handbook.txt");
        click(find(folder.getWindow().getDecorView(), "handbook.txt"));
        TestNetwork.idleUntil(() -> Shadows.shadowOf(folder).getLastRequestedPermission() != null);

        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Shadows.shadowOf(folder).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(0, Shadows.shadowOf(app.getSystemService(DownloadManager.class)).getRequestCount());
    }

    @Test
    public void featuredShowsTheNetworksSpotlightAndOpensALink() throws Exception {
        MainActivity main = enterNetwork("anna@acme.test", "anna-secret");
        MoreMenuNavigationActivity featured = openAs(MoreMenuNavigationActivity.class, moreMenuEntry(main, "Featured"),
                "Employee handbook");
        assertTrue(shows(featured, "Holiday calendar"));
        assertEquals("Featured", title(featured));

        click(find(featured.getWindow().getDecorView(), "Employee handbook"));
        Intent view = nextStarted(featured);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().endsWith("files/fil-handbook/handbook.txt"));
    }

    @Test
    public void choosingAnotherNetworkOpensItsTimeline() throws Exception {
        MainActivity main = enterNetwork("anna@acme.test", "anna-secret");
        SelectNetworkActivity select = openAs(SelectNetworkActivity.class, moreMenuEntry(main, "Choose a network"), "Beta Labs");
        click(find(select.getWindow().getDecorView(), "Beta Labs"));
        TestNetwork.idleUntil(select::isFinishing);

        assertEquals("net-beta", VallelixApplication.getAppComponent().getSharedStorageUtils().getNetworkEid());
        MainActivity beta = openAs(MainActivity.class, nextStarted(select), "De nieuwe printer staat in het lab.");
        assertTrue(shows(beta, "De nieuwe printer staat in het lab."));
    }

    @Test
    public void logOutClearsTheTokensAndTheServerRefusesThem() throws Exception {
        MainActivity main = enterNetwork("anna@acme.test", "anna-secret");
        AppComponent component = VallelixApplication.getAppComponent();
        SharedStorageUtils storage = component.getSharedStorageUtils();
        String refreshToken = storage.getValidRefreshToken();

        Intent next = moreMenuEntry(main, "Log out");
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(storage.isRefreshTokenValid());
        assertNull(storage.getValidAccessToken());

        okhttp3.Dispatcher calls = component.getOkHttpClient().dispatcher();
        TestNetwork.idleUntil(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        AuthService auth = new NetworkModule().provideAuthService(component.getOkHttpClient(), component.getGson(),
                NetworkModule.getEnvironment(app));
        assertEquals(400, auth.refreshToken(Map.of("grant_type", "refresh_token", "refresh_token", refreshToken)).execute().code());
    }
}
