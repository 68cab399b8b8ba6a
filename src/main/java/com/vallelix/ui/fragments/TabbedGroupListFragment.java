/*
 * Shows a network's groups as one or two swipeable tabs, choosing the pages from arguments set by
 * the static factories. onAttach reads the network id, list type and external-user flag from the
 * arguments, fixes the page count and looks up the business-unit and department labels in the
 * database. onViewCreated then builds the tab strip, the pager adapter and the toolbar
 * configuration from that state. The anonymous pager delegate calls back into
 * createBasicGroupFragment, createEnterpriseGroupFragment and getTabName, so those depend on the
 * fields onAttach set. The host activity gets the toolbar setup through onUpdateRequired, and
 * search is started from onOptionsItemSelected.
 */
package com.vallelix.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.vallelix.model.GroupType;
import com.vallelix.storage.IDBHandler;
import com.vallelix.ui.activities.ActivityConfiguration;
import com.vallelix.ui.activities.ActivityConfigurationReceiver;
import com.vallelix.ui.activities.FragmentContainerActionListener;
import com.vallelix.ui.activities.users.SearchActivity;
import com.vallelix.ui.view.FabAction;
import com.vallelix.ui.view.FabState;
import com.vallelix.usecase.StringProvider;
import com.vallelix.util.NetworkColors;
import com.vallelix.util.UiUtils;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

import nl.vallelix.ryanco.R;

public class TabbedGroupListFragment extends Fragment implements FragmentContainerActionListener {

    public static final String BASIC_GROUPS_TAG = TabbedUserListFragment.class.getName() + "BASIC";
    public static final String EXTERNAL_GROUPS_TAG = TabbedUserListFragment.class.getName() + "EXTERNAL";
    public static final String ORGANIZATION_GROUPS_TAG = TabbedUserListFragment.class.getName() + "ORGANIZATION";

    private static final int PAGE_COUNT = 2;
    private static final int PAGE_MY_GROUPS = 0;

    /**
     * Number of pages the pager delegate reports; onAttach sets it to 1 for an external user and 2
     * otherwise.
     */
    private int pageCount = PAGE_COUNT;

    private boolean reloadNeeded = false;
    private ActivityConfiguration configuration;
    private TabLayout groupTabs;
    private String networkEid;
    private String groupListType;
    private boolean isExternalUser;
    private boolean isSingleTab;
    private ViewPager groupsPager;

    private ViewPagerAdapter adapter;
    /**
     * Names of the network's group types with ids business_unit and department; they stay null if
     * the database has no such type, and getTabName passes them on as they are.
     */
    private String businessUnitLabel;
    private String departmentLabel;

    @Inject
    StringProvider stringProvider;

    @Inject
    IDBHandler dbHandler;

    @Override
    public void onShown() {
        reloadNeeded = true;
    }

    @Override
    public void onReshown() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_group_list_container, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needed so onOptionsItemSelected receives the search action.
        setHasOptionsMenu(true);
        reloadNeeded = false;
        groupTabs = view.findViewById(R.id.groups_tab_layout);
        groupsPager = view.findViewById(R.id.groups_view_pager);
        // The tabs are linked to the pager before it has an adapter; configurePager attaches the
        // adapter a few lines below.
        groupTabs.setupWithViewPager(groupsPager);
        // isSingleTab comes from onAttach, which runs before the view is created, so the
        // visibility matches the page count already fixed there.
        groupTabs.setVisibility(isSingleTab ? View.GONE : View.VISIBLE);

        // Must come after groupsPager is looked up, since configurePager sets the adapter on it.
        configurePager(networkEid, groupListType);
        initElementsWithThemeColors(NetworkColors.getInstance());

