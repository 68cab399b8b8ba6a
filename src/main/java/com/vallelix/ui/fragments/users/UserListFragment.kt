/*
 * Shows a paged list of users for one network, choosing the kind of collection from its arguments
 * bundle. Companion factories fill that bundle, onCreate reads it, and onActivityCreated builds
 * the adapter, passes the arguments to UserListViewModel and subscribes to its states and events.
 * It also subscribes to the activity-wide SearchViewModel's states. States from both view models
 * reach the same onChanged, which switches between loading, list, empty and error views and sends
 * search terms back to the list view model. Lazy loading relies on a bind listener on the adapter:
 * it is armed at start, on refresh and on search, and disarmed once all users are loaded.
 */
package com.vallelix.ui.fragments.users

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.vallelix.controller.adapter.UserListAdapter
import com.vallelix.error.ErrorHandler
import com.vallelix.model.Message
import com.vallelix.ui.activities.profile.user.UserActivity
import com.vallelix.ui.activities.users.SearchActivity
import com.vallelix.ui.event.EventObserver
import com.vallelix.ui.event.user.UserListEvents
import com.vallelix.ui.state.UiState
import com.vallelix.ui.state.UiStateRender
import com.vallelix.ui.state.search.SearchUiState
import com.vallelix.ui.state.user.UserListUiState
import com.vallelix.usecase.GetUsersUseCase
import com.vallelix.util.UiUtils
import com.vallelix.viewmodel.search.SearchViewModel
import com.vallelix.viewmodel.user.UserListViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_user_list.*
import nl.vallelix.ryanco.R

class UserListFragment : Fragment(), UiStateRender<UiState>, Observer<UiState> {

    /**
     * Set only in onCreate from the arguments, so the fragment must be built through a companion
     * factory; without arguments these stay uninitialised and the first read in onActivityCreated
     * throws.
     */
    private lateinit var collectionType: GetUsersUseCase.UsersCollectionType
    private lateinit var networkEid: String

    /**
     * These stay null unless the factory stored them: groupEid comes only from group members,
     * parentEid from audience, likers and addressees, and rsvpFilter only from audience.
     */
    private var groupEid: String? = null
    private var parentEid: String? = null
    private var rsvpFilter: Message.RsvpStatus? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var adapter: UserListAdapter
    private lateinit var userListViewModel: UserListViewModel

