/*
 * Shows global search results in a RecyclerView whose delegate adapter renders feedback, section
 * title, result and show-all rows. onViewCreated injects dependencies, wires the list, then gets
 * the activity-scoped view model, observes it and calls subscribe. Each state then drives the
 * progress bar, error handling, a diffed list update, and whether the info text, empty layout or
 * list is visible.
 */
package com.vallelix.ui.globalsearch

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallelix.controller.adapter.DelegatableAdapter
import com.vallelix.error.ErrorHandler
import com.vallelix.extensions.ViewUtils
import com.vallelix.ui.globalsearch.adapter.GlobalSearchDiffUtilCallback
import com.vallelix.ui.globalsearch.adapter.GlobalSearchFeedbackDelegate
import com.vallelix.ui.globalsearch.adapter.GlobalSearchItemDelegate
import com.vallelix.ui.globalsearch.adapter.GlobalSearchShowAllDelegate
import com.vallelix.ui.globalsearch.adapter.GlobalSearchTitleSectionDelegate
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The fragment registers itself as the state observer in onViewCreated, so onChanged receives each
 * UI update from the view model.
 */
class GlobalSearchResultsFragment : Fragment(nl.vallelix.ryanco.R.layout.fragment_global_search_results),
    Observer<GlobalSearchState> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: GlobalSearchViewModel

    private lateinit var adapter: DelegatableAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection runs first so viewModelFactory is set before the ViewModelProvider call below
        // reads it.
        AndroidSupportInjection.inject(this)
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(nl.vallelix.vallelix.R.id.searchResultsRecyclerView).layoutManager =
            layoutManager

        adapter = DelegatableAdapter()
        // These click lambdas read viewModel only when they are invoked, so they rely on the
        // assignment further down having run before any row is clicked.
        adapter.addDelegate(
            GlobalSearchFeedbackDelegate(
                searchFeedbackItemClickListener = { viewModel.openFeedbackForm() }
            )
        )
        adapter.addDelegate(
            GlobalSearchTitleSectionDelegate()
        )
        adapter.addDelegate(
            GlobalSearchItemDelegate(
                onSearchModelClicked = { viewModel.navigate(it) }
            )
        )
        adapter.addDelegate(
            GlobalSearchShowAllDelegate(
                onShowAllClicked = { viewModel.navigateToAllResults(it) }
            )
        )

        requireView().findViewById<RecyclerView>(nl.vallelix.vallelix.R.id.searchResultsRecyclerView).itemAnimator =
            DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(nl.vallelix.vallelix.R.id.searchResultsRecyclerView).adapter = adapter

        // Scoped to the activity, not the fragment, so callers using the same activity and factory
        // get the same GlobalSearchViewModel instance.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[GlobalSearchViewModel::class.java]
        viewModel.observeUiState(this, this)
        viewModel.subscribe()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(newState: GlobalSearchState?) {
        // A null state is ignored, leaving the current views as they are.
        if (newState == null) return
        ViewUtils.setVisible(
            requireView().findViewById<ProgressBar>(nl.vallelix.vallelix.R.id.horizontalProgressBar),
            newState.isLoading
        )
        // The error is read by passing the state to get, and it is handled only when that call
        // returns non-null. run makes the error the receiver handed to ErrorHandler.
        newState.error.get(newState)?.run { ErrorHandler.handleError(requireActivity(), this) }
        val newItems = newState.searchResults
        // The diff callback compares the adapter's current items, cast to List<SearchUiModel?>,
        // against the new search results.
        adapter.setItemsWithDiffs(
            newItems,
            GlobalSearchDiffUtilCallback(adapter.items as List<SearchUiModel?>, newState.searchResults)
        )
        // Exactly one branch applies. The initial screen shows only the info text, empty content
        // shows the empty layout with the list still visible, and any other state shows only the
        // list. isInitialScreen wins when both flags are true.
        if (newState.isInitialScreen) {
            requireView().findViewById<TextView>(nl.vallelix.vallelix.R.id.searchResultsInfoTextView).visibility =
                View.VISIBLE
            requireView().findViewById<LinearLayout>(nl.vallelix.vallelix.R.id.searchResultsEmptyLayout).visibility =
                View.INVISIBLE
            requireView().findViewById<RecyclerView>(nl.vallelix.vallelix.R.id.searchResultsRecyclerView).visibility =
                View.INVISIBLE
        } else if (newState.isEmptyContent) {
            requireView().findViewById<TextView>(nl.vallelix.vallelix.R.id.searchResultsInfoTextView).visibility =
                View.INVISIBLE
            requireView().findViewById<LinearLayout>(nl.vallelix.vallelix.R.id.searchResultsEmptyLayout).visibility =
                View.VISIBLE
            requireView().findViewById<RecyclerView>(nl.vallelix.vallelix.R.id.searchResultsRecyclerView).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<TextView>(nl.vallelix.vallelix.R.id.searchResultsInfoTextView).visibility =
                View.INVISIBLE
            requireView().findViewById<LinearLayout>(nl.vallelix.vallelix.R.id.searchResultsEmptyLayout).visibility =
                View.INVISIBLE
            requireView().findViewById<RecyclerView>(nl.vallelix.vallelix.R.id.searchResultsRecyclerView).visibility =
                View.VISIBLE
        }
    }

    companion object {

        /**
         * Creates the fragment with no arguments; its data comes only from the activity's view
         * model.
         */
        fun newInstance(): GlobalSearchResultsFragment = GlobalSearchResultsFragment()
    }
}
