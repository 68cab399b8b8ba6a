/*
 * Shows the "more" navigation drawer: a user header, fixed menu items, a submenu of app entries
 * and a do-not-disturb checkbox. onViewCreated reads the current network id from shared storage
 * and loads that network from the database. It then wires header clicks and item selection, gets
 * three view models and starts observing them. Each MoreMenuState arrives in onChanged, which
 * redraws the header, item visibility and the app submenu, and acts on a pending user navigation.
 * Do-not-disturb state flows from DndViewModel into the checkbox, and user toggles go through a
 * debounced listener back to DndViewModel.
 */
package com.vallelix.ui.activities.more

import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.Menu
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.vallelix.api.GlideApp
import com.vallelix.model.MainMenuAppEntry
import com.vallelix.model.Network
import com.vallelix.service.NavigationService
import com.vallelix.service.Status
import com.vallelix.storage.IDBHandler
import com.vallelix.ui.activities.ActivityConfiguration
import com.vallelix.ui.activities.SelectNetworkActivity
import com.vallelix.ui.activities.more.navigation.MoreMenuNavigationActivity
import com.vallelix.ui.activities.more.navigation.Navigation
import com.vallelix.ui.activities.profile.user.UserActivity
import com.vallelix.ui.fragments.settings.dnd.DndViewModel
import com.vallelix.ui.state.banners.BannerUiState
import com.vallelix.ui.view.Debouncer
import com.vallelix.ui.view.FabState
import com.vallelix.ui.view.imageView.AvatarWithStatusImageView
import com.vallelix.usecase.SubmitStatusUseCase
import com.vallelix.usecase.kvi.AnalyticsWrapper
import com.vallelix.usecase.kvi.Event
import com.vallelix.util.DebounceCheckedListener
import com.vallelix.util.SharedStorageUtils
import com.vallelix.util.UiUtils
import com.vallelix.viewmodel.BridgeViewModel
import com.vallelix.viewmodel.FragmentBridgeViewModel
import com.vallelix.viewmodel.delegates.messageactions.NavigateToUser
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_more.view.*
import nl.vallelix.vallelix.R

/**
 * The fragment is its own Observer, so MoreMenuViewModel state is delivered straight to onChanged.
 */
class MoreMenuFragment : Fragment(R.layout.fragment_more), Observer<MoreMenuState> {
    private lateinit var viewModel: MoreMenuViewModel
    private lateinit var dndViewModel: DndViewModel
    private lateinit var fragmentBridgeViewModel: FragmentBridgeViewModel

    @Inject
    lateinit var submitStatusUseCase: SubmitStatusUseCase

    @Inject
    lateinit var dbHandler: IDBHandler

    @Inject
    lateinit var sharedStorageUtils: SharedStorageUtils

    @Inject
    lateinit var analyticsWrapper: AnalyticsWrapper

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProvider.Factory

    private lateinit var networkEid: String
    private var network: Network? = null
    /**
     * Keyed by menu item id. initDynamicMenuItems replaces it on every state update, and
     * handleNavigationItemSelected reads it for ids that match no fixed item.
     */
    private var mainMenuAppEntries: Map<Int, MainMenuAppEntry> = emptyMap()

