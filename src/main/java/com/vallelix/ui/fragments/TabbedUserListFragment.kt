/*
 * Shows a network's users as a pager of tabbed lists, and the user list container presenter drives
 * what appears. The network id travels in the arguments bundle set by getNetworkUsersInstance, and
 * onAttach hands it to the presenter. The presenter is bound in onStart and unbound in onStop, and
 * while bound it calls back into setTitle, showTabs or hideTabs, configureLists and
 * updateTabTitle. Showing or hiding the tabs builds a container configuration with a 0 or 4 dp
 * inset. That configuration goes to the receiver saved in onUpdateRequired, or it is kept until a
 * receiver arrives.
 */
package com.vallelix.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.vallelix.ui.activities.ActivityConfiguration
import com.vallelix.ui.activities.ActivityConfigurationReceiver
import com.vallelix.ui.activities.FragmentContainerActionListener
import com.vallelix.ui.activities.users.TabDescriptor
import com.vallelix.ui.activities.users.UserListContainerPresenter
import com.vallelix.ui.activities.users.UserListContainerView
import com.vallelix.ui.fragments.users.UserListFragment
import com.vallelix.ui.view.FabAction
import com.vallelix.ui.view.FabState
import com.vallelix.usecase.GetUsersUseCase
import com.vallelix.util.NetworkColors
import com.vallelix.util.UiUtils

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R.id

class TabbedUserListFragment : Fragment(), UserListContainerView, FragmentContainerActionListener {
    @Inject
    lateinit var presenter: UserListContainerPresenter

    private var adapter: ViewPagerAdapter? = null

    private var title: String? = null
    private var configuration: ActivityConfiguration? = null
    /**
     * This stays null until onUpdateRequired supplies a receiver.
     */
    private var activityConfigurationReceiver: ActivityConfigurationReceiver? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.frament_tabbed_user_list, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The tab strip follows the pager's adapter, which configureLists installs later.
        requireView().findViewById<TabLayout>(R.id.usersTabLayout).setupWithViewPager(requireView().findViewById(R.id.usersViewPager))
        initElementsWithThemeColors(NetworkColors.getInstance())
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        // This throws if the fragment was created without arguments or without the network id.
        // getNetworkUsersInstance always supplies both.
        val arguments = arguments!!
        val networkEid = arguments.getString(PARAM_NETWORK_EID)!!
        presenter.setParameters(GetUsersUseCase.UsersCollectionType.NETWORK, networkEid, null, 0)
    }

    override fun onStart() {
        super.onStart()
        // The view is bound before initialize so the presenter's callbacks can reach this
        // fragment. It is unbound again in onStop.
        presenter.bindView(this)
        presenter.initialize()
    }

    override fun onStop() {
        super.onStop()
        presenter.unbind()
    }

    override fun setTitle(title: String) {
        // The title is only stored here, and it appears in the container configuration the next
        // time showTabs or hideTabs runs.
        this.title = title
    }

    override fun hideTabs() {
        requireView().findViewById<TabLayout>(R.id.usersTabLayout).visibility = View.GONE
        // Without tabs the inset is 4 dp, the same value SettingsLegalFragment uses. showTabs uses
        // 0.
        createContainerConfiguration(4f)
        configuration?.let {
            // If no receiver is set yet, the configuration waits until onUpdateRequired delivers
            // it.
            activityConfigurationReceiver?.update(it)
        }
    }

    override fun showTabs() {
        requireView().findViewById<TabLayout>(R.id.usersTabLayout).visibility = View.VISIBLE
        createContainerConfiguration(0f)
        configuration?.let {
            activityConfigurationReceiver?.update(it)
        }
    }

    override fun configureLists(networkEid: String, tabDescriptors: List<TabDescriptor>) {
        // Each call replaces the adapter, and child fragments are created on demand through
        // childFragmentManager.
        adapter = ViewPagerAdapter(childFragmentManager, object : ViewPagerAdapter.ViewPagerDelegate {
            override fun getCount(): Int {
                return tabDescriptors.size
            }

            override fun createFragment(i: Int): Fragment {
                val tabDescriptor = tabDescriptors[i]
                // Both supported tab types get the networkEid passed to configureLists. Any other
                // collection type throws IllegalArgumentException when its page is created.
                return when (tabDescriptor.collectionType) {
                    GetUsersUseCase.UsersCollectionType.NETWORK -> UserListFragment.getNetworkUsersInstance(networkEid)
                    GetUsersUseCase.UsersCollectionType.BUSINESS_UNIT -> UserListFragment.getBusinessUnitInstance(networkEid)
                    else -> throw IllegalArgumentException("Unsupported collection type " + tabDescriptor.collectionType)
                }
            }

            override fun getName(i: Int): String = tabDescriptors[i].name
        })
        requireView().findViewById<ViewPager>(R.id.usersViewPager).adapter = adapter
    }

    override fun updateTabTitle(pos: Int, title: String) {
        // A position outside the current tabs is ignored. For example, with 2 tabs, position 2 or
        // -1 changes nothing.
        if (pos >= 0 && pos < requireView().findViewById<TabLayout>(R.id.usersTabLayout).tabCount) {
            requireView().findViewById<TabLayout>(R.id.usersTabLayout).getTabAt(pos)?.text = title
        }
    }

    override fun onShown() = Unit

    override fun onReshown() = Unit

    override fun onUpdateRequired(receiver: ActivityConfigurationReceiver) {
        activityConfigurationReceiver = receiver
        // This replays the last configuration built by showTabs or hideTabs, if there is one.
        configuration?.let { receiver.update(it) }
    }

    override fun onBackPressed() = false

    override fun onKeyUp(keyCode: Int) = false

    override fun onFabClicked(fabAction: FabAction) = Unit

    private fun initElementsWithThemeColors(colors: NetworkColors) {
        val toolbarFgColor = colors.toolbarFgColor
        requireView().findViewById<TabLayout>(R.id.usersTabLayout).setBackgroundColor(colors.toolbarBgColor)
        // TabLayout.setTabTextColors takes the unselected colour first, so the derived colour is
        // the unselected one and the toolbar foreground colour is the selected one.
        requireView().findViewById<TabLayout>(R.id.usersTabLayout).setTabTextColors(
            UiUtils.getTabTextSelectedColor(toolbarFgColor),
            toolbarFgColor
        )
    }

    private fun createContainerConfiguration(insetDp: Float) {
        // A title that has not been set yet becomes an empty string.
        configuration = ActivityConfiguration(title ?: "", insetDp, FabState.NONE, false, true)
    }

    companion object {
        @JvmField
        val FULL_TAG: String = TabbedUserListFragment::class.java.name

        private const val PARAM_NETWORK_EID = "NETWORK_EID"

        @JvmStatic
        fun getNetworkUsersInstance(networkEid: String) =
            TabbedUserListFragment().apply {
                arguments = bundleOf(PARAM_NETWORK_EID to networkEid)
            }
    }
}
