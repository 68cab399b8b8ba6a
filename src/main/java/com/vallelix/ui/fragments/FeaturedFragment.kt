/*
 * Shows a list of featured links and files for a network, optionally narrowed to one group. The
 * fragment injects its dependencies, gives the adapter delegates for dividers, files, links and
 * titles, then gets a view model scoped to the host activity and observes its FeaturedState. Each
 * state either fills the list or switches to the loading, error or empty layout. Values read from
 * the state's download-failure, URL and invalid-URL fields show snackbars or open a browser
 * intent. Row clicks call back into the view model, which produces the next state.
 */
package com.vallelix.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.vallelix.controller.adapter.DelegatableAdapter
import com.vallelix.controller.adapter.delegates.DividerDelegate
import com.vallelix.controller.adapter.delegates.FileDelegate
import com.vallelix.controller.adapter.delegates.LinkDelegate
import com.vallelix.controller.adapter.delegates.Title
import com.vallelix.controller.adapter.delegates.TitleDelegate
import com.vallelix.extensions.toUri
import com.vallelix.extensions.visible
import com.vallelix.ui.activities.ActivityConfiguration
import com.vallelix.ui.activities.ActivityConfigurationReceiver
import com.vallelix.ui.activities.SimpleFragmentContainerActionListener
import com.vallelix.ui.models.FileUiModel
import com.vallelix.ui.state.UiStateRender
import com.vallelix.ui.view.FabState
import com.vallelix.util.argument
import com.vallelix.util.argumentOrNull
import com.vallelix.util.PermissionUtil
import com.vallelix.viewmodel.featured.FeaturedState
import com.vallelix.viewmodel.featured.FeaturedViewModel
import com.vallelix.viewmodel.featured.LinkUiModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_featured.view.*
import nl.vallelix.vallelix.R

