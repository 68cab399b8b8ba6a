/*
 * Shows a tabbed pager of file lists for one network, using the network and root-folder ids that
 * getInstance writes into the arguments. onViewCreated builds a ViewPagerAdapter whose delegate
 * sets the page count, the FilesListFragment for each page and each title, all based on whether
 * the root folder id is non-empty. Page 0 always lists recent files. A second page for the root
 * folder, and the tab bar itself, appear only when that id is set. The search item and back
 * handling both act on the page that is currently selected.
 */
package com.vallelix.ui.fragments.files.network;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.vallelix.ui.activities.ActivityConfiguration;
import com.vallelix.ui.activities.ActivityConfigurationReceiver;
import com.vallelix.ui.activities.FragmentContainerActionListener;
import com.vallelix.ui.activities.users.SearchActivity;
import com.vallelix.ui.fragments.FilesListFragment;
import com.vallelix.ui.fragments.ViewPagerAdapter;
import com.vallelix.ui.view.FabAction;
import com.vallelix.ui.view.FabState;
import com.vallelix.util.NetworkColors;
import com.vallelix.util.UiUtils;

import nl.vallelix.ryanco.R;

public class NetworkFilesListFragment extends Fragment implements FragmentContainerActionListener {
    private static final int TAB_COUNT = 2;
    /**
     * Page 0 maps to the fixed "recent_files" folder id in the adapter, in the search action and
     * in the tab titles alike.
     */
    private static final int RECENT_FILES_TAB_INDEX = 0;
    public static final String FULL_TAG = NetworkFilesListFragment.class.getName();

    private String networkEid;
    private String rootFolderEid;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ViewPagerAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_network_files_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setHasOptionsMenu(true);
        // Arguments must be present, as set by getInstance, under the same keys it writes.
        networkEid = getArguments().getString("NETWORK_EID");
        rootFolderEid = getArguments().getString("ROOT_FOLDER_EID");

        viewPager = view.findViewById(R.id.network_file_list_pager);
        tabLayout = view.findViewById(R.id.network_file_list_tabs);

        adapter = new ViewPagerAdapter(getChildFragmentManager(), new ViewPagerAdapter.ViewPagerDelegate() {
            @Override
            public int getCount() {
                // Example: a root folder id of "" or null gives 1 page, recent files only; any
                // non-empty id gives 2.
                return isRootFolderValid() ? TAB_COUNT : 1;
            }

            @Override
            public Fragment createFragment(int position) {
                // Any position other than 0 opens the root folder, so with 2 pages position 1
                // lists rootFolderEid.
                String folderEid = (position == RECENT_FILES_TAB_INDEX) ? "recent_files" : rootFolderEid;
                return FilesListFragment.newInstance(networkEid, folderEid, false);
            }

            @Override
            public String getName(int position) {
                return position == RECENT_FILES_TAB_INDEX ? getString(R.string.FILE_VIEWER_RECENT_TITLE) : getString(R.string.FILE_VIEWER_NETWORK_TITLE);
            }
        });

        viewPager.setAdapter(adapter);

        // Hides the tab bar when only the recent-files page exists.
        updateTabsVisibility();

        NetworkColors colors = NetworkColors.getInstance();
        initElementsWithThemeColors(tabLayout, colors);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            // Search is scoped to the folder of the selected page, the same id choice
            // createFragment makes.
            String folderEid = viewPager.getCurrentItem() == RECENT_FILES_TAB_INDEX ? "recent_files" : rootFolderEid;
            Intent intent = SearchActivity.getFilesSearchIntent(requireActivity(), networkEid, folderEid, null);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onReshown() {
    }

    @Override
    public void onFabClicked(FabAction fabAction) {
    }

    @Override
    public boolean onBackPressed() {
        // If getRegisteredFragment gives null or a fragment of another type, this returns false;
        // otherwise the child's onBackPressed result is inverted before it is returned.
        Fragment currentFragment = adapter.getRegisteredFragment(viewPager.getCurrentItem());
        if (currentFragment instanceof FilesListFragment) {
            return !((FilesListFragment) currentFragment).onBackPressed();
        }
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode) {
        return false;
    }

    @Override
    public void onUpdateRequired(ActivityConfigurationReceiver activityConfigurationReceiver) {
        // Sets the title to the Files menu string and the FAB state to NONE; the other values are
        // passed as given.
        activityConfigurationReceiver.update(new ActivityConfiguration(
                getString(R.string.MENU_ITEM_FILES),
                0.0F,
                FabState.NONE.INSTANCE,
                false,
                true));
    }

    private void initElementsWithThemeColors(TabLayout tabLayout, NetworkColors networkColors) {
        int colorActive = networkColors.getToolbarFgColor();

        tabLayout.setBackgroundColor(networkColors.getToolbarBgColor());
        // The selected tab uses the toolbar foreground colour, and unselected tabs use a colour
        // UiUtils derives from it, on a bar filled with the toolbar background.
        tabLayout.setTabTextColors(UiUtils.getTabTextSelectedColor(colorActive), colorActive);
    }

    private void updateTabsVisibility() {
        tabLayout.setVisibility(isRootFolderValid() ? View.VISIBLE : View.GONE);
    }

    private boolean isRootFolderValid() {
        // TextUtils.isEmpty treats both null and "" as empty, so a missing argument also counts as
        // no root folder.
        return !TextUtils.isEmpty(rootFolderEid);
    }

    /**
     * A null or empty root folder id limits the pager to the recent files page.
     */
    public static NetworkFilesListFragment getInstance(String networkEid, String rootFolderEid) {
        final Bundle args = new Bundle();
        args.putString("NETWORK_EID", networkEid);
        args.putString("ROOT_FOLDER_EID", rootFolderEid);

        final NetworkFilesListFragment fragment = new NetworkFilesListFragment();
        fragment.setArguments(args);

        return fragment;
    }
}
