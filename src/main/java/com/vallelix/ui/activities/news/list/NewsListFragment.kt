/*
 * Shows a network's news list and acts as the passive view of NewsListPresenter: user events
 * (taps, pull-to-refresh, filter clicks, bound rows, FAB presses) go to the presenter, and the
 * presenter calls back through the NewsListView methods to change the screen. Setup is spread over
 * the lifecycle: Dagger injection happens in onAttach, the adapter is built in onCreateView, views
 * and the activity-scoped FragmentBridgeViewModel are wired in onViewCreated, and the presenter is
 * bound between onStart and onStop. Filter state is kept across recreation through the
 * saved-instance Bundle. Results from the compose and filter screens come back through
 * onActivityResult and are told apart by request code.
 */
package com.vallelix.ui.activities.news.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.vallelix.controller.adapter.DelegatableAdapter
import com.vallelix.controller.adapter.delegates.NewsHeaderAdapterDelegate
import com.vallelix.controller.adapter.delegates.NewsItemAdapterDelegate
import com.vallelix.error.ErrorHandler
import com.vallelix.extensions.setVisible
import com.vallelix.model.Group
import com.vallelix.model.domain.NewsModel
import com.vallelix.service.MembershipsService
import com.vallelix.storage.repository.featuretoggle.FeatureToggleModel
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository
import com.vallelix.ui.activities.ActivityConfiguration
import com.vallelix.ui.activities.NewsDetailActivity
import com.vallelix.ui.activities.compose.ComposeNewsActivity
import com.vallelix.ui.activities.news.filter.NewsFilterActivity
import com.vallelix.ui.view.FabAction
import com.vallelix.ui.view.FabState
import com.vallelix.util.NetworkColors
import com.vallelix.util.SharedStorageUtils
import com.vallelix.util.UiUtils
import com.vallelix.viewmodel.BridgeViewModel
import com.vallelix.viewmodel.FragmentBridgeViewModel
import com.vallelix.viewmodel.RecipientModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import nl.vallelix.ryanco.R