    /**
     * Injection runs before super.onAttach. A host activity that does not implement
     * BridgeViewModel makes attaching fail with a RuntimeException naming TAG.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        if (context !is BridgeViewModel) {
            throw RuntimeException("$TAG requires BridgeViewModel implementation")
        }
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The `!!` throws if no network id is stored. network itself stays null when the database
        // has no match, and the Files and Groups paths check for that.
        networkEid = sharedStorageUtils.networkEid!!
        network = dbHandler.getNetwork(networkEid)

        // Header view 0 holds the cover card, settings button, name labels, avatar and DND
        // checkbox that later methods look up by id.
        requireView().navigationView.getHeaderView(0).findViewById<MaterialCardView>(R.id.coverCardView).setOnClickListener {
            viewModel.openProfile()
        }

        requireView().navigationView.getHeaderView(0).findViewById<MaterialButton>(R.id.settingsButton).setOnClickListener {
            showSettingsFragment()
        }
        // Returning true reports every selection as handled, including ids that end up doing
        // nothing.
        requireView().navigationView.setNavigationItemSelectedListener {
            val menuItemId = it.itemId
            handleNavigationItemSelected(menuItemId)
            true
        }

        // MoreMenuViewModel is scoped to this fragment. DndViewModel and FragmentBridgeViewModel
        // are scoped to the activity, so they are shared with other fragments of the same
        // activity.
        viewModel = ViewModelProvider(this, viewModelProviderFactory).get(MoreMenuViewModel::class.java)
        dndViewModel = ViewModelProvider(requireActivity(), viewModelProviderFactory).get(DndViewModel::class.java)
        fragmentBridgeViewModel = ViewModelProvider(requireActivity(), viewModelProviderFactory).get(FragmentBridgeViewModel::class.java)

        viewModel.observeUiState(this, this)
        // networkEid must already be set here, because subscribe uses it.
        viewModel.subscribe(networkEid)

        dndViewModel.observeUiState(viewLifecycleOwner, dndObserver)
        // Registers the debouncer with the fragment lifecycle, since Debouncer is a lifecycle
        // observer.
        lifecycle.addObserver(dndCheckedListener.debouncer)

        // This must come after the assignment above, because onUpdateRequired uses
        // fragmentBridgeViewModel.
        onUpdateRequired()
    }

    /**
     * Null states are ignored. The Files item needs both the state flag and a non-blank root
     * folder id; for example, a true flag with rootFolderEid "" still hides it. Only
     * NavigateToUser targets returned by navigateTo are acted on.
     */
    override fun onChanged(value: MoreMenuState?) {
        if (value == null) return
        updateDrawerHeader(value.userProfile)
        updateDrawerItemVisibility(R.id.drawer_organization, value.isOrganizationItemVisible)
        updateDrawerItemVisibility(R.id.drawer_events, value.isEventsItemVisible)
        updateDrawerItemVisibility(
            R.id.drawer_files,
            value.isFilesItemVisible && network?.rootFolderEid.isNullOrBlank().not()
        )
        initDynamicMenuItems(requireView().navigationView.menu, value.mainMenuAppEntries)
        value.navigateTo.get(value)?.let {
            if (it is NavigateToUser) {
                navigateToProfile(it.userEid)
            }
        }
    }

    /**
     * The networks item first submits an Offline status and then opens the network picker for a
     * result. An id that is neither a fixed item nor in mainMenuAppEntries does nothing.
     */
    private fun handleNavigationItemSelected(menuItemId: Int) {
        when (menuItemId) {
            R.id.drawer_networks -> {
                submitStatusUseCase.execute(SubmitStatusUseCase.UserStatus.Offline())
                startActivityForResult(
                    SelectNetworkActivity.getStartIntent(
                        requireActivity(),
                        false,
                        false
                    ),
                    3
                )
            }
            R.id.drawer_featured -> showFeaturedFragment()
            R.id.drawer_people -> showUserListFragment()
            R.id.drawer_groups -> showGroupListFragment(network)
            R.id.drawer_about -> showAboutFragment()
            R.id.drawer_files -> showNetworkFilesFragment(network)
            R.id.drawer_events -> showEventsListFragment()
            R.id.drawer_organization -> showOrganizationFragment()
            R.id.drawer_logout -> navigationService.logOut()
            else -> mainMenuAppEntries[menuItemId]?.let(::loadApp)
        }
    }

    /**
     * Opens the entry for the current network, then logs an analytics event carrying the entry's
     * uiId as "appId".
     */
    private fun loadApp(app: MainMenuAppEntry) {
        navigationService.navigateToApp(requireActivity(), networkEid, app.appEntry, app.name)
        analyticsWrapper.logEvent(
            Event.SimpleEvent("Click menu item: App", mapOf("appId" to app.uiId.toString()))
        )
    }

