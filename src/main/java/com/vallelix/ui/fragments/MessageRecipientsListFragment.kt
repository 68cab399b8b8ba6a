/*
 * Shows a paged, refreshable list of the recipients of one message and opens a user or group
 * screen when a row is tapped. The two ids come from the fragment's arguments, the view model is
 * obtained in onViewCreated and asked for the first page, and every state it emits is drawn by
 * handleRecipientsState. Scrolling near the end requests the next page. The isLoading and hasMore
 * flags, refreshed from each state, stop a second request while one is running or after the last
 * page.
 */
package com.vallelix.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.vallelix.controller.adapter.DelegatableAdapter
import com.vallelix.controller.adapter.delegates.RecpientItemDelegate
import com.vallelix.error.ErrorHandler
import com.vallelix.extensions.setVisible
import com.vallelix.model.domain.RecipientModel
import com.vallelix.ui.CommonDiffUtilCallback
import com.vallelix.ui.activities.GroupActivity
import com.vallelix.ui.activities.profile.user.UserActivity
import com.vallelix.ui.models.RecipientItemUiModel
import com.vallelix.usecase.StringProvider
import com.vallelix.util.argument
import com.vallelix.util.UiUtils
import com.vallelix.viewmodel.recipeints.MessageRecipientsListState
import com.vallelix.viewmodel.recipeints.MessageRecipientsListViewModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import nl.vallelix.vallelix.R

class MessageRecipientsListFragment : Fragment() {

    /**
     * Both ids must be set through newInstance before the view is created, because every load,
     * refresh and click reads them.
     */
    private var networkEid: String by argument()
    private var messageEid: String by argument()

    @Inject
    lateinit var viewModelsFactory: ViewModelProvider.Factory

    @Inject
    lateinit var stringProvider: StringProvider

    private lateinit var viewModel: MessageRecipientsListViewModel

    /**
     * Starts true so the first scroll near the end can ask for more before any state has arrived.
     */
    private var hasMore = true
    /**
     * Also set to true by the scroll listener itself, so the many onScrolled calls that follow do
     * not each start a request before the view model's loading state comes back.
     */
    private var isLoading = false

    private lateinit var adapter: DelegatableAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(nl.vallelix.ryanco.R.layout.fragment_simple_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the factory is used below, or the lateinit field is still unset.
        AndroidSupportInjection.inject(this)

        // The listener reads viewModel, which is only assigned further down; this works because a
        // refresh can only start after onViewCreated has returned.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            viewModel.loadRecipients(networkEid, messageEid)
        }

        val layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        adapter = setupAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        setupLoadMoreListener(layoutManager)

        UiUtils.setDefaultProgressBarColor(requireView().findViewById(R.id.horizontalProgressBar))

        viewModel = ViewModelProvider(this, viewModelsFactory).get(MessageRecipientsListViewModel::class.java)
        viewModel.observeUiState(this, Observer {
            handleRecipientsState(it)
        })

        viewModel.initRecipients(networkEid, messageEid)
    }

    private fun handleRecipientsState(state: MessageRecipientsListState?) = state?.run {
        this@MessageRecipientsListFragment.isLoading = state.isLoading
        hasMore = !state.isLastPage
        requireView().findViewById<ProgressBar>(R.id.horizontalProgressBar).setVisible(state.isLoading)
        // This can only keep the pull spinner on, never turn it on, so loads started by scrolling
        // or by the first call show only the horizontal bar.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing && state.isLoading
        // The diff compares the adapter's current items with the new list before they replace it.
        adapter.setItemsWithDiffs(state.items, CommonDiffUtilCallback(adapter.items, state.items))
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setVisible(state.items.isNotEmpty())
        // Hidden while loading, so the empty placeholder does not flash during the first request.
        requireView().findViewById<NestedScrollView>(R.id.emptyLayout).setVisible(state.items.isEmpty() && !state.isLoading)

        // An error found in the state is handed to ErrorHandler with the host activity.
        error.get(state)?.let {
            ErrorHandler.handleError(requireActivity(), it)
        }
    }

    private fun setupAdapter() = DelegatableAdapter().apply {
        addDelegate(RecpientItemDelegate {
            onRecipientClicked(it)
        })
    }

    private fun setupLoadMoreListener(layoutManager: LinearLayoutManager) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With 20 items and PRE_FETCH_COUNT 5, a request fires once the last visible
                // position reaches 15, and the offset sent is 20.
                if (!isLoading && hasMore && (layoutManager.findLastVisibleItemPosition() >= (adapter.items.size - PRE_FETCH_COUNT))) {
                    isLoading = true
                    viewModel.loadMore(networkEid, messageEid, adapter.items.size)
                }
            }
        })
    }

    /**
     * Types other than USER and GROUP do nothing.
     */
    private fun onRecipientClicked(model: RecipientItemUiModel) {
        if (model.type == RecipientModel.Type.USER) {
            val intent = UserActivity.getStartIntent(context, networkEid, model.eid)
            requireContext().startActivity(intent)
        } else if (model.type == RecipientModel.Type.GROUP) {
            startActivity(GroupActivity.getStartIntent(context, networkEid, model.eid))
        }
    }

    companion object {
        // Items left before the end of the list at which the next page is requested
        private const val PRE_FETCH_COUNT = 5

        @JvmStatic
        fun newInstance(networkEid: String, messageEid: String): MessageRecipientsListFragment {
            val instance = MessageRecipientsListFragment()
            instance.networkEid = networkEid
            instance.messageEid = messageEid
            return instance
        }
    }
}
