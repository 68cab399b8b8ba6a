/*
 * Builds a profile screen whose tabs come from createTabs, paged by a ViewPager with a TabLayout.
 * A fragment lifecycle callback gives each tab that implements FragmentContainerActionListener a
 * receiver, and the FAB state the tab reports is stored per fragment. When the page changes, or
 * the current tab reports, the floating button takes that tab's stored state, or NONE if it has
 * none. FAB clicks go to the current tab's fragment.
 */
package com.vallelix.ui.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.vallelix.ui.view.FabAction
import com.vallelix.ui.view.FabState
import com.vallelix.util.UiUtils

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_profile_with_tabs.*

import nl.vallelix.ryanco.R

/**
 * Base of the profile screens (user, group): a header (cover, avatar, title, subtitle) above tabs, each tab a
 * fragment. A tab that is a [FragmentContainerActionListener] configures the floating action button while shown.
 */
open class ProfileWithTabsActivity : AppCompatActivity() {

    @Inject
    lateinit var gson: Gson

    /**
     * Set once in onCreate from createTabs. The adapter and the page limit read it, so it must be
     * assigned before the adapter is attached.
     */
    private var tabs: List<Pair<String, () -> Fragment>> = emptyList()
    /**
     * Maps page position to fragment and is filled in instantiateItem. It therefore also records
     * fragments that the FragmentManager restored after recreation, not only the ones getItem
     * created.
     */
    private val tabFragments = mutableMapOf<Int, Fragment>()
    private val fabStates = mutableMapOf<Fragment, FabState>()

    /** The tabs of this profile: title and fragment creator. */
    protected open fun createTabs(): List<Pair<String, () -> Fragment>> = emptyList()

    /** The fragments of the tabs that exist at the moment. */
    protected val shownTabFragments: Collection<Fragment>
        get() = tabFragments.values

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that gson is set before any restored fragment
        // can reach the activity.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_with_tabs)

        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)
        }
        UiUtils.updateToolbarFgAndStatusBarColors(this)
        UiUtils.updateToolbarBgColors(toolbar)

        expandableFab.state = FabState.NONE
        expandableFab.selectionListener = { action: FabAction ->
            (currentTabFragment() as? FragmentContainerActionListener)?.onFabClicked(action)
            expandableFab.close(true)
        }

        // Registered before the adapter is attached, so view creation is reported for every tab
        // fragment, including restored ones. Passing false limits the callbacks to fragments held
        // directly by this manager.
        supportFragmentManager.registerFragmentLifecycleCallbacks(tabCallbacks, false)

        tabs = createTabs()
        profileViewPager.adapter = TabsAdapter(supportFragmentManager)
        // Keeps every tab page alive, so tab fragments and their stored FAB states survive
        // swiping.
        profileViewPager.offscreenPageLimit = tabs.size
        profileViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = updateFab()
        })
        profileTabLayout.setupWithViewPager(profileViewPager)
        profileTabLayout.isVisible = tabs.size > 1
    }

    override fun onDestroy() {
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(tabCallbacks)
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    protected fun showHeader(title: String?, subtitle: String?) {
        supportActionBar?.title = title
        profileTitleTextView.text = title
        profileSubtitleTextView.text = subtitle
        profileSubtitleTextView.isVisible = !subtitle.isNullOrEmpty()
    }

    private fun currentTabFragment(): Fragment? = tabFragments[profileViewPager.currentItem]

    private fun updateFab() {
        expandableFab.state = currentTabFragment()?.let { fabStates[it] } ?: FabState.NONE
    }

    private val tabCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            if (f !is FragmentContainerActionListener) return
            // The receiver stores each reported state. It refreshes the button only when the
            // reporting fragment is the current page, so a background tab cannot change what is
            // shown.
            f.onUpdateRequired(object : ActivityConfigurationReceiver {
                override fun update(configuration: ActivityConfiguration) {
                    fabStates[f] = configuration.fabState
                    if (currentTabFragment() === f) updateFab()
                }
            })
        }

        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            fabStates.remove(f)
        }
    }

    private inner class TabsAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount() = tabs.size

        /**
         * Creates a new fragment on each call. FragmentPagerAdapter calls getItem only when the
         * manager holds no fragment for that position.
         */
        override fun getItem(position: Int): Fragment = tabs[position].second()

        override fun getPageTitle(position: Int): CharSequence = tabs[position].first

        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            super.instantiateItem(container, position).also { tabFragments[position] = it as Fragment }
    }
}
