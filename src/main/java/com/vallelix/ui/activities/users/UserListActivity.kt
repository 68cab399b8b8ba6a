/*
 * Shows a tabbed, swipeable list of users for one network, opened through intents built by the
 * companion object's factory methods. In onCreate the intent extras are read and handed to the
 * presenter, and the tab strip and toolbar are themed. The presenter is bound and initialized in
 * onStart and unbound in onStop. The UserListContainerView overrides set the title, show or hide
 * the tab strip, build the pager's tabs and rename tabs. Count changes reported by a tab's
 * fragment go back to the presenter by tab position.
 */
package com.vallelix.ui.activities.users

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.google.android.material.appbar.AppBarLayout
import com.vallelix.ui.fragments.ViewPagerAdapter
import com.vallelix.ui.fragments.users.UserListFragment
import com.vallelix.ui.fragments.users.UserListFragment.Companion.getAddresseesInstance
import com.vallelix.ui.fragments.users.UserListFragment.Companion.getBusinessUnitInstance
import com.vallelix.ui.fragments.users.UserListFragment.Companion.getLikersInstance
import com.vallelix.ui.fragments.users.UserListFragment.Companion.getNetworkUsersInstance
import com.vallelix.usecase.GetUsersUseCase
import com.vallelix.util.NetworkColors
import com.vallelix.util.UiUtils

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_user_list.*

import nl.vallelix.ryanco.R

class UserListActivity : AppCompatActivity(), UserListContainerView, UserListFragment.FragmentTitleUpdatable {
    @Inject lateinit var presenter: UserListContainerPresenter

    /**
     * Null until configureLists runs; onTabItemsCountUpdated treats a null adapter as "no position
     * found".
     */
    private var adapter: ViewPagerAdapter? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the presenter field is set before anything in
        // this activity reads it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // The double-bang throws if an extra is missing; every companion factory sets both the
        // network eid and the collection type.
        val networkEid: String = intent.getStringExtra(EXTRA_NETWORK_EID)!!
        val collectionType = intent.getSerializableExtra(EXTRA_USER_COLLECTION_TYPE)!!
                as GetUsersUseCase.UsersCollectionType
        // The message eid may be null here, and the count falls back to 0: getLikersIntent never
        // puts the count extra, so liker lists always get 0.
        val parentMessageEid = intent.getStringExtra(EXTRA_MESSAGE_EID)
        val newsAddresseeCount = intent.getIntExtra(EXTRA_NEWS_ADDRESSEES_COUNT, 0)

        // Parameters are set here, before onStart binds the view and calls initialize.
        presenter.setParameters(collectionType, networkEid, parentMessageEid, newsAddresseeCount)

        UiUtils.updateToolbarFgAndStatusBarColors(this)

        setContentView(R.layout.activity_user_list)

        // Links the tabs to the pager before it has an adapter; tab labels come from the adapter
        // once configureLists assigns it.
        usersTabLayout.setupWithViewPager(usersViewPager)

        val networkColors: NetworkColors = NetworkColors.getInstance()
        initElementsWithThemeColors(networkColors)

