/*
 * Shows the group notification settings of one network for one kind of group collection, both read
 * from an intent made by the companion builders. On first creation, the activity puts the fragment
 * for that collection into the container, and the fragment can change the toolbar title through
 * updateTitle. The search menu item opens a search over the same collection, and home closes the
 * screen.
 */
package com.vallelix.ui.fragments.settings.notification.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import com.vallelix.model.domain.GroupsCollectionType
import com.vallelix.ui.activities.settings.notification.TitleListener
import com.vallelix.ui.activities.users.SearchActivity
import com.vallelix.util.UiUtils

import kotlinx.android.synthetic.main.activity_group_notification_settings.*

import nl.vallelix.ryanco.R

/**
 * Hosts [GroupNotificationSettingsFragment] for the user's business units, departments or basic groups.
 */
class GroupNotificationSettingsActivity : AppCompatActivity(), TitleListener {

    /**
     * Both extras are read lazily on first use, because the intent is not available while the
     * activity is being constructed. The !! and the cast throw if the extras are missing, so start
     * this screen only through the companion builders.
     */
    private val networkEid: String by lazy { intent.getStringExtra(EXTRA_NETWORK_EID)!! }
    private val groupsType: GroupsCollectionType by lazy {
        intent.getSerializableExtra(EXTRA_GROUPS_TYPE) as GroupsCollectionType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        UiUtils.updateToolbarFgAndStatusBarColors(this)
        setContentView(R.layout.activity_group_notification_settings)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        UiUtils.updateToolbarBgColors(toolbar)

        // After a restore the fragment manager already holds the fragment, so the fragment is only
        // added on first creation.
        if (savedInstanceState == null) {
            // Business units and departments each get their own fragment. Any other type falls
            // back to basic groups.
            val fragment = when (groupsType) {
                GroupsCollectionType.MY_BUSINESS_UNITS_STRUCTURED -> GroupNotificationSettingsFragment.ofMyBusinessUnits(networkEid)
                GroupsCollectionType.MY_DEPARTMENTS_STRUCTURED -> GroupNotificationSettingsFragment.ofMyDepartments(networkEid)
                else -> GroupNotificationSettingsFragment.ofMyBasicGroups(networkEid)
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.groupNotificationSettingsContainer, fragment)
                .commit()
        }
    }

    override fun updateTitle(newTitle: String) {
        supportActionBar?.title = newTitle
    }

    /**
     * Reuses the main menu with the feature announcement item hidden, so main_menu must contain
     * that item.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        menu.findItem(R.id.action_feature_announcement).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_search -> {
                // Uses the same three-way choice as onCreate, so the search covers the collection
                // shown on screen.
                startActivity(
                    when (groupsType) {
                        GroupsCollectionType.MY_BUSINESS_UNITS_STRUCTURED -> SearchActivity.getMyBusinessUnitsSearchIntent(this, networkEid)
                        GroupsCollectionType.MY_DEPARTMENTS_STRUCTURED -> SearchActivity.getMyDepartmentsSearchIntent(this, networkEid)
                        else -> SearchActivity.getMyBasicGroupsSearchIntent(this, networkEid)
                    }
                )
                true
            }
            // Home just finishes this activity.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * These keys are read only by this activity's lazy properties.
         */
        private const val EXTRA_NETWORK_EID = "NETWORK_EID"
        private const val EXTRA_GROUPS_TYPE = "GROUPS_TYPE"

        fun ofMyBusinessUnits(context: Context, networkEid: String): Intent =
            newIntent(context, networkEid, GroupsCollectionType.MY_BUSINESS_UNITS_STRUCTURED)

        fun ofMyDepartments(context: Context, networkEid: String): Intent =
            newIntent(context, networkEid, GroupsCollectionType.MY_DEPARTMENTS_STRUCTURED)

        fun ofMyBasicGroups(context: Context, networkEid: String): Intent =
            newIntent(context, networkEid, GroupsCollectionType.MY_BASIC_GROUPS_STRUCTURED)

        /**
         * The enum goes in as a Serializable extra, since Kotlin enums are Serializable, and
         * groupsType reads it back with getSerializableExtra.
         */
        private fun newIntent(context: Context, networkEid: String, groupsType: GroupsCollectionType): Intent =
            Intent(context, GroupNotificationSettingsActivity::class.java)
                .putExtra(EXTRA_NETWORK_EID, networkEid)
                .putExtra(EXTRA_GROUPS_TYPE, groupsType)
    }
}
