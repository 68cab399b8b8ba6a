/*
 * Hosts the screens reached from the "more" menu in one container, starting with the screen chosen
 * by the Navigation extra in the launching Intent. Screens are shown by a FragmentManager
 * transaction that shows the new fragment, hides the current one and pushes a back-stack entry
 * named by the fragment's tag. The back-stack listener then finds the top fragment again by that
 * name and records it in visibleFragment. It also asks the fragment for an ActivityConfiguration,
 * which drives the toolbar title, the elevation and the search item. When the back stack empties,
 * the activity finishes.
 */
package com.vallelix.ui.activities.more.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.vallelix.ui.activities.ActivityConfiguration
import com.vallelix.ui.activities.ActivityConfigurationReceiver
import com.vallelix.ui.activities.FragmentContainerActionListener
import com.vallelix.ui.activities.events.list.EventListFragment
import com.vallelix.ui.activities.featureannouncements.newfeatures.NewFeaturesActivity
import com.vallelix.ui.fragments.FeaturedFragment
import com.vallelix.ui.fragments.SettingsAboutFragment
import com.vallelix.ui.fragments.SettingsFragment
import com.vallelix.ui.fragments.SettingsLegalFragment
import com.vallelix.ui.fragments.TabbedGroupListFragment
import com.vallelix.ui.fragments.TabbedUserListFragment
import com.vallelix.ui.fragments.files.network.NetworkFilesListFragment
import com.vallelix.util.SharedStorageUtils
import com.vallelix.util.UiUtils

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_more_navigation.*

import nl.vallelix.ryanco.R

class MoreMenuNavigationActivity : AppCompatActivity(R.layout.activity_more_navigation), FragmentManager.OnBackStackChangedListener, SettingsFragment.Listener, SettingsAboutFragment.SettingsAboutListener {

    /**
     * Supplies networkEid in onCreate. It must be injected before super.onCreate, which is why
     * AndroidInjection.inject runs first.
     */
    @Inject lateinit var sharedStorageUtils: SharedStorageUtils

    private lateinit var networkEid: String

