/*
 * Shows paged search results for one query and result type, and loads further pages as the user
 * scrolls toward the end. onViewCreated injects dependencies, builds the adapter from three
 * delegates and attaches the scroll listener. It then gets an activity-scoped view model, observes
 * it, subscribes and starts the first load. Each emitted state refreshes isLoading and hasMore,
 * toggles the progress bar, diffs the new results into the adapter and passes any error to
 * ErrorHandler. The scroll listener reads those two flags to decide when to request the next page.
 */
package com.vallelix.ui.globalsearch.drilldown

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallelix.controller.adapter.DelegatableAdapter
import com.vallelix.error.ErrorHandler
import com.vallelix.extensions.setVisible
import com.vallelix.ui.globalsearch.SearchItemUiModel
import com.vallelix.ui.globalsearch.SearchUiModel
import com.vallelix.ui.globalsearch.adapter.GlobalSearchDiffUtilCallback
import com.vallelix.ui.globalsearch.adapter.GlobalSearchFeedbackDelegate
import com.vallelix.ui.globalsearch.adapter.GlobalSearchItemDelegate
import com.vallelix.ui.globalsearch.adapter.GlobalSearchTitleSectionDelegate
import com.vallelix.util.SharedStorageUtils
import com.vallelix.util.argument
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import nl.vallelix.vallelix.R

class GlobalSearchDrilldownFragment : Fragment(nl.vallelix.ryanco.R.layout.fragment_global_search_drilldown), Observer<GlobalSearchDrilldownState> {
    @Inject
    lateinit var sharedStorageUtils: SharedStorageUtils

    private var query: String by argument()
    private var type: SearchItemUiModel.SearchItemType by argument()
    companion object {
        // query and type are assigned right after construction, so a fragment built this way has
        // both before onViewCreated reads them.
        fun newInstance(query: String, type: SearchItemUiModel.SearchItemType) = GlobalSearchDrilldownFragment().also {
            it.query = query
            it.type = type
        }
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: GlobalSearchDrilldownViewModel
    private lateinit var adapter: DelegatableAdapter
    /**
     * Shared between onChanged, which sets both from each state, and the scroll listener, which
     * reads them and sets isLoading.
     */
    private var hasMore: Boolean = true
    private var isLoading: Boolean = false
    private lateinit var networkEid: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection runs first because sharedStorageUtils and viewModelFactory are read later in
        // this method.
        AndroidSupportInjection.inject(this)

        super.onViewCreated(view, savedInstanceState)

        // The !! throws if no network id is stored, so the fragment cannot start without one.
        networkEid = sharedStorageUtils.networkEid!!

        val layoutManager = LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.allResultsRecyclerView).layoutManager = layoutManager
        adapter = DelegatableAdapter().apply {
            addDelegate(
                GlobalSearchFeedbackDelegate {}
            )
            addDelegate(
                GlobalSearchTitleSectionDelegate()
            )
            addDelegate(
                GlobalSearchItemDelegate {
                    viewModel.navigate(it)
                }
            )
        }
        view.findViewById<RecyclerView>(R.id.allResultsRecyclerView).itemAnimator = DefaultItemAnimator()
        view.findViewById<RecyclerView>(R.id.allResultsRecyclerView).adapter = adapter
        setupLoadMoreListener(layoutManager)

        // The activity is the owner, so other fragments in the same activity get this same view
        // model instance.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(GlobalSearchDrilldownViewModel::class.java)
        viewModel.observeUiState(this, this)
        viewModel.subscribe(type)
        viewModel.load(query, type, networkEid)
    }

    override fun onChanged(results: GlobalSearchDrilldownState?) {
        // A null state is ignored, so the flags, list and progress bar keep their previous values.
        if (results == null) return
        isLoading = results.isLoading
        hasMore = !results.isLastPage
        view!!.findViewById<ProgressBar>(R.id.horizontalProgressBar).setVisible(results.isLoading)
        @Suppress("UNCHECKED_CAST")
        adapter.setItemsWithDiffs(results.results, GlobalSearchDiffUtilCallback(adapter.items as List<SearchUiModel?>, results.results))

        val error = results.error.get(results) as Throwable?
        error?.let { ErrorHandler.handleError(requireActivity(), it) }
    }

    private fun setupLoadMoreListener(layoutManager: LinearLayoutManager) {
        val threshold = 5

        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With 20 items and a threshold of 5, a request fires once the last visible
                // position reaches 15.
                if (!isLoading && hasMore && layoutManager.findLastVisibleItemPosition() >= adapter.items.size - threshold) {
                    // Set at once so later scroll events do not send duplicate requests before the
                    // next state arrives.
                    isLoading = true
                    // The offset is the adapter's current item count.
                    viewModel.loadMore(query = query, type = type, offset = adapter.items.size, networkEid)
                }
            }
        }

        view!!.findViewById<RecyclerView>(R.id.allResultsRecyclerView).addOnScrollListener(scrollListener)
    }
}