class FeaturedFragment :
    Fragment(),
    UiStateRender<FeaturedState>,
    Observer<FeaturedState>,
    SimpleFragmentContainerActionListener {
    @Inject
    lateinit var viewModelsFactory: ViewModelProvider.Factory

    /**
     * Set only through the companion factories; groupEid stays null for the network-wide variant
     * and is passed on as null.
     */
    private var networkEid by argument<String>()
    private var groupEid by argumentOrNull<String>()

    lateinit var viewModel: FeaturedViewModel

    private val adapter = DelegatableAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_featured, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before viewModelsFactory is read below, since reading an unset lateinit throws
        // UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)

        with(view.recyclerView) {
            layoutManager = LinearLayoutManager(activity)
            itemAnimator = DefaultItemAnimator()
            adapter = this@FeaturedFragment.adapter
        }

        val activity = requireActivity()

        adapter.addDelegate(DividerDelegate(activity))
        // A file click starts a download only when ensureStoragePermission returns true; otherwise
        // that click does nothing.
        adapter.addDelegate(FileDelegate { fileUiModel ->
            if (PermissionUtil.ensureStoragePermission(requireActivity())) {
                viewModel.downloadFile(fileUiModel, networkEid)
            }
        })
        adapter.addDelegate(LinkDelegate(activity) { linkUiModel ->
            viewModel.openLink(linkUiModel)
        })
        adapter.addDelegate(TitleDelegate(activity))

        // The listener reads viewModel only when clicked, which is after the assignment below, and
        // retries with the same ids.
        view.retryButton.setOnClickListener { viewModel.loadData(networkEid, groupEid) }

        // Scoping to the activity shares one FeaturedViewModel with that activity's other users
        // and keeps it across recreation of this fragment's view.
        viewModel = ViewModelProvider(activity, viewModelsFactory).get(FeaturedViewModel::class.java)
        // Using viewLifecycleOwner stops delivery once the view is destroyed, so the requireView
        // calls in the render methods have a view.
        viewModel.observeUiState(viewLifecycleOwner, this)
        viewModel.initFeatured(networkEid, groupEid)
    }

    /**
     * A null state falls back to the empty layout rather than leaving a stale screen.
     */
    override fun onChanged(featuredState: FeaturedState?) {
        when {
            featuredState == null -> showEmptyView()

            else -> {
                featuredState.fileDownloadFailed.get(featuredState)?.let {
                    Snackbar.make(requireNotNull(view), R.string.ERROR_DOWNLOAD_FAILED, Snackbar.LENGTH_SHORT).show()
                }

                featuredState.navigateToUrl.get(featuredState)?.let {
                    val intent = Intent(Intent.ACTION_VIEW, it.toUri())
                    requireActivity().startActivity(intent)
                }

                featuredState.nonValidUrl.get(featuredState)?.let {
                    Snackbar.make(requireNotNull(view), R.string.GENERAL_ERROR_DESCRIPTION, Snackbar.LENGTH_SHORT).show()
                }

                // Any content wins over loading or error flags. When the state is empty, loading
                // is checked before error, so a state that is both loading and in error shows the
                // spinner.
                if (!featuredState.isEmpty) {
                    showContent(featuredState.files, featuredState.links)
                } else {
                    when {
                        featuredState.isLoading -> showLoadingView()
                        featuredState.isError -> showErrorView()
                        else -> showEmptyView()
                    }
                }
            }
        }
    }

    /**
     * Builds the flat item list for the adapter. For example, 2 links and 3 files give Title,
     * link, link, Divider, Title, file, file, file, which is 8 items. With no links the list is
     * only Title and the 3 files. With both lists empty the list is empty, but the RecyclerView is
     * still made visible.
     */
    private fun showContent(files: List<FileUiModel>, links: List<LinkUiModel>) {
        val items = mutableListOf<Any>()
        if (links.isNotEmpty()) {
            items.add(Title(getString(R.string.FEATURED_LINKS_TITLE)))
        }
        items.addAll(links)
        if (links.isNotEmpty() && files.isNotEmpty()) {
            items.add(DividerDelegate.Divider)
        }
        if (files.isNotEmpty()) {
            items.add(Title(getString(R.string.FEATURED_FILES_TITLE)))
        }
        items.addAll(files)

        // Passes a read-only copy so the adapter does not see later changes to the builder list.
        adapter.setItems(items.toList())
        requireView().recyclerView.visible = true
        requireView().errorLayout.visible = false
        requireView().loadingLayout.visible = false
        requireView().emptyLayout.visible = false
    }

    /**
     * Each show method makes exactly one of the four layouts visible and hides the other three.
     */
    private fun showErrorView() {
        requireView().errorLayout.visible = true
        requireView().loadingLayout.visible = false
        requireView().recyclerView.visible = false
        requireView().emptyLayout.visible = false
    }

    private fun showLoadingView() {
        requireView().loadingLayout.visible = true
        requireView().errorLayout.visible = false
        requireView().recyclerView.visible = false
        requireView().emptyLayout.visible = false
    }

    private fun showEmptyView() {
        requireView().emptyLayout.visible = true
        requireView().errorLayout.visible = false
        requireView().loadingLayout.visible = false
        requireView().recyclerView.visible = false
    }

    override fun onUpdateRequired(receiver: ActivityConfigurationReceiver) {
        // Called when the host asks for its configuration. It supplies this screen's title and
        // FabState.NONE, so no floating action button is shown.
        receiver.update(ActivityConfiguration(getString(R.string.FEATURED_SCREEN_TITLE), 4f, FabState.NONE, false, false))
    }

    companion object {
        /**
         * The fully qualified class name, usable as a fragment tag.
         */
        @JvmField
        val FULL_TAG = FeaturedFragment::class.java.name

        @JvmStatic
        fun networkFeatured(networkEid: String) = FeaturedFragment().apply {
            this.networkEid = networkEid
        }

        @JvmStatic
        fun groupFeatured(networkEid: String, groupEid: String) = FeaturedFragment().apply {
            this.networkEid = networkEid
            this.groupEid = groupEid
        }
    }
}
