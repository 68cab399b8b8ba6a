package com.vallelix.ui.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.vallelix.controller.adapter.DelegatableAdapter
import com.vallelix.controller.adapter.delegates.GroupItemDelegate
import com.vallelix.error.ErrorHandler
import com.vallelix.extensions.makeSnackbar
import com.vallelix.extensions.setVisible
import com.vallelix.model.domain.GroupsCollectionType
import com.vallelix.ui.CommonDiffUtilCallback
import com.vallelix.ui.activities.GroupActivity
import com.vallelix.ui.activities.OrganizationActivity
import com.vallelix.ui.models.GroupItemUiModel
import com.vallelix.ui.models.MembershipType
import com.vallelix.ui.state.UiState
import com.vallelix.ui.state.search.SearchUiState
import com.vallelix.ui.view.Debouncer
import com.vallelix.usecase.StringProvider
import com.vallelix.util.argument
import com.vallelix.util.argumentOrDefault
import com.vallelix.util.argumentOrNull
import com.vallelix.util.LoadMoreListener
import com.vallelix.util.SpannableStringFormatter
import com.vallelix.util.UiUtils
import com.vallelix.viewmodel.groups.GroupsListState
import com.vallelix.viewmodel.groups.GroupsListViewModel
import com.vallelix.viewmodel.search.SearchViewModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_simple_list.*

import nl.vallelix.ryanco.R

/**
 * Fragment class that shows a list of groups organised according by type (i.e. SEARCH, MY_DEPARTMENTS) as well as
 * supporting navigation to a clicked group ([GroupActivity]) and triggering join/leave actions.
 *
 * @property networkEid the eid of the network of the groups
 * @property groupsType the type of groups of this [GroupsListFragment] instance
 * @property parentEid an optional, showing only the children group of a parent
 * @property isAdmin optional boolean to determine if the current user of the network is an admin
 */
class GroupsListFragment : Fragment() {

    @Inject
    lateinit var stringProvider: StringProvider

    private var networkEid by argument<String>()

    private var groupsType by argument<GroupsCollectionType>()

    private var parentEid by argumentOrNull<String>()

    private var isAdmin by argumentOrDefault(false)

    private lateinit var adapter: DelegatableAdapter

    private lateinit var loadMoreListener: LoadMoreListener

    private lateinit var viewModel: GroupsListViewModel

    @Inject
    lateinit var viewModelsFactory: ViewModelProvider.Factory

    private val searchDebouncer = object : Debouncer<String>(400) {
        override fun onActivated(event: String?) {
            // A null term becomes an empty query, which reloads the unfiltered list.
            searchQuery = event ?: ""

            viewModel.loadGroups(
                networkEid = networkEid,
                eid = parentEid,
                groupsType = groupsType,
                refresh = isAdmin,
                search = searchQuery
            )
        }
    }

    /**
     * This holds the last debounced term, so load-more requests keep filtering by it.
     */
    private var searchQuery = ""
    private var loadMoreGroups: GroupsCollectionType? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_simple_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection must happen before the empty texts are set, because getEmptyMessage reads
        // stringProvider, and before viewModelsFactory is used below.
        AndroidSupportInjection.inject(this)

        group_empty_title_text.text = getEmptyTitle(groupsType)
        group_empty_more_text.text = getEmptyMessage(groupsType)
        group_empty_icon.setImageResource(getEmptyIcon(groupsType))

        if (groupsType == GroupsCollectionType.SEARCH) {
            // Search lists cannot be pulled to refresh. They reload only through search state
            // changes.
            refreshLayout.isEnabled = false
        } else {
            refreshLayout.setOnRefreshListener {
                viewModel.loadGroups(
                    networkEid = networkEid,
                    eid = parentEid,
                    groupsType = groupsType,
                    refresh = isAdmin
                )
            }
        }

        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = setupAdapter()
        recyclerView.adapter = adapter

        loadMoreListener = LoadMoreListener(adapter) {
            viewModel.loadMore(
                networkEid = networkEid,
                eid = parentEid,
                groupsType = loadMoreGroups ?: groupsType,
                offset = adapter.items.size,
                refresh = isAdmin,
                search = searchQuery
            )
        }
        recyclerView.addOnScrollListener(loadMoreListener)

        UiUtils.setDefaultProgressBarColor(horizontalProgressBar)

        // The adapter and loadMoreListener must be set up before observing, because
        // handleGroupsState uses both. The refresh and load-more lambdas only read viewModel when
        // they run, so assigning it here is early enough.
        viewModel = ViewModelProvider(this, viewModelsFactory).get(GroupsListViewModel::class.java)
        viewModel.observeUiState(viewLifecycleOwner, Observer(::handleGroupsState))
        viewModel.initGroups(networkEid = networkEid, eid = parentEid, groupsType = groupsType, refresh = isAdmin)

