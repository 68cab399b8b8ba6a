/*
 * Shows the notification settings for one collection of groups in a network and lets the user
 * change them per collection or per group. The collection is fixed by whichever companion factory
 * created the fragment. onViewCreated builds the adapter, wires the list with a load-more scroll
 * listener, then creates the view model, observes its state and calls initGroups. Each state
 * refreshes the title, list, errors, paging flags and progress bar. Search terms from an
 * activity-scoped SearchViewModel are debounced into loadGroups, and the stored query is reused by
 * loadMore.
 */
package com.vallelix.ui.fragments.settings.notification.group

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.vallelix.controller.adapter.DelegatableAdapter
import com.vallelix.error.ErrorHandler
import com.vallelix.extensions.getColorCompat
import com.vallelix.extensions.setVisible
import com.vallelix.model.domain.GroupsCollectionType
import com.vallelix.ui.DividerItemDecoration
import com.vallelix.ui.activities.GroupActivity
import com.vallelix.ui.activities.settings.notification.TitleListener
import com.vallelix.ui.state.UiState
import com.vallelix.ui.state.search.SearchUiState
import com.vallelix.ui.view.Debouncer
import com.vallelix.util.LoadMoreListener
import com.vallelix.util.argument
import com.vallelix.viewmodel.search.SearchViewModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_group_notification_settings.view.*

import nl.vallelix.ryanco.R

/**
 * Show group notification settings for business unit, department or group
 */
class GroupNotificationSettingsFragment : Fragment() {

    /**
     * Both values are set only by the companion factories and are passed to every view model call.
     */
    private var networkEid: String by argument()
    private var groupsType: GroupsCollectionType by argument()

    /**
     * Collapses rapid search-term updates into one load. A null term is stored as an empty query,
     * so later loadMore pages keep using the same filter.
     */
    private val searchDebouncer = object : Debouncer<String?>(400) {
        override fun onActivated(item: String?) {
            searchQuery = item ?: ""
            viewModel.loadGroups(networkEid, groupsType, searchQuery)
        }
    }
    /**
     * The filter applied by the last search. Empty means unfiltered, and ClearedSearch resets it
     * to empty.
     */
    private var searchQuery: String = ""

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The adapter callbacks built at the start of onViewCreated read this only when invoked. It is
     * assigned later in that same method, before any row exists.
     */
    private lateinit var viewModel: GroupNotificationSettingsViewModel