    private var activityConfiguration: ActivityConfiguration? = null
    /**
     * Set only by onBackStackChanged, not by showFragment, so it follows the top back-stack entry
     * once a transaction has run.
     */
    private var visibleFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        UiUtils.updateToolbarFgAndStatusBarColors(this)
        setSupportActionBar(main_toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        UiUtils.updateToolbarBgColors(main_toolbar)

        main_toolbar.setNavigationOnClickListener { onBackPressed() }

        // A missing network id stops creation with a NullPointerException, because every screen
        // below except Settings needs it.
        networkEid = sharedStorageUtils.networkEid ?: throw NullPointerException()

        val itemToShow = intent.getParcelableExtra<Navigation>(NAVIGATION_ITEM)

        // The fragment is built on every creation, but it is only used when there is no saved
        // state. After a restore, the FragmentManager brings back the existing fragments and back
        // stack itself.
        val (fragment, tag) = when (itemToShow) {
            is Navigation.Featured -> FeaturedFragment.networkFeatured(networkEid) to FeaturedFragment.FULL_TAG
            is Navigation.People -> TabbedUserListFragment.getNetworkUsersInstance(networkEid) to TabbedUserListFragment.FULL_TAG
            is Navigation.Files -> NetworkFilesListFragment.getInstance(networkEid, itemToShow.rootFolderEid) to NetworkFilesListFragment.FULL_TAG
            is Navigation.BasicGroups -> TabbedGroupListFragment.getBasicGroups(networkEid) to TabbedGroupListFragment.BASIC_GROUPS_TAG
            is Navigation.ExternalUserGroups -> TabbedGroupListFragment.getBasicGroupsForExternalUser(networkEid) to TabbedGroupListFragment.EXTERNAL_GROUPS_TAG
            is Navigation.Events -> EventListFragment.getInstance(networkEid) to EventListFragment.FULL_TAG
            is Navigation.Organization -> TabbedGroupListFragment.getOrganizationGroups(networkEid) to TabbedGroupListFragment.ORGANIZATION_GROUPS_TAG
            is Navigation.Settings -> SettingsFragment.getInstance() to SettingsFragment.FULL_TAG
            is Navigation.About -> SettingsAboutFragment.getInstance(networkEid) to SettingsAboutFragment.FULL_TAG
        }

        // Wraps the already-built instance. create() is reached only when no fragment with this
        // tag is in the manager.
        val creator = FragmentCreator { fragment }
        supportFragmentManager.addOnBackStackChangedListener(this)

        if (savedInstanceState == null) {
            showFragmentWithDefaultIfMissing(tag, creator)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val searchMenuItem = menu.findItem(R.id.action_search)
        val featureAnnouncementsMenuItem = menu.findItem(R.id.action_feature_announcement)
        // The feature announcements menu item is always hidden on this screen
        featureAnnouncementsMenuItem.isVisible = false

        val configuration = activityConfiguration
        // Until a fragment has sent a configuration, the search item keeps its visibility from the
        // menu resource.
        if (configuration == null || searchMenuItem == null) {
            return super.onPrepareOptionsMenu(menu)
        }

        searchMenuItem.isVisible = configuration.isSearchButtonEnabled
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * A fragment that consumes back stops everything here. Otherwise super pops one entry. Popping
     * the last entry makes onBackStackChanged clear visibleFragment and call back in, which
     * reaches finish(). So leaving the first screen closes the activity.
     */
    override fun onBackPressed() {
        val fragment = visibleFragment
        if (fragment != null) {
            if (handleBackInFragment(fragment)) {
                super.onBackPressed()
            }
        } else {
            finish()
        }
    }

    /**
     * The visible fragment gets the key first. The default handling runs only if the fragment does
     * not consume it.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        val actionListener = visibleFragment as? FragmentContainerActionListener
        val consumed = actionListener?.onKeyUp(keyCode) ?: false

        return consumed || super.onKeyUp(keyCode, event)
    }

    /**
     * Runs after every commit that changes the stack, both forward (showFragment) and backward
     * (pops). So a newly pushed fragment gets onShown from showFragment and then onReshown and a
     * configuration request from here.
     */
    override fun onBackStackChanged() {
        val count = supportFragmentManager.backStackEntryCount

        if (count == 0) {
            visibleFragment = null
            onBackPressed()
        } else {
            // Find top fragment by using back stack
            val name = supportFragmentManager.getBackStackEntryAt(count - 1).name ?: throw NullPointerException()
            visibleFragment = supportFragmentManager.findFragmentByTag(name)

            visibleFragment?.let { onFragmentShownOnTop(it, name) }
        }
    }

    private fun onFragmentShownOnTop(fragment: Fragment, tag: String) {
        if (fragment is FragmentContainerActionListener) {
            fragment.onReshown()
            requestFragmentUpdate(fragment)
        }
    }

    private fun requestFragmentUpdate(fragment: FragmentContainerActionListener) {
        fragment.onUpdateRequired(object : ActivityConfigurationReceiver {
            override fun update(configuration: ActivityConfiguration) {
                // The reply may arrive after the user has moved to another screen. The identity
                // check stops an older fragment from overwriting the toolbar of the current one.
                if (visibleFragment === fragment) {
                    updateOnConfig(configuration)
                }
            }
        })
    }

    private fun updateOnConfig(activityConfiguration: ActivityConfiguration) {
        this.activityConfiguration = activityConfiguration

        supportActionBar?.title = activityConfiguration.toolbarTitle

        val dpElevation = UiUtils.convertDpsToPixels(this, activityConfiguration.toolbarElevation)
        ViewCompat.setElevation(main_appbar, dpElevation.toFloat())

        // Makes onPrepareOptionsMenu run again so the stored configuration's search setting is
        // applied.
        invalidateOptionsMenu()
    }

    private fun showFragmentWithDefaultIfMissing(tag: String, creator: FragmentCreator) {
        // Look up fragment in fragment manager
        var fragment: Fragment? = supportFragmentManager.findFragmentByTag(tag)

        if (fragment == null) {
            // No instance found so instantiate a new one
            fragment = creator.create()

            // Add to fragment manager
            val ft = supportFragmentManager.beginTransaction()
            ft.add(R.id.containerFrameLayout, fragment, tag)
            // New fragments are added hidden and outside the back stack. Only the following
            // show/hide transaction is recorded, so popping it hides the fragment again but leaves
            // it in the manager for reuse.
            ft.hide(fragment)
            ft.commitAllowingStateLoss()
        }

        showFragment(fragment, tag)
    }

    private fun showFragment(fragment: Fragment, tag: String) {
        // Skipping a fragment that is already on top avoids pushing a duplicate back-stack entry.
        if (fragment === visibleFragment) {
            return
        }

        // Show fragment and add it to the back stack
        val ft = supportFragmentManager.beginTransaction()
        ft.show(fragment)
        ft.addToBackStack(tag)

        val visibleFragment = visibleFragment
        if (visibleFragment != null) {
            ft.hide(visibleFragment)
        }
        ft.commitAllowingStateLoss()

        if (fragment is FragmentContainerActionListener) {
            fragment.onShown()
        }
    }

    /**
     * Returns true when the activity should carry on with its own back handling, which is the
     * opposite of the fragment's "consumed" result.
     */
    private fun handleBackInFragment(fragment: Fragment): Boolean {
        return if (fragment is FragmentContainerActionListener) {
            !fragment.onBackPressed()
        } else {
            true
        }
    }

    /**
     * Called from the settings screens. It pushes the About screen onto this activity's stack, so
     * back returns to the screen that opened it.
     */
    override fun openAboutScreen(networkEid: String) {
        showFragmentWithDefaultIfMissing(SettingsAboutFragment.FULL_TAG) { SettingsAboutFragment.getInstance(networkEid) }
    }

    override fun openLegalScreen() {
        showFragmentWithDefaultIfMissing(SettingsLegalFragment.FULL_TAG) { SettingsLegalFragment.getInstance() }
    }

    /**
     * Opens a separate activity instead of a fragment, so this back stack is not changed.
     */
    override fun openNewFeaturesScreen(networkEid: String) {
        startActivity(NewFeaturesActivity.newIntent(this, networkEid))
    }

    companion object {
        /**
         * The extra stored here under NAVIGATION_ITEM is read back in onCreate to choose the first
         * screen.
         */
        fun getIntent(context: Context, navigation: Navigation): Intent =
            Intent(context, MoreMenuNavigationActivity::class.java)
                .putExtra(NAVIGATION_ITEM, navigation)

        private const val NAVIGATION_ITEM = "navigation_item"
    }
}