    /**
     * Runs on each bind near the list end and may fire several times per page. With 40 items,
     * binding position 36 gives 40 - 36 = 4 < 5 and triggers a load, while position 35 gives 5 and
     * does not.
     */
    private val lazyLoadListener = object : UserListAdapter.ItemBoundedListener {
        override fun onItemBound(position: Int) {
            if (adapter.itemCount - position < LAZY_LOADING_TRIGGER) {
                userListViewModel.onLazyLoadTriggered()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the search menu action never reaches onOptionsItemSelected.
        setHasOptionsMenu(true)

        arguments?.let { bundle ->
            networkEid = bundle.getString("NETWORK_EID")!!
            collectionType = bundle.getSerializable("USER_COLLECTION_TYPE")!! as GetUsersUseCase.UsersCollectionType
            groupEid = bundle.getString("GROUP_EID")
            parentEid = bundle.getString("MESSAGE_EID")
            rsvpFilter = bundle.getSerializable("STATUS") as Message.RsvpStatus?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_user_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bar stays hidden until a Loading state arrives.
        UiUtils.setDefaultProgressBarColor(horizontalProgressBar)
        horizontalProgressBar.visibility = View.GONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This view model is scoped to this fragment, so each tab instance keeps its own list.
        // viewModelFactory was injected in onAttach.
        userListViewModel = ViewModelProvider(this, viewModelFactory).get(UserListViewModel::class.java)

        // The adapter is built before observing, because onChanged calls the adapter as soon as a
        // state arrives.
        initUserListAdapter()
        userListViewModel.init(collectionType, networkEid, groupEid, parentEid, rsvpFilter)
        // Observing through viewLifecycleOwner ends delivery when the view is destroyed, so
        // onChanged never touches views that no longer exist.
        userListViewModel.observeUiState(viewLifecycleOwner, this)
        userListViewModel.observeEvents(viewLifecycleOwner, EventObserver { uiEvent ->
            when (uiEvent) {
                is UserListEvents.NavigateToUserDetail -> {
                    val intent = UserActivity.getStartIntent(context, uiEvent.networkId, uiEvent.eid)
                    startActivity(intent)
                }
                is UserListEvents.BlockNavigateToAnonymizedUser -> {
                    Toast.makeText(requireContext(), R.string.CONVERSATION_DELETED_USER_BANNER, Toast.LENGTH_SHORT).show()
                }
            }
        })
        // A refresh re-arms lazy loading, because an earlier AllUsersLoaded state replaced the
        // listener with a no-op.
        swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                adapter.setItemBoundListener(lazyLoadListener)
                userListViewModel.onSwipeToRefresh()
            }
        })

        // This view model is scoped to the activity, so search input shared across the activity
        // reaches this fragment through the same onChanged.
        val searchViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SearchViewModel::class.java)
        searchViewModel.observeUiState(viewLifecycleOwner, this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_search -> {
                // The item is reported as handled even when no activity is attached and nothing
                // starts.
                activity?.let { activity ->
                    startActivity(SearchActivity.getUserSearchIntent(activity, networkEid))
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is ready before
        // onActivityCreated reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // Forwarded on every resume, including returns from UserActivity or SearchActivity.
        userListViewModel.onResume()
    }

    /**
     * This single handler serves both view models, and states not listed here are ignored.
     */
    override fun onChanged(t: UiState?) {
        when (t) {
            is UserListUiState.Loading -> {
                // During a swipe refresh its own spinner already shows progress, so the bar is not
                // shown as well.
                if (!swipeRefreshLayout.isRefreshing) {
                    horizontalProgressBar.visibility = View.VISIBLE
                }
            }
            is UserListUiState.Success -> {
                adapter.setItems(t.users)
                (activity as? FragmentTitleUpdatable)?.onTabItemsCountUpdated(this, t.total)
                userListRecyclerView.visibility = View.VISIBLE
                emptyStateNestedScrollView.visibility = View.GONE
                swipeRefreshLayout.isRefreshing = false
                horizontalProgressBar.visibility = View.GONE
            }
            is UserListUiState.AllUsersLoaded -> {
                // The list and its visibility are left as they are; only the progress indicators
                // stop.
                swipeRefreshLayout.isRefreshing = false
                horizontalProgressBar.visibility = View.GONE
                // Everything is loaded, so binding items no longer triggers lazy loading
                adapter.setItemBoundListener { }
            }
            is UserListUiState.Empty -> {
                swipeRefreshLayout.isRefreshing = false
                horizontalProgressBar.visibility = View.GONE
                userListRecyclerView.visibility = View.GONE
                emptyStateNestedScrollView.visibility = View.VISIBLE
            }
            is UserListUiState.Error -> {
                swipeRefreshLayout.isRefreshing = false
                horizontalProgressBar.visibility = View.GONE
                ErrorHandler.handleError(activity, t.throwable)
            }
            is UserListUiState.DisplayTerms -> {
                // Unlike Error, this leaves the spinner and progress bar as they are.
                ErrorHandler.handleError(activity, t.apiError)
            }
            // Handle search states
            is SearchUiState.Search -> {
                // A new search starts a new paged result, so the listener disarmed by
                // AllUsersLoaded is restored first.
                adapter.setItemBoundListener(lazyLoadListener)
                userListViewModel.search(t.searchTerm)
            }
            is SearchUiState.ClearedSearch -> {
                // Clearing the search likewise restores lazy loading for the full list.
                adapter.setItemBoundListener(lazyLoadListener)
                userListViewModel.clearSearch()
            }
        }
    }

    private fun initUserListAdapter() {

        // Only AUDIENCE gets audience rows; every other collection type uses the plain user rows.
        val itemType = if (collectionType == GetUsersUseCase.UsersCollectionType.AUDIENCE) {
            UserListAdapter.ItemType.AUDIENCE
        } else {
            UserListAdapter.ItemType.USERS
        }

        val layoutManager = LinearLayoutManager(context)

        // Clicks go to the view model, which answers with a navigation or block event handled in
        // onActivityCreated.
        adapter = UserListAdapter(context, { user -> userListViewModel.onUserClicked(user) }, itemType, rsvpFilter).apply {
            setItemBoundListener(lazyLoadListener)
        }

        // This tells the RecyclerView that its size does not depend on the adapter's contents.
        userListRecyclerView.setHasFixedSize(true)
        userListRecyclerView.layoutManager = layoutManager
        userListRecyclerView.adapter = adapter
    }

    companion object {
        /**
         * Loading starts when fewer than this many items remain after the bound position.
         */
        private const val LAZY_LOADING_TRIGGER = 5

        @JvmStatic
        fun getGroupMembersInstance(networkEid: String, groupEid: String): UserListFragment {
            return UserListFragment().apply {
                arguments = Bundle().apply {
                    putString("NETWORK_EID", networkEid)
                    putString("GROUP_EID", groupEid)
                    putSerializable("USER_COLLECTION_TYPE", GetUsersUseCase.UsersCollectionType.GROUP_MEMBERS)
                }
            }
        }

        @JvmStatic
        fun getAudienceMembersInstance(networkId: String, messageEid: String, status: Message.RsvpStatus): UserListFragment {
            return UserListFragment().apply {
                arguments = Bundle().apply {
                    putString("NETWORK_EID", networkId)
                    putString("MESSAGE_EID", messageEid)
                    putSerializable("USER_COLLECTION_TYPE", GetUsersUseCase.UsersCollectionType.AUDIENCE)
                    putSerializable("STATUS", status)
                }
            }
        }

        @JvmStatic
        fun getNetworkUsersInstance(networkEid: String): UserListFragment {
            return UserListFragment().apply {
                arguments = Bundle().apply {
                    putString("NETWORK_EID", networkEid)
                    putSerializable("USER_COLLECTION_TYPE", GetUsersUseCase.UsersCollectionType.NETWORK)
                }
            }
        }

        @JvmStatic
        fun getBusinessUnitInstance(networkEid: String): UserListFragment {
            return UserListFragment().apply {
                arguments = Bundle().apply {
                    putString("NETWORK_EID", networkEid)
                    putSerializable("USER_COLLECTION_TYPE", GetUsersUseCase.UsersCollectionType.BUSINESS_UNIT)
                }
            }
        }

        @JvmStatic
        fun getLikersInstance(networkId: String, messageEid: String?): UserListFragment {
            return UserListFragment().apply {
                arguments = Bundle().apply {
                    putString("NETWORK_EID", networkId)
                    putString("MESSAGE_EID", messageEid)
                    putSerializable("USER_COLLECTION_TYPE", GetUsersUseCase.UsersCollectionType.LIKERS)
                }
            }
        }

        @JvmStatic
        fun getAddresseesInstance(networkId: String, messageEid: String?, collectionType: GetUsersUseCase.UsersCollectionType): UserListFragment {
            return UserListFragment().apply {
                arguments = Bundle().apply {
                    putString("NETWORK_EID", networkId)
                    putString("MESSAGE_EID", messageEid)
                    putSerializable("USER_COLLECTION_TYPE", collectionType)
                }
            }
        }
    }

    /**
     * Implemented by a hosting activity that wants each tab's total, which it receives on every
     * Success state.
     */
    interface FragmentTitleUpdatable {
        fun onTabItemsCountUpdated(fragment: Fragment, count: Int)
    }
}
