/*
 * Shows a scrolling, paged list of the files in one folder of a network, driven by
 * FilesListViewModel. onViewCreated sets up the adapter, the scroll listener and the observers,
 * then calls initFiles. Each FilesListState goes through handleFilesState, which copies the
 * loading and last-page flags into fields that the scroll listener checks before it calls
 * loadMore. When hasSearch is set, terms from the activity-scoped SearchViewModel pass through a
 * 400 ms debouncer that reloads the files and keeps the query for later pages. The host calls
 * onBackPressed and setRootFolder to navigate.
 */
package com.vallelix.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.vallelix.controller.adapter.DelegatableAdapter
import com.vallelix.controller.adapter.delegates.FileDelegate
import com.vallelix.error.ErrorHandler
import com.vallelix.extensions.emptyToNull
import com.vallelix.extensions.getVisible
import com.vallelix.extensions.makeSnackbar
import com.vallelix.extensions.setVisible
import com.vallelix.ui.activities.FullscreenImageActivity
import com.vallelix.ui.activities.users.FilesActivity
import com.vallelix.ui.state.UiState
import com.vallelix.ui.state.search.SearchUiState
import com.vallelix.ui.view.Debouncer
import com.vallelix.util.argument
import com.vallelix.util.PermissionUtil
import com.vallelix.util.UiUtils
import com.vallelix.viewmodel.files.FilesListState
import com.vallelix.viewmodel.files.FilesListViewModel
import com.vallelix.viewmodel.search.SearchViewModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_file_list.*

import nl.vallelix.ryanco.R

class FilesListFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(
            networkEid: String,
            parentFolderEid: String,
            hasSearch: Boolean = false
        ) = FilesListFragment().apply {
            this.networkEid = networkEid
            this.parentFolderEid = parentFolderEid
            this.hasSearch = hasSearch
        }
    }

    // region ViewModel
    @Inject
    lateinit var viewModelsFactory: ViewModelProvider.Factory
    private lateinit var viewModel: FilesListViewModel
    // endregion

    // region State
    private var networkEid: String by argument()
    private var parentFolderEid: String by argument()
    private var hasSearch: Boolean by argument()
    /**
     * isLoading and hasMore are overwritten by every state and act as gates for the scroll
     * listener. isLoading is also set to true locally, so further scroll events cannot call
     * loadMore again before the next state arrives.
     */
    private var isLoading = false
    private var hasMore = true
    /**
     * Holds the last debounced value and may be an empty string. loadMore gets it unchanged, while
     * the reload in onActivated turns an empty value into null through emptyToNull.
     */
    private var searchQuery: String? = null
    private val searchDebouncer = object : Debouncer<String>(400L) {
        override fun onActivated(value: String?) {
            searchQuery = value
            // Reloads with only the network id and the query. The folder given to initFiles is not
            // passed here.
            viewModel.loadFiles(networkEid, query = value?.emptyToNull())
        }
    }
    // endregion

    // region Components
    private lateinit var adapter: DelegatableAdapter
    // endregion

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_file_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the ViewModelProvider call below, which reads the injected
        // viewModelsFactory.
        AndroidSupportInjection.inject(this)
        val layoutManager = LinearLayoutManager(context)

        recyclerView.layoutManager = layoutManager
        // The click lambda reads viewModel only when a row is tapped. By then the viewModel field
        // has been assigned further down in this method.
        adapter = DelegatableAdapter().apply {
            addDelegate(
                FileDelegate { item ->
                    viewModel.onFileClicked(networkEid, item, hasSearch)
                }
            )
        }
        recyclerView.adapter = adapter
        setupLoadMoreListener(layoutManager)
        UiUtils.setDefaultProgressBarColor(horizontalProgressBar)

        rootFolderContainer.setOnClickListener { viewModel.parentFolderClicked() }

        viewModel = ViewModelProvider(this, viewModelsFactory).get(FilesListViewModel::class.java)
        viewModel.observeUiState(this, Observer<FilesListState> { state ->
            handleFilesState(state)
        })
        // Starts loading the folder taken from the arguments, with no query.
        viewModel.initFiles(networkEid, parentFolderEid, null)

        if (hasSearch) {
            // Scoped to the activity, not the fragment, so the search terms come from a view model
            // shared across that activity.
            ViewModelProvider(requireActivity(), viewModelsFactory).get(SearchViewModel::class.java).observeUiState(this, Observer<UiState> { uiState ->
                handleSearchState(uiState)
            })

            // A search that returns nothing gets search-specific empty-state texts and an image
            // instead of the layout defaults.
            emptyContentTitleTextView.setText(R.string.NO_DATA_SEARCH_TITLE)
            emptyContentDescriptionTextView.setText(R.string.GENERIC_SEARCH_NOTHING_FOUND)
            emptyContentImageView.setImageResource(R.drawable.empty_search)
        }

        // Ties the debouncer to the view lifecycle rather than the fragment lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(searchDebouncer)
    }

    private fun handleSearchState(state: UiState?) {
        // Any UiState that is not a search state is ignored.
        if (state !is SearchUiState) {
            return
        }
        when (state) {
            // A null value makes onActivated clear searchQuery and reload with no query.
            SearchUiState.ClearedSearch -> searchDebouncer.debounce(null)
            is SearchUiState.Search -> searchDebouncer.debounce(state.searchTerm)
        }
    }

    /**
     * Returns the result of ensureStoragePermission when a permission request is present,
     * otherwise null. The observer lambda ignores this value.
     */
    private fun handleFilesState(state: FilesListState?): Boolean? {
        if (state == null) {
            return null
        }
        isLoading = state.isLoading
        hasMore = !state.isLastPage
        horizontalProgressBar.setVisible(state.isLoading)
        adapter.items = state.items

        // showSnackbar, navigation, error, openImagesScreen, openFolderScreen and
        // requestStoragePermission are each read with get(state). Every non-null result triggers
        // its action during this pass.
        if (state.showSnackbar.get(state) == FilesListState.SnackbarType.DOWNLOAD_STARTED) {
            requireActivity().makeSnackbar(getString(R.string.DOWNLOAD_STARTED), Snackbar.LENGTH_SHORT).show()
        }

        recyclerView.setVisible(state.items.isNotEmpty())
        // The empty view appears only after loading finishes, so an empty list that is still
        // loading shows just the progress bar.
        emptyViewLayout.setVisible(state.items.isEmpty() && !state.isLoading)
        rootFolderNameTextView.text = state.parentFolderName
        // The container is visible only when a parent folder name exists. onBackPressed uses this
        // visibility to decide whether to go up a folder.
        rootFolderContainer.setVisible(state.parentFolderName != null)

        state.navigation.get(state)?.let {
            playAnimation(it)
        }
        state.error.get(state)?.let {
            ErrorHandler.handleError(requireActivity(), it)
        }

        state.openImagesScreen.get(state)?.let {
            startActivity(
                FullscreenImageActivity.getStartIntent(
                    requireContext(), it.selectedPosition, it.imageUrls, it.imageNames
                )
            )
        }

        state.openFolderScreen.get(state)?.let {
            startActivity(
                FilesActivity.getIntent(requireContext(), networkEid, it.folderEid, it.folderName)
            )
        }

        state.requestStoragePermission.get(state)?.let {
            // Returns early, which is why this check must stay the last step.
            return PermissionUtil.ensureStoragePermission(requireActivity())
        }
        return null
    }

    private fun setupLoadMoreListener(layoutManager: LinearLayoutManager) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Don't load more if already is loading, or reached the last page
                if (isLoading) return
                if (!hasMore) return
                // The threshold is five items from the end. For example, with 20 items, loading
                // starts as soon as position 15 or later is visible.
                if (layoutManager.findLastVisibleItemPosition() >= adapter.items.size - 5) {
                    isLoading = true
                    // The current item count is the offset, and the current searchQuery goes with
                    // it.
                    viewModel.loadMore(networkEid, adapter.items.size, searchQuery)
                }
            }
        })
    }

    private fun playAnimation(navigation: FilesListState.NavigationAction) {
        val animationId = when (navigation) {
            // IN slides the content in from the right and OUT slides it in from the left.
            FilesListState.NavigationAction.IN -> R.anim.quick_slide_in_from_right
            FilesListState.NavigationAction.OUT -> R.anim.quick_slide_in_from_left
        }
        val animation = AnimationUtils.loadAnimation(context, animationId)
        // Only the views that are currently visible are animated.
        if (fileListContentView.visibility == View.VISIBLE) fileListContentView.startAnimation(animation)
        if (emptyViewLayout.visibility == View.VISIBLE) emptyViewLayout.startAnimation(animation)
    }

    fun onBackPressed(): Boolean {
        // Returns false after asking the view model to go up a folder, and true when no parent
        // folder is shown, leaving the back press to the caller.
        return if (rootFolderContainer.getVisible()) {
            viewModel.parentFolderClicked()
            false
        } else {
            true
        }
    }

    /**
     * Reloads the same network from another folder and drops any query.
     */
    fun setRootFolder(rootFolderEid: String) {
        viewModel.initFiles(networkEid, rootFolderEid, null)
    }
}