class NewsListFragment : Fragment(), NewsListView, DelegatableAdapter.ItemBoundListener,
    NewsItemAdapterDelegate.OnNewsClicked, NewsHeaderAdapterDelegate.OnNewsClicked,
    SwipeRefreshLayout.OnRefreshListener, MembershipsService.InitializationListener {

    @Inject
    lateinit var presenter: NewsListPresenter

    @Inject
    lateinit var viewModelsFactory: ViewModelProvider.Factory

    @Inject
    lateinit var membershipsService: MembershipsService

    @Inject
    lateinit var sharedStorageUtils: SharedStorageUtils

    @Inject
    lateinit var featureToggleRepository: FeatureToggleRepository

    private lateinit var fragmentBridgeViewModel: FragmentBridgeViewModel

    private lateinit var adapter: DelegatableAdapter
    private lateinit var networkEid: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The `!!` throws if no network eid is stored. The presenter gets the eid here, before it
        // is bound in onStart.
        networkEid = sharedStorageUtils.getNetworkEid()!!
        presenter.setNetworkEid(networkEid)

        val networkColors = NetworkColors.getInstance()
        val toolbarBgColor = networkColors.toolbarBgColor

        adapter = DelegatableAdapter()
        // blockingFirst blocks the calling thread until the combined toggle stream emits its first
        // value. It throws if the stream completes without emitting.
        val featureToggleModel: FeatureToggleModel = featureToggleRepository.observeCombinedToggles().blockingFirst()
        // Both delegates share the toolbar colour and the toggle snapshot and report clicks to
        // this fragment. The bound listener sends every bound row position to onPositionBound.
        adapter.addDelegate(NewsHeaderAdapterDelegate(this, toolbarBgColor, featureToggleModel))
            .addDelegate(NewsItemAdapterDelegate(this, toolbarBgColor, featureToggleModel))
            .setItemBoundListener(this)

        return inflater.inflate(R.layout.fragment_news_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UiUtils.setDefaultProgressBarColor(requireView().findViewById(R.id.horizontalProgressBar))
        // The progress bar starts hidden. Only showLoading makes it visible.
        requireView().findViewById<ProgressBar>(R.id.horizontalProgressBar).visibility = View.GONE

        requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefreshLayout).setOnRefreshListener(this)

        requireView().findViewById<RecyclerView>(R.id.newsRecyclerView).layoutManager = LinearLayoutManager(view.context)
        requireView().findViewById<RecyclerView>(R.id.newsRecyclerView).itemAnimator = DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.newsRecyclerView).adapter = adapter

        // The saved filter state is present only when the fragment is recreated. Restoring it here
        // happens before presenter.initialize in onStart, so initialization sees the restored
        // filter.
        savedInstanceState?.let {
            val newsListFilterState =
                it.getSerializable(PRESENTER_STATE) as NewsListFilterState
            presenter.onStateRestored(newsListFilterState)
        }

        requireView().findViewById<LinearLayout>(R.id.filterNewsLinearLayout).setOnClickListener { presenter.onFilterClicked() }

        // Must come before the observeActivityCalls registration below. Reading the lateinit
        // fragmentBridgeViewModel earlier would throw.
        initViewModel()

        // Registers for membership initialization and asks the presenter to refresh the host
        // activity configuration.
        onUpdateRequired()

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed even
        // though the ViewModel outlives it. A non-null FAB action from the host is forwarded as a
        // FAB click.
        fragmentBridgeViewModel.observeActivityCalls(viewLifecycleOwner) { event ->
            if (event.fabAction.get(event) != null) {
                presenter.onFabClicked()
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        // The host must implement BridgeViewModel. Otherwise attaching fails at once instead of
        // failing later in the bridge calls.
        if (requireActivity() !is BridgeViewModel) {
            throw java.lang.RuntimeException("$FULL_TAG requires BridgeViewModel implementation")
        }
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        // bind must precede initialize so the presenter has a view to report to. It is undone by
        // unbind in onStop, so the presenter does not drive a stopped view.
        presenter.bind(this)
        presenter.initialize()
    }

    override fun onStop() {
        presenter.unbind()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Stored under PRESENTER_STATE, the same key onViewCreated reads back.
        outState.putSerializable(PRESENTER_STATE, presenter.getSavedState())
    }

    override fun onDestroy() {
        super.onDestroy()

        // Undoes the registration made in onUpdateRequired, so membership callbacks do not reach a
        // destroyed fragment.
        membershipsService.removeInitializationListener(this)

        presenter.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // A missing "time_until_available" extra is passed on as 0.
            requestCode == COMPOSE_NEWS_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null -> {
                val timeUntilAvailable = data.getLongExtra("time_until_available", 0L)
                presenter.onNewsItemCreated(timeUntilAvailable)
                // An upload with video gets an informational dialog. The null button listener
                // means the button only dismisses it.
                if (data.getBooleanExtra("HAS_VIDEO_EXTRA", false)) {

                    val builder = AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle)
                    builder.setTitle(R.string.VIDEO_PROCESSING)
                    builder.setMessage(R.string.ALERT_NEWS_PROCESSING_VIDEO)
                    builder.setPositiveButton(R.string.COMPOSE_MESSAGE_CONTINUE_BUTTON, null)
                    builder.create().show()
                }
            }
            // The filter screen returns the chosen state under "news_filter", the key openFilters
            // sends it with.
            requestCode == REQUEST_FILTER && resultCode == Activity.RESULT_OK && data != null -> {
                val newsListFilterState =
                    data.getSerializableExtra("news_filter") as NewsListFilterState
                presenter.onFilterSelected(newsListFilterState)
            }
        }
    }

    private fun initViewModel() {
        val factory = viewModelsFactory

        // Scoping to requireActivity() makes the host activity and this fragment share one
        // FragmentBridgeViewModel instance.
        fragmentBridgeViewModel = ViewModelProvider(requireActivity(), factory).get(
            FragmentBridgeViewModel::class.java)
    }

    override fun onGroupsInitialized(groups: List<Group>) {
        presenter.onRecipientGroupsInitialized(groups)
    }

    /**
     * Called for every row the adapter binds, so the presenter learns how far the list has been
     * scrolled.
     */
    override fun onPositionBound(position: Int) {
        presenter.onListScrolled(position)
    }

    override fun onRefresh() {
        presenter.onRefreshRequested()
    }

    /**
     * The filter row is disabled while loading. hideLoading enables it again and also stops the
     * pull-to-refresh spinner.
     */
    override fun showLoading() {
        requireView().findViewById<ProgressBar>(R.id.horizontalProgressBar).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.filterNewsLinearLayout).isEnabled = false
    }

    override fun hideLoading() {
        requireView().findViewById<ProgressBar>(R.id.horizontalProgressBar).visibility = View.GONE
        requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefreshLayout).isRefreshing = false
        requireView().findViewById<LinearLayout>(R.id.filterNewsLinearLayout).isEnabled = true
    }

    /**
     * The empty view and the list replace each other. hideEmptyView reverses both visibility
     * changes.
     */
    override fun showEmptyView(title: String, description: String) {
        requireView().findViewById<TextView>(R.id.emptyTitleTextView).text = title
        requireView().findViewById<TextView>(R.id.emptyDescriptionTextView).text = description
        requireView().findViewById<RecyclerView>(R.id.newsRecyclerView).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.emptyViewLayout).visibility = View.VISIBLE
    }

    override fun hideEmptyView() {
        requireView().findViewById<RecyclerView>(R.id.newsRecyclerView).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.emptyViewLayout).visibility = View.GONE
    }

    override fun showItems(news: List<NewsModel>) {
        adapter.setItems(news)
    }

    /**
     * When the fragment is detached (activity null), the error is dropped without being shown.
     */
    override fun showError(t: Throwable) {
        activity?.let {
            ErrorHandler.handleError(it, t)
        }
    }

    override fun onNewsItemClicked(news: NewsModel) {
        presenter.onNewsItemClicked(news)
    }

    /**
     * Nothing starts when no activity is attached. The false argument is passed unchanged to
     * NewsDetailActivity.getIntent.
     */
    override fun navigateToNewsDetails(networkEid: String, messageEid: String) {
        activity?.let {
            startActivity(
                NewsDetailActivity.getIntent(requireContext(), networkEid, messageEid, false)
            )
        }
    }

    /**
     * Started for a result with COMPOSE_NEWS_REQUEST_CODE, so the compose outcome comes back
     * through onActivityResult.
     */
    override fun navigateToComposeNews(networkEid: String, recipient: RecipientModel) {
        context?.let {
            startActivityForResult(
                ComposeNewsActivity.newNewsIntent(it, networkEid, recipient.eid),
                COMPOSE_NEWS_REQUEST_CODE
            )
        }
    }

    override fun updateItem(message: NewsModel, position: Int) {
        adapter.updateItem(message, position)
    }

    override fun removeItem(position: Int) {
        adapter.removeItem(position)
    }

    /**
     * showFab = true gives a single news FAB and false gives none. The configuration is published
     * to the host under the R.id.newsScreen key.
     */
    override fun updateActivity(showFab: Boolean) {
        val title = getString(R.string.MENU_ITEM_NEWS)
        val fabState = if(showFab) {
            FabState.SINGLE(FabAction.NEWS)
        } else {
            FabState.NONE
        }
        val configuration = ActivityConfiguration(
            title,
            4.0f,
            fabState,
            false
        )
        fragmentBridgeViewModel.updateActivityConfiguration(R.id.newsScreen, configuration)
    }

    override fun showFilter() {
        requireView().findViewById<LinearLayout>(R.id.filterNewsLinearLayout).setVisible(true)
    }

    override fun hideFilter() {
        requireView().findViewById<LinearLayout>(R.id.filterNewsLinearLayout).setVisible(false)
    }

    override fun setFilterName(name: String) {
        requireView().findViewById<TextView>(R.id.filterNewsTextView).text = name
    }

    /**
     * Sends the current filter state under "news_filter" so the filter screen can start from it.
     * The result comes back with REQUEST_FILTER.
     */
    override fun openFilters(newsListFilterState: NewsListFilterState) {
        startActivityForResult(
            NewsFilterActivity.newIntent(requireContext()).putExtra("news_filter", newsListFilterState),
            REQUEST_FILTER
        )
    }

    /**
     * Public, so callers outside the fragment can also ask for the memberships listener and
     * activity configuration to be refreshed.
     */
    fun onUpdateRequired() {
        membershipsService.addInitializationListener(this)

        presenter.onActivityUpdateRequired()
    }

    /**
     * The two request codes let onActivityResult tell compose results apart from filter results.
     */
    companion object {
        @JvmField
        val FULL_TAG: String = NewsListFragment::class.java.name
        private const val COMPOSE_NEWS_REQUEST_CODE = 1
        private const val REQUEST_FILTER = 962
        private const val PRESENTER_STATE = "news_list_presenter_state"
    }
}