        setSupportActionBar(toolbar)
        val supportActionBar: ActionBar? = supportActionBar

        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
        }

        UiUtils.updateToolbarBgColors(toolbar)
    }

    /**
     * The tab strip uses the toolbar background color; selected tabs use a color derived from the
     * toolbar foreground color, and unselected tabs use the foreground color itself.
     */
    private fun initElementsWithThemeColors(networkColors: NetworkColors) {
        val toolbarFgColor = networkColors.toolbarFgColor
        usersTabLayout.setBackgroundColor(networkColors.toolbarBgColor)
        usersTabLayout.setTabTextColors(UiUtils.getTabTextSelectedColor(toolbarFgColor), toolbarFgColor)
    }

    /**
     * Binding happens on every start and is undone on every stop, so the presenter only holds this
     * view while it is visible.
     */
    override fun onStart() {
        super.onStart()
        presenter.bindView(this)
        presenter.initialize()
    }

    override fun onStop() {
        super.onStop()
        presenter.unbind()
    }

    /**
     * The home arrow enabled in onCreate just closes this screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setTitle(title: String) {
        supportActionBar?.title = title
    }

    /**
     * Scroll flags of 0 keep the toolbar pinned once there is no tab strip under it.
     */
    override fun hideTabs() {
        usersTabLayout.visibility = View.GONE

        // The cast throws if the toolbar's layout params are not AppBarLayout params.
        val toolbarLayoutParams = toolbar.layoutParams as AppBarLayout.LayoutParams
        toolbarLayoutParams.scrollFlags = 0
    }

    override fun showTabs() {
        usersTabLayout.visibility = View.VISIBLE

        val toolbarLayoutParams = toolbar.layoutParams as AppBarLayout.LayoutParams
        // With tabs shown, the toolbar scrolls away with the content, comes back on any upward
        // scroll, and snaps fully open or closed.
        toolbarLayoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
    }

    /**
     * A new adapter replaces any earlier one. Each tab's fragment is picked by its descriptor's
     * collection type and scoped to the given network eid.
     */
    override fun configureLists(networkEid: String, tabDescriptors: List<TabDescriptor>) {
        adapter = ViewPagerAdapter(supportFragmentManager, object : ViewPagerAdapter.ViewPagerDelegate {
            override fun getCount(): Int =
                tabDescriptors.size

            override fun createFragment(position: Int): Fragment {
                val tabDescriptor = tabDescriptors[position]
                // Liker and news lists also pass the descriptor's parent eid; any collection type
                // not listed here throws.
                return when (tabDescriptor.collectionType) {
                    GetUsersUseCase.UsersCollectionType.NETWORK -> getNetworkUsersInstance(networkEid)
                    GetUsersUseCase.UsersCollectionType.BUSINESS_UNIT -> getBusinessUnitInstance(networkEid)
                    GetUsersUseCase.UsersCollectionType.LIKERS ->
                        getLikersInstance(networkEid, tabDescriptor.parentEid)
                    GetUsersUseCase.UsersCollectionType.NEWS_READERS,
                    GetUsersUseCase.UsersCollectionType.NEWS_NON_READERS,
                    GetUsersUseCase.UsersCollectionType.NEWS_ACKNOWLEDGERS,
                    GetUsersUseCase.UsersCollectionType.NEWS_NON_ACKNOWLEDGERS ->
                        getAddresseesInstance(networkEid, tabDescriptor.parentEid, tabDescriptor.collectionType)
                    else -> throw IllegalArgumentException("Unsupported collection type")
                }
            }

            override fun getName(position: Int) = tabDescriptors[position].name
        })
        usersViewPager.adapter = adapter
    }

    /**
     * The fragment is mapped to its tab index. For example, a fragment found at position 1
     * reporting 12 users becomes onTitleCountUpdated(1, 12).
     */
    override fun onTabItemsCountUpdated(fragment: Fragment, usersCount: Int) {
        // A missing adapter gives -1, so the report is dropped.
        val fragmentPosition = adapter?.getFragmentPosition(fragment) ?: -1
        if (fragmentPosition >= 0) {
            presenter.onTitleCountUpdated(fragmentPosition, usersCount)
        }
    }

    override fun updateTabTitle(position: Int, newTitle: String) {
        // Out-of-range positions are ignored. With 2 tabs, position 2 or -1 does nothing.
        if (position >= 0 && position < usersTabLayout.tabCount) {
            val tab = usersTabLayout.getTabAt(position)
            tab?.text = newTitle
        }
    }

    companion object {
        private const val EXTRA_NETWORK_EID = "NETWORK_EID"
        private const val EXTRA_MESSAGE_EID = "MESSAGE_EID"
        private const val EXTRA_USER_COLLECTION_TYPE = "USER_COLLECTION_TYPE"
        /**
         * The same key carries both the read count and the acknowledge count.
         */
        private const val EXTRA_NEWS_ADDRESSEES_COUNT = "NEWS_READ_COUNT"

        @JvmStatic
        fun getLikersIntent(context: Context, networkEid: String, parentEid: String): Intent {
            val intent = Intent(context, UserListActivity::class.java)
            intent.putExtra(EXTRA_NETWORK_EID, networkEid)
            intent.putExtra(EXTRA_MESSAGE_EID, parentEid)
            intent.putExtra(EXTRA_USER_COLLECTION_TYPE, GetUsersUseCase.UsersCollectionType.LIKERS)
            return intent
        }

        /**
         * Builds a news-readers intent with the read count under the shared count key.
         */
        @JvmStatic
        fun getReadersIntent(context: Context, networkEid: String, parentEid: String, newsReadCount: Int): Intent =
                getAddresseesIntent(context, networkEid, parentEid,
                        GetUsersUseCase.UsersCollectionType.NEWS_READERS,
                        EXTRA_NEWS_ADDRESSEES_COUNT to newsReadCount)

        /**
         * Builds an acknowledgers intent; the count goes under the same key as the readers count.
         */
        @JvmStatic
        fun getAcknowledgersIntent(context: Context, networkEid: String, parentEid: String,
            newsAcknowledgeCount: Int): Intent =
                getAddresseesIntent(context, networkEid, parentEid,
                        GetUsersUseCase.UsersCollectionType.NEWS_ACKNOWLEDGERS,
                        EXTRA_NEWS_ADDRESSEES_COUNT to newsAcknowledgeCount)

        @JvmStatic
        private fun getAddresseesIntent(context: Context, networkEid: String, messageEid: String,
                                        collectionType: GetUsersUseCase.UsersCollectionType,
                                        addresseestCountExtra: Pair<String, Int>): Intent {
            val intent = Intent(context, UserListActivity::class.java)
            intent.putExtra(EXTRA_NETWORK_EID, networkEid)
            intent.putExtra(EXTRA_MESSAGE_EID, messageEid)
            intent.putExtra(EXTRA_USER_COLLECTION_TYPE, collectionType)
            // The pair's first value is the extra key. Both callers pass
            // EXTRA_NEWS_ADDRESSEES_COUNT, so onCreate reads it back as newsAddresseeCount.
            intent.putExtra(addresseestCountExtra.first, addresseestCountExtra.second)
            return intent
        }
    }
}