        // Scoped to the activity, so this fragment reacts to search terms sent to the activity's
        // shared SearchViewModel.
        val searchViewModel = ViewModelProvider(requireActivity(), viewModelsFactory).get(SearchViewModel::class.java)
        searchViewModel.observeUiState(viewLifecycleOwner, Observer(::handleSearchState))
    }

    private fun handleSearchState(state: UiState) {
        if (state is SearchUiState) {
            if (state == SearchUiState.ClearedSearch) {
                searchQuery = ""
                // The arguments are positional and map to networkEid, eid, groupsType and refresh.
                // No search is passed, so the full list is loaded. This path skips the debouncer,
                // so clearing takes effect at once.
                viewModel.loadGroups(networkEid, parentEid, groupsType, isAdmin)
            } else if (state is SearchUiState.Search) {
                searchDebouncer.debounce(state.searchTerm)
            }
        }
    }

    private fun handleGroupsState(state: GroupsListState?) {
        if (state == null) {
            return
        }

        // Later pages and click routing follow the collection type of the last loaded item. When
        // the list is empty, it falls back to this fragment's own groupsType.
        loadMoreGroups = state.items.lastOrNull()?.collectionType ?: groupsType
        loadMoreListener.hasMore = !state.isLastPage
        loadMoreListener.loading = state.isLoading

        horizontalProgressBar.setVisible(state.isLoading)
        // This only ever turns the spinner off once loading ends. It never starts it from state.
        refreshLayout.isRefreshing = (refreshLayout.isRefreshing && state.isLoading)

        adapter.setItemsWithDiffs(state.items, CommonDiffUtilCallback(oldItems = adapter.items, newItems = state.items))

        state.showSnackbar.get(state)?.let { snackbarType ->
            val messageResId = when (snackbarType) {
                GroupsListState.SnackbarType.JOINED -> R.string.GROUP_SEARCH_MEMBERSHIP_REQUEST_JOINED_HUD
                GroupsListState.SnackbarType.LEFT -> R.string.GROUP_SEARCH_MEMBERSHIP_REQUEST_LEFT_HUD
                GroupsListState.SnackbarType.REQUEST_SENT -> R.string.GROUP_SEARCH_MEMBERSHIP_REQUEST_SUBMITTED_HUD
            }

            requireActivity().makeSnackbar(messageResId, length = Snackbar.LENGTH_SHORT).show()
        }

        recyclerView.setVisible(state.items.isNotEmpty())
        // The empty layout stays hidden while loading, so the empty message does not show before
        // the first result arrives.
        emptyLayout.setVisible(state.items.isEmpty() && !state.isLoading)

        state.error.get(state)?.let { error ->
            ErrorHandler.handleError(requireActivity(), error)
        }
    }

    /**
     * Function wrapper for setting up the [DelegatableAdapter], which is the list for the groups.
     * Uses [onGroupClicked] and [onGroupMembershipClicked] as the callbacks for the adapter.
     */
    private fun setupAdapter(): DelegatableAdapter {
        return DelegatableAdapter().apply {
            addDelegate(GroupItemDelegate(
                groupClickListener = ::onGroupClicked,
                groupMembershipClickListener = ::onGroupMembershipClicked
            ))
        }
    }

    /**
     * Handles when a group item is clicked, checking if a new activity needs to be started to open details of a clicked
     * [groupItem][GroupItemUiModel]. This is also dependent on how many items are shown on the list and if this list of
     * groups is of type [GroupsCollectionType.MY_BUSINESS_UNITS].
     *
     * @param groupItem represents a group which has been clicked
     */
    private fun onGroupClicked(groupItem: GroupItemUiModel) {
        // OrganizationActivity opens only for business units when more than one item is listed. A
        // single item, or any other type, opens the group directly.
        if (loadMoreGroups == GroupsCollectionType.MY_BUSINESS_UNITS && adapter.items.size > 1) {
            requireContext().startActivity(OrganizationActivity.getStartIntent(context, networkEid, groupItem))
        } else {
            startActivity(GroupActivity.getStartIntent(context, networkEid, groupItem.eid))
        }
    }

    /**
     * Handles the click of the group membership button. This button depends on the [MembershipType] of a
     * [groupItem][GroupItemUiModel]
     *
     * @param groupItem represents the group that needs it's membership to be handled
     */
    private fun onGroupMembershipClicked(groupItem: GroupItemUiModel) {
        when (groupItem.membershipType) {
            MembershipType.REQUEST_MEMBERSHIP -> {
                showMembershipDialog(groupItem,
                    placeholderRes = R.string.GROUP_SEARCH_MEMBERSHIP_PRIVATE_ALERTVIEW_MESSAGE,
                    titleRes = R.string.GROUP_SEARCH_MEMBERSHIP_ALERTVIEW_TITLE,
                    positiveRes = R.string.GROUP_SEARCH_MEMBERSHIP_ALERTVIEW_OK
                ) { viewModel.joinGroup(networkEid, groupItem) }
            }
            MembershipType.MEMBER -> {
                showMembershipDialog(groupItem,
                    placeholderRes = R.string.GROUP_SEARCH_MEMBERSHIP_IS_MEMBER_ALERTVIEW_MESSAGE,
                    titleRes = R.string.GROUP_SEARCH_MEMBERSHIP_IS_MEMBER_ALERTVIEW_TITLE,
                    positiveRes = R.string.ACTION_LEAVE
                ) { viewModel.leaveGroup(networkEid, groupItem) }
            }
            MembershipType.JOIN_GROUP -> {
                // Open groups are joined at once without a confirmation dialog. Other membership
                // types do nothing on click.
                viewModel.joinGroup(networkEid, groupItem)
            }
            else -> {}
        }
    }

    /**
     * Function that shows a dialog based on the [groupItem] and the provided button listener [onPositiveClick].
     * The [placeholderRes] is localised and then formatted with the name of the group that is interacted on.
     *
     * @param groupItem represents the group which was the user interacted with
     * @param placeholderRes displayed string in the body, formatted with the group name
     * @param titleRes title of the dialog
     * @param positiveRes positive button text
     * @param onPositiveClick executed when the positive button is pressed
     */
    private fun showMembershipDialog(
        groupItem: GroupItemUiModel,
        @StringRes placeholderRes: Int,
        @StringRes titleRes: Int,
        @StringRes positiveRes: Int,
        onPositiveClick: (GroupItemUiModel) -> Unit
    ) {
        val placeholderText = getString(placeholderRes)
        val groupNameText = SpannableStringBuilder(groupItem.name).apply {
            // The whole group name is made bold before being placed into the localized message.
            setSpan(StyleSpan(Typeface.BOLD), 0, groupItem.name.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        val finalDialogMessage = SpannableStringFormatter().formatSpannableString(placeholderText, groupNameText)

        // This throws if called while the fragment is not attached to a context.
        val dialogBuilder = AlertDialog.Builder(context!!, R.style.AppCompatAlertDialogStyle)
        dialogBuilder.setTitle(titleRes)
        dialogBuilder.setMessage(finalDialogMessage)
        dialogBuilder.setPositiveButton(positiveRes, GroupsListFragmentOnGroupMembershipClickedClosure1x1(onPositiveClick, groupItem))
        // A null listener means Cancel only dismisses the dialog.
        dialogBuilder.setNegativeButton(R.string.ACTION_CANCEL, null)
        dialogBuilder.show()
    }

    private fun getEmptyMessage(type: GroupsCollectionType): String {
        return when (type) {
            // Only NON_ENTERPRISE_GROUPS uses the all-groups text. Every other non-search type
            // shows the my-groups text.
            GroupsCollectionType.NON_ENTERPRISE_GROUPS -> stringProvider.getEmptyAllGroupsText()
            GroupsCollectionType.SEARCH -> getString(R.string.GENERIC_SEARCH_NOTHING_FOUND)
            else -> stringProvider.getEmptyMyGroupsText()
        }
    }

    private fun getEmptyTitle(type: GroupsCollectionType): String {
        return when (type) {
            GroupsCollectionType.SEARCH -> getString(R.string.NO_DATA_SEARCH_TITLE)
            else -> getString(R.string.NO_DATA_TITLE)
        }
    }

    private fun getEmptyIcon(type: GroupsCollectionType): Int {
        return when (type) {
            GroupsCollectionType.SEARCH -> R.drawable.empty_search
            else -> R.drawable.empty_people_icon
        }
    }

    companion object {

        @JvmStatic
        fun ofNetwork(networkEid: String) = GroupsListFragment().apply {
            this.networkEid = networkEid
            groupsType = GroupsCollectionType.NON_ENTERPRISE_GROUPS
        }

        @JvmStatic
        fun ofMyBasicGroups(networkEid: String) = GroupsListFragment().apply {
            this.networkEid = networkEid
            this.groupsType = GroupsCollectionType.MY_NON_ENTERPRISE_GROUPS
        }

        @JvmStatic
        fun ofMyGroups(networkEid: String) = GroupsListFragment().apply {
            this.networkEid = networkEid
            groupsType = GroupsCollectionType.MY_GROUPS
        }

        @JvmStatic
        fun ofMyEnterpriseGroups(networkEid: String) = GroupsListFragment().apply {
            this.networkEid = networkEid
            groupsType = GroupsCollectionType.MY_BUSINESS_UNITS
        }

        @JvmStatic
        fun ofMyEnterpriseTeams(networkEid: String) = GroupsListFragment().apply {
            this.networkEid = networkEid
            groupsType = GroupsCollectionType.MY_DEPARTMENTS
        }

        @JvmStatic
        fun ofMyLocalDepartments(networkEid: String, groupEid: String, isAdmin: Boolean) = GroupsListFragment().apply {
            this.networkEid = networkEid
            groupsType = GroupsCollectionType.MY_LOCAL_DEPARTMENTS
            parentEid = groupEid
            this.isAdmin = isAdmin
        }

        @JvmStatic
        fun ofSearch(networkEid: String) = GroupsListFragment().apply {
            this.networkEid = networkEid
            groupsType = GroupsCollectionType.SEARCH
        }
    }
}
