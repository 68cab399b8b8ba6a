/*
 * Shows the groups under one organization group in a screen titled with the group's name.
 * getStartIntent packs the network id, group id, name and the caller's role into extras, and
 * onCreate reads them back under the same keys to build a GroupsListFragment, which gets admin
 * rights only when the role is exactly "admin".
 */
package com.vallelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.vallelix.ui.fragments.GroupsListFragment;
import com.vallelix.ui.models.GroupItemUiModel;
import com.vallelix.util.UiUtils;

import dagger.android.AndroidInjection;

import nl.vallelix.ryanco.R;

public class OrganizationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recipient_list);

        // These keys must match the ones written in getStartIntent; a missing extra comes back as
        // null.
        String networkEid = getIntent().getStringExtra("NETWORK_EID");
        String groupEid = getIntent().getStringExtra("GROUP_EID");
        String groupName = getIntent().getStringExtra("GROUP_NAME");

        String groupUserRole = getIntent().getStringExtra("GROUP_USER_ROLE");

        UiUtils.updateToolbarFgAndStatusBarColors(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just given the
        // layout's toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(groupName);
        UiUtils.updateToolbarBgColors(toolbar);

        // The role extra must be present, since equals is called on it; the comparison is
        // case-sensitive, so "Admin" or "ADMIN" produces a non-admin list.
        GroupsListFragment groupsListFragment = GroupsListFragment.ofMyLocalDepartments(networkEid, groupEid, groupUserRole.equals("admin"));

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.recipients_content, groupsListFragment);
        fragmentTransaction.commit();
    }

    /**
     * Treats the toolbar's up arrow as a back press and returns true to mark the navigation as
     * handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Copies only the group's id, name and role; onCreate reads them back with getStringExtra, so
     * they arrive only if these getters return String values.
     */
    public static Intent getStartIntent(Context context, String networkEid, GroupItemUiModel groupItemUiModel) {
        Intent intent = new Intent(context, OrganizationActivity.class);

        intent.putExtra("NETWORK_EID", networkEid);
        intent.putExtra("GROUP_EID", groupItemUiModel.getEid());
        intent.putExtra("GROUP_NAME", groupItemUiModel.getName());
        intent.putExtra("GROUP_USER_ROLE", groupItemUiModel.getRole());

        return intent;
    }
}