    private lateinit var settingsAdapter: DelegatableAdapter
    private lateinit var loadMoreListener: LoadMoreListener
    private var titleListener: TitleListener? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is ready by onViewCreated.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Stays null when the host does not implement TitleListener, and showTitle then does
        // nothing.
        titleListener = context as? TitleListener
    }

    override fun onDetach() {
        // Cleared so the fragment holds no reference to the detached host.
        titleListener = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_group_notification_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        settingsAdapter = DelegatableAdapter().apply {
            // A header row changes the setting for a whole collection type.
            addDelegate(GroupNotificationHeaderDelegate { viewModel.configureNotification(networkEid, it.groupCollectionType, it.notificationStatus) })
            // A group row changes one group's setting, passing groupsType along. Tapping the row
            // opens the group.
            addDelegate(GroupNotificationSettingDelegate({
                viewModel.configureNotification(networkEid, it.groupEid, it.notificationStatus, groupsType)
            }, ::onGroupClicked))
        }
        // The offset for the next page is the current item count. With 20 items shown, loadMore
        // receives 20 and the active searchQuery.
        loadMoreListener = LoadMoreListener(settingsAdapter) {
            viewModel.loadMore(networkEid, groupsType, settingsAdapter.items.size, searchQuery)
        }

        requireView().groupNotificationSettingsList.run {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
            setHasFixedSize(true)
            adapter = settingsAdapter
            addItemDecoration(DividerItemDecoration(context, R.id.groupNotificationName).apply {
                divider?.setTint(
                    requireContext().getColorCompat(
                        R.color.grey_600
                    )
                )
            })
            addOnScrollListener(loadMoreListener)
        }

        // The view model is scoped to this fragment, and its observer is bound to the view
        // lifecycle.
        viewModel = ViewModelProvider(this, viewModelFactory)[GroupNotificationSettingsViewModel::class.java].apply {
            observeUiState(viewLifecycleOwner, Observer { state ->
                showTitle(state.title)
                showList(state.items)
                // Only a non-null throwable reaches ErrorHandler.
                showError(state.error.get(state))
                // The paging flags come from state, so scrolling asks for more only while a page
                // is not already loading and the last page has not arrived.
                loadMoreListener.hasMore = !state.isLastPage
                loadMoreListener.isLoading = state.isLoading
                showLoading(state.isLoading)
            })
        }
        // Called after the observer is registered, so the first state is rendered.
        viewModel.initGroups(networkEid, groupsType)

        // Scoped to the activity, so search input handled by the host reaches this fragment.
        ViewModelProvider(requireActivity(), viewModelFactory)[SearchViewModel::class.java].observeUiState(
            viewLifecycleOwner,
            Observer {
                handleSearchState(it)
            }
        )
    }

    private fun showLoading(loading: Boolean) {
        requireView().horizontalProgressBarLayout.setVisible(loading)
    }

    private fun showTitle(title: String) {
        titleListener?.updateTitle(title)
    }

    private fun onGroupClicked(groupUiModel: GroupNotificationUiModel.GroupNotificationItemUiModel) {
        startActivity(GroupActivity.getStartIntent(context, networkEid, groupUiModel.groupEid))
    }

    private fun handleSearchState(uiState: UiState?) {
        // Null and any other UiState are ignored.
        if (uiState !is SearchUiState) return
        when (uiState) {
            is SearchUiState.Search -> searchDebouncer.debounce(uiState.searchTerm)
            // Clearing bypasses the debouncer and reloads without a query at once.
            SearchUiState.ClearedSearch -> {
                searchQuery = ""
                viewModel.loadGroups(networkEid, groupsType)
            }
        }
    }

    private fun showError(error: Throwable?) {
        error?.let { ErrorHandler.handleError(requireActivity(), it) }
    }

    private fun showList(items: List<GroupNotificationUiModel>?) {
        // The old and new lists are diffed so that only the changed rows are updated.
        val oldList = settingsAdapter.items as List<GroupNotificationUiModel>
        val diff = GroupNotificationSettingsDiffCallback(oldList, items)
        settingsAdapter.setItemsWithDiffs(items, diff)

        requireView().groupNotificationSettingsLoadingLayout.setVisible(false)
        // A null or empty list shows the empty layout and hides the list. The loading layout is
        // hidden once any state arrives.
        requireView().groupNotificationSettingsEmptyLayout.setVisible(items.isNullOrEmpty())
        requireView().groupNotificationSettingsList.setVisible(items.isNullOrEmpty().not())
    }

    /**
     * Each factory fixes the network and one GroupsCollectionType: three structured and three
     * search variants.
     */
    companion object {
        fun ofMyDepartments(networkEid: String) = GroupNotificationSettingsFragment().apply {
            this.networkEid = networkEid
            groupsType = GroupsCollectionType.MY_DEPARTMENTS_STRUCTURED
        }

        fun ofMyBusinessUnits(networkEid: String) = GroupNotificationSettingsFragment().apply {
            this.networkEid = networkEid
            groupsType = GroupsCollectionType.MY_BUSINESS_UNITS_STRUCTURED
        }

        fun ofMyBasicGroups(networkEid: String) = GroupNotificationSettingsFragment().apply {
            this.networkEid = networkEid
            this.groupsType = GroupsCollectionType.MY_BASIC_GROUPS_STRUCTURED
        }

        fun ofSearchMyBasicGroups(networkEid: String) = GroupNotificationSettingsFragment().apply {
            this.networkEid = networkEid
            this.groupsType = GroupsCollectionType.MY_BASIC_GROUPS_SEARCH
        }
        fun ofSearchMyBusinessUnits(networkEid: String) = GroupNotificationSettingsFragment().apply {
            this.networkEid = networkEid
            this.groupsType = GroupsCollectionType.MY_BUSINESS_UNITS_SEARCH
        }
        fun ofSearchMyDepartments(networkEid: String) = GroupNotificationSettingsFragment().apply {
            this.networkEid = networkEid
            this.groupsType = GroupsCollectionType.MY_DEPARTMENTS_SEARCH
        }
    }
}