    private fun showAboutFragment() {
        startActivity(MoreMenuNavigationActivity.getIntent(requireContext(), Navigation.About))
    }

    private fun showSettingsFragment() {
        startActivity(MoreMenuNavigationActivity.getIntent(requireContext(), Navigation.Settings))
    }

    private fun showOrganizationFragment() {
        startActivity(MoreMenuNavigationActivity.getIntent(requireContext(), Navigation.Organization))
    }

    private fun showEventsListFragment() {
        startActivity(MoreMenuNavigationActivity.getIntent(requireContext(), Navigation.Events))
    }

    /**
     * With no loaded network nothing opens. The "access_network_groups" permission chooses the
     * basic groups screen; without it, the external user groups screen opens.
     */
    private fun showGroupListFragment(network: Network?) {
        network ?: return
        when {
            network.hasPermission("access_network_groups") -> showBasicGroupsFragment()
            else -> showExternalUserGroupsFragment()
        }
    }

    private fun showExternalUserGroupsFragment() {
        startActivity(MoreMenuNavigationActivity.getIntent(requireContext(), Navigation.ExternalUserGroups))
    }

    private fun showBasicGroupsFragment() {
        startActivity(MoreMenuNavigationActivity.getIntent(requireContext(), Navigation.BasicGroups))
    }

    private fun showUserListFragment() {
        startActivity(MoreMenuNavigationActivity.getIntent(requireContext(), Navigation.People))
    }

    /**
     * Uses the same non-blank root folder rule as the Files visibility check in onChanged, so a
     * hidden item can never open an empty folder.
     */
    private fun showNetworkFilesFragment(network: Network?) {
        val rootFolderEid = network?.rootFolderEid
        if (rootFolderEid.isNullOrBlank()) {
            return
        }
        startActivity(MoreMenuNavigationActivity.getIntent(requireContext(), Navigation.Files(rootFolderEid)))
    }

    private fun showFeaturedFragment() {
        startActivity(MoreMenuNavigationActivity.getIntent(requireContext(), Navigation.Featured))
    }

    /**
     * Fills the drawer header from the profile and then asks DndViewModel for the local DND state,
     * which refreshes the checkbox.
     */
    private fun updateDrawerHeader(profile: UserProfileUiModel) {
        with(requireView().navigationView.getHeaderView(0)) {
            // Built only when a default URL exists. It becomes the Glide error request, so a
            // failed headerBackgroundUrl falls back to the default image; with no default there is
            // no fallback request.
            val fallbackHeaderBackgroundRequestBuilder = profile.defaultHeaderBackgroundUrl?.let {
                GlideApp.with(this@MoreMenuFragment).load(it)
            }

            val transitionDrawable = GlideApp
                .with(this@MoreMenuFragment)
                .load(profile.headerBackgroundUrl)
                .error(fallbackHeaderBackgroundRequestBuilder)

            transitionDrawable.into(findViewById<ImageView>(R.id.headerBackground))

            GlideApp
                .with(this@MoreMenuFragment)
                .load(profile.avatarUrl)
                .circleCrop()
                .into(findViewById<AvatarWithStatusImageView>(R.id.avatarView).avatarImage)

            findViewById<TextView>(R.id.userNameLabel).text = profile.fullName
            findViewById<TextView>(R.id.jobDescriptionLabel).text = profile.jobTitle

            val networkNameLabel = findViewById<TextView>(R.id.networkNameLabel)
            // The network name appears only for users in several networks: with networkCount 2 it
            // is visible, with 1 it is gone.
            if (sharedStorageUtils.networkCount > 1) {
                networkNameLabel.visibility = View.VISIBLE
                networkNameLabel.text = profile.networkName
            } else {
                networkNameLabel.visibility = View.GONE
            }
        }

        dndViewModel.requestLocalDnd()
    }

    private fun updateDrawerItemVisibility(id: Int, visible: Boolean) {
        val navigationView = requireView().navigationView
        val menu = navigationView.menu
        // The safe call skips ids that are not in the inflated menu.
        menu.findItem(id)?.isVisible = visible
    }