        // configuration is only assigned here, so onUpdateRequired hands over null if it is called
        // before the view exists.
        createContainerConfiguration();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection has to happen before the group-type loop below, which reads dbHandler.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);

        networkEid = getArguments().getString("NETWORK_EID");
        groupListType = getArguments().getString("GROUP_LIST_TYPE");
        isExternalUser = getArguments().getBoolean("external_user", false);

        // hide tabs of the TabLayout if it's an external user
        isSingleTab = isExternalUser;
        // Example: getBasicGroupsForExternalUser gives pageCount 1, so only position 0
        // (ofMyGroups) is ever built and the hidden tab strip has nothing to switch between.
        pageCount = isExternalUser ? 1 : PAGE_COUNT;

        // Each group type is matched by id; if two types share an id the later one's name wins,
        // and all other ids are ignored.
        for(GroupType groupType:dbHandler.getGroupTypes(networkEid)) {
            if(groupType.getId().equals("business_unit")) {
                businessUnitLabel = groupType.getName();
            } else if(groupType.getId().equals("department")) {
                departmentLabel = groupType.getName();
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode) {
        return false;
    }

    @Override
    public void onFabClicked(FabAction action) {

    }

    @Override
    public void onUpdateRequired(ActivityConfigurationReceiver receiver) {
        receiver.update(configuration);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if(item.getItemId() == R.id.action_search) {
            startActivity(SearchActivity.getGroupsSearchIntent(requireActivity(), networkEid));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void createContainerConfiguration() {
        // Only the exact type "basic" gets the groups title; any other type, including
        // "organization", gets the organization title.
        @StringRes int titleRes = groupListType.equals("basic")
                ? R.string.MENU_ITEM_GROUPS
                : R.string.MENU_ITEM_ORGANIZATION;

        // The second argument is 4.0 when the tab strip is hidden and 0.0 when it shows.
        configuration = new ActivityConfiguration(
                getString(titleRes),
                isSingleTab ? 4.0F : 0.0F,
                FabState.NONE.INSTANCE,
                false,
                true
        );
    }

    private void initElementsWithThemeColors(NetworkColors colors) {
        int color = colors.getToolbarFgColor();
        groupTabs.setBackgroundColor(colors.getToolbarBgColor());
        // The first argument is the normal color and the second the selected one, so unselected
        // tabs use the color UiUtils derives and the selected tab uses the toolbar foreground
        // color itself.
        groupTabs.setTabTextColors(UiUtils.getTabTextSelectedColor(color), color);
    }

    private void configurePager(@NonNull String networkEid, @NonNull String listType) {
        adapter = new ViewPagerAdapter(getChildFragmentManager(), new ViewPagerAdapter.ViewPagerDelegate() {
            @Override
            public int getCount() {
                return pageCount;
            }

            @Nullable
            @Override
            public Fragment createFragment(int position) {
                // Unlike createContainerConfiguration, any type other than "organization" falls
                // through to the basic pages here.
                switch (listType) {
                    case "organization":
                        return createEnterpriseGroupFragment(networkEid, position);
                    case "basic":
                    default:
                        return createBasicGroupFragment(networkEid, position, isExternalUser);
                }
            }

            @Override
            public String getName(int position) {
                return getTabName(listType, position);
            }
        });

        groupsPager.setAdapter(adapter);
    }

    @NonNull
    private Fragment createBasicGroupFragment(String networkEid, int position, boolean isExternalUser) {
        // Position 0 is the user's own groups, narrowed to basic groups unless the user is
        // external; every other position lists all groups of the network.
        switch (position) {
            case PAGE_MY_GROUPS:
                return isExternalUser
                        ? GroupsListFragment.ofMyGroups(networkEid)
                        : GroupsListFragment.ofMyBasicGroups(networkEid);
            case 1: //PAGE_COMPANY
            default:
                return GroupsListFragment.ofNetwork(networkEid);
        }
    }

    @NonNull
    private Fragment createEnterpriseGroupFragment(String networkEid, int position) {
        // Position 0 maps to the user's enterprise groups and every other position to enterprise
        // teams.
        switch (position) {
            case PAGE_MY_GROUPS:
                return GroupsListFragment.ofMyEnterpriseGroups(networkEid);
            case 1: //PAGE_COMPANY
            default:
                return GroupsListFragment.ofMyEnterpriseTeams(networkEid);
        }
    }

    private String getTabName(@NonNull String listType, int position) {
        switch (listType) {
            case "organization":
                // Tab 0 is labelled from the business_unit type name and every other tab from the
                // department type name, each wrapped by stringProvider.
                if(position == 0) {
                    return stringProvider.getMyOrganizationLabel(businessUnitLabel);
                } else {
                    return stringProvider.getMyOrganizationLabel(departmentLabel);
                }
            case "basic":
            default:
                return position == PAGE_MY_GROUPS
                                ? getString(R.string.GROUP_SEARCH_MY_SEGMENT)
                                // page_company
                                : getString(R.string.GROUP_SEARCH_ALL_SEGMENT);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public static TabbedGroupListFragment getBasicGroups(String networkEid) {
        return TabbedGroupListFragment.getInstance(networkEid, "basic", false);
    }

    public static TabbedGroupListFragment getBasicGroupsForExternalUser(String networkEid) {
        return TabbedGroupListFragment.getInstance(networkEid, "basic", true);
    }

    public static TabbedGroupListFragment getOrganizationGroups(String networkEid) {
        return TabbedGroupListFragment.getInstance(networkEid, "organization", false);
    }

    /**
     * The bundle keys must match the ones onAttach reads back, or the fragment starts with missing
     * arguments.
     */
    private static TabbedGroupListFragment getInstance(String networkEid, String groupListType, boolean isExternalUser) {
        Bundle bundle = new Bundle();
        bundle.putString("NETWORK_EID", networkEid);
        bundle.putString("GROUP_LIST_TYPE", groupListType);
        bundle.putBoolean("external_user", isExternalUser);

        TabbedGroupListFragment fragment = new TabbedGroupListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