    /**
     * Stores the entries so a later selection can resolve them. Clearing the submenu first keeps
     * repeated state updates from piling up duplicate items. Each item's id is the entry's uiId.
     */
    private fun initDynamicMenuItems(menu: Menu, appEntries: Map<Int, MainMenuAppEntry>) {
        mainMenuAppEntries = appEntries
        val submenuItem = menu.findItem(R.id.dynamic_submenu)
        with(submenuItem.subMenu) {
            clear()
            appEntries.forEach { (uiId, app) ->
                add(0, uiId, Menu.NONE, app.name)
                    .apply {
                        // An icon is created only for a non-blank icon value; otherwise the item
                        // has text only.
                        if (!app.icon.isNullOrBlank()) {
                            icon = UiUtils.createDrawableForIcon(requireContext(), app.icon, 24f, 48f)
                        }
                    }
            }
        }
    }

    private fun navigateToProfile(userEid: String) {
        startActivity(UserActivity.getStartIntent(requireActivity(), networkEid, userEid))
    }

    /**
     * Reacts only to DndUiState; every other banner state is ignored.
     */
    private val dndObserver = object : Observer<BannerUiState> {
        override fun onChanged(t: BannerUiState) {
            when (t) {
                is BannerUiState.DndUiState -> {
                    onDndChanged(t)
                }
                else -> {
                    // no-op
                }
            }
        }
    }

    /**
     * User toggles of the checkbox go through the debouncer. onActivated ignores a null value and
     * passes the device's 24-hour clock setting to setDndStatus along with the new state.
     */
    private val dndCheckedListener =
        DebounceCheckedListener(
            object : Debouncer<Boolean>() {
                override fun onActivated(value: Boolean?) {
                    value ?: return
                    val is24Hour = DateFormat.is24HourFormat(requireContext())
                    dndViewModel.setDndStatus(value, is24Hour)
                }
            },
            ::updateDndView
        )

    private fun onDndChanged(state: BannerUiState.DndUiState) {
        // A DndUiState with no dnd value leaves the checkbox unchanged.
        state.dnd?.let {
            updateDndView(it.dndEnabled)
        }
    }

    /**
     * Sets the checkbox label and checked state from enabled, and updates the avatar presence as
     * Online with the DND flag.
     */
    private fun updateDndView(enabled: Boolean) {
        val buttonText =
            if (enabled) getString(R.string.DO_NOT_DISTURB_SHORT_ON)
            else getString(R.string.DO_NOT_DISTURB_SHORT_OFF)

        with(requireView().navigationView.getHeaderView(0)) {
            val dndStatusCheckBox = findViewById<CheckBox>(R.id.dndStatusCheckBox)
            dndStatusCheckBox.text = buttonText
            // Detach the listener so setting the state here is not reported as a user change
            dndStatusCheckBox.setOnCheckedChangeListener(null)
            dndStatusCheckBox.isChecked = enabled
            // Reattaching makes later taps by the user reach the debounced listener again.
            dndStatusCheckBox.setOnCheckedChangeListener(dndCheckedListener)
            findViewById<AvatarWithStatusImageView>(R.id.avatarView).updatePresenceState(Status.Online, enabled)
        }
    }

    /**
     * Publishes the toolbar setup for moreMenuScreen to the activity: an empty title, elevation 4,
     * no FAB, and no up or search buttons.
     */
    fun onUpdateRequired() {
        fragmentBridgeViewModel.updateActivityConfiguration(
            R.id.moreMenuScreen,
            ActivityConfiguration(
                toolbarTitle = "",
                toolbarElevation = 4f,
                fabState = FabState.NONE,
                isUpButtonEnabled = false,
                isSearchButtonEnabled = false
            )
        )
    }

    /**
     * TAG is used in the onAttach error message.
     */
    companion object {
        @JvmField
        val TAG: String = MoreMenuFragment::class.java.simpleName
    }
}
