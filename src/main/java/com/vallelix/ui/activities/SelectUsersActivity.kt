/*
 * Lets the user pick users from a network and returns their eids to the caller as an activity
 * result. Callers build the launch intent with one of three newIntent factories: from plain
 * arguments, from a React Native map or from a JSON object. onCreate sets up two lists and hands
 * the intent extras to the view model. Debounced search text drives loadData, scrolling drives
 * loadMore, and taps toggle selection. Each new SelectUsersState arrives in onChanged, which
 * redraws both lists; the done action, or a pick in single-select mode, passes the shown selection
 * to collectResultAndFinish.
 */
package com.vallelix.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.facebook.react.bridge.ReadableMap
import com.vallelix.controller.adapter.DelegatableAdapter
import com.vallelix.controller.adapter.UserListAdapter
import com.vallelix.controller.adapter.delegates.UserAdapterDelegate
import com.vallelix.controller.reactnative.ReactActivityManager
import com.vallelix.controller.web_app.VallelixAppApiBridge
import com.vallelix.error.ErrorHandler
import com.vallelix.extensions.emptyToNull
import com.vallelix.extensions.setVisible
import com.vallelix.ui.CommonDiffUtilCallback
import com.vallelix.ui.models.UserUiModel
import com.vallelix.ui.view.Debouncer
import com.vallelix.util.unsafeLazy
import com.vallelix.util.LoadMoreListener
import com.vallelix.util.UiUtils
import com.vallelix.viewmodel.selectusers.SelectUsersState
import com.vallelix.viewmodel.selectusers.SelectUsersViewModel

import dagger.android.AndroidInjection

import javax.inject.Inject

import nl.vallelix.vallelix.R
import nl.vallelix.ryanco.R as AppR

import org.json.JSONObject

class SelectUsersActivity : AppCompatActivity(), Observer<SelectUsersState> {

    companion object {
        /**
         * Intent extra keys for the launch intent. SELECTED_USERS_EIDS is also the key under which
         * the result intent carries the chosen eids.
         */
        private const val NETWORK_EID = "NETWORK_EID"
        private const val FILTERED_USERS_EIDS = "FILTERED_USERS_EIDS"
        private const val SELECTED_USERS_EIDS = "SELECTED_USERS_EIDS"
        private const val NUM_REQUIRED_USERS = "NUM_REQUIRED_USERS"
        private const val TITLE = "TITLE"
        private const val SEARCH_HINT = "SEARCH_HINT"
        private const val SELECT_MULTIPLE = "SELECT_MULTIPLE"

        /**
         * With the defaults, the caller excludes and preselects nobody, needs at least one user
         * and allows several picks. The collections are copied into ArrayLists because Intent
         * extras take an ArrayList but not an arbitrary Collection.
         */
        fun newIntent(
            context: Context,
            networkEid: String,
            filteredIds: Collection<String> = emptyList(),
            selectedEids: Collection<String> = emptyList(),
            numRequiredUsers: Int = 1,
            title: String? = null,
            searchHint: String? = null,
            selectMultiple: Boolean = true
        ): Intent =
            Intent(context, SelectUsersActivity::class.java)
                .putExtra(NETWORK_EID, networkEid)
                .putExtra(FILTERED_USERS_EIDS, ArrayList(filteredIds))
                .putExtra(SELECTED_USERS_EIDS, ArrayList(selectedEids))
                .putExtra(NUM_REQUIRED_USERS, numRequiredUsers)
                .putExtra(SELECT_MULTIPLE, selectMultiple)
                .putExtra(SEARCH_HINT, searchHint)
                .putExtra(TITLE, title)

        /**
         * Only the keys present in the map are put into the intent, so absent ones keep whatever
         * default the activity's readers apply. This variant never sets SEARCH_HINT, so React
         * callers always get the built-in hint.
         */
        fun newIntent(context: Context, networkEid: String, reactParams: ReadableMap): Intent {
            val intent = Intent(context, SelectUsersActivity::class.java)
            intent.putExtra(NETWORK_EID, networkEid)
            // The React key excludedUserIds maps onto FILTERED_USERS_EIDS, the list that is later
            // passed to init and loadData.
            if (reactParams.hasKey("excludedUserIds"))
                intent.putExtra(
                    FILTERED_USERS_EIDS,
                    ReactActivityManager.readableArrayToStringList(reactParams.getArray("excludedUserIds"))
                )
            if (reactParams.hasKey("numRequiredUsers"))
                intent.putExtra(NUM_REQUIRED_USERS, reactParams.getInt("numRequiredUsers"))
            if (reactParams.hasKey("selectMultiple"))
                intent.putExtra(SELECT_MULTIPLE, reactParams.getBoolean("selectMultiple"))
            if (reactParams.hasKey("selectedUserIds"))
                intent.putExtra(
                    SELECTED_USERS_EIDS,
                    ReactActivityManager.readableArrayToStringList(reactParams.getArray("selectedUserIds"))
                )
            if (reactParams.hasKey("title"))
                intent.putExtra(TITLE, reactParams.getString("title"))
            return intent
        }

        /**
         * Mirrors the React variant key for key and likewise skips SEARCH_HINT. org.json getters
         * such as getInt and getBoolean throw JSONException when a present key holds a value of
         * the wrong type.
         */
        fun newIntent(context: Context, networkEid: String, jsonObject: JSONObject): Intent {
            val intent = Intent(context, SelectUsersActivity::class.java)
            intent.putExtra(NETWORK_EID, networkEid)
            if (jsonObject.has("excludedUserIds"))
                intent.putExtra(
                    FILTERED_USERS_EIDS,
                    VallelixAppApiBridge.getStringListFromJsonArray(jsonObject.getJSONArray("excludedUserIds"))
                )
            if (jsonObject.has("numRequiredUsers"))
                intent.putExtra(NUM_REQUIRED_USERS, jsonObject.getInt("numRequiredUsers"))
            if (jsonObject.has("selectMultiple"))
                intent.putExtra(SELECT_MULTIPLE, jsonObject.getBoolean("selectMultiple"))
            if (jsonObject.has("selectedUserIds"))
                intent.putExtra(
                    SELECTED_USERS_EIDS,
                    VallelixAppApiBridge.getStringListFromJsonArray(jsonObject.getJSONArray("selectedUserIds"))
                )
            if (jsonObject.has("title"))
                intent.putExtra(TITLE, jsonObject.getString("title"))

            return intent
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Each extra is read lazily on first access, so none of these may be touched before the
     * activity has its intent.
     */
    private val networkEid: String by unsafeLazy(SelectUsersActivitySpecialInlinedExtraClosure(this, NETWORK_EID))
    private val numRequiredUsers: Int by unsafeLazy(SelectUsersActivitySpecialInlinedExtraClosure2(this, NUM_REQUIRED_USERS))
    private val screenTitle: String? by unsafeLazy(SelectUsersActivitySpecialInlinedExtraClosure3(this, TITLE))
    private val searchHint: String? by unsafeLazy(SelectUsersActivitySpecialInlinedExtraClosure4(this, SEARCH_HINT))
    private val selectMultiple: Boolean by unsafeLazy(SelectUsersActivitySpecialInlinedExtraClosure5(this, SELECT_MULTIPLE))
    /**
     * A missing extra, or missing extras altogether, yields an empty list rather than null.
     */
    private val filteredEids: List<String> by unsafeLazy { intent.extras?.getStringArrayList(FILTERED_USERS_EIDS) ?: emptyList() }
    private val preSelectedEids: List<String> by unsafeLazy { intent.extras?.getStringArrayList(SELECTED_USERS_EIDS) ?: emptyList() }

    private lateinit var viewModel: SelectUsersViewModel

    private val selectedUsersAdapter = DelegatableAdapter()
    private val allUsersAdapter = DelegatableAdapter()

    private var searchView: SearchView? = null

    /**
     * The lambda reads viewModel and searchQuery at call time, so later pages are fetched with the
     * same query as the current results.
     */
    private val loadMoreListener = LoadMoreListener(adapter = allUsersAdapter) {
        viewModel.loadMore(networkEid, searchQuery)
    }

    private var searchQuery: String? = null
    /**
     * Query submit and text change both feed this one debouncer. The settled text is normalised
     * with emptyToNull, stored for loadMore, and used to reload the first page with the same
     * exclusions.
     */
    private val searchDebounce = object : Debouncer<String>(400L) {
        override fun onActivated(s: String?) {
            searchQuery = s.emptyToNull()
            viewModel.loadData(networkEid, searchQuery, filteredEids)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before viewModelFactory is used further down, since that lateinit
        // property is filled only by the injector.
        AndroidInjection.inject(this)
        setContentView(AppR.layout.activity_select_users)

        // A title passed by the caller wins; otherwise the default select-users title is shown.
        findViewById<Toolbar>(R.id.toolbar).title = screenTitle ?: getString(AppR.string.SELECT_USERS_TITLE)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        UiUtils.updateToolbarBgColors(findViewById<Toolbar>(R.id.toolbar))
        UiUtils.setDefaultProgressBarColor(findViewById<ProgressBar>(R.id.horizontalProgressBar))

        // setup selected users recycler view
        findViewById<RecyclerView>(R.id.selectedUsersRecycler).adapter = selectedUsersAdapter
        // Selected users sit in a horizontal row above the vertical list of all users.
        findViewById<RecyclerView>(R.id.selectedUsersRecycler).layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        // setup all users recycler view
        findViewById<RecyclerView>(R.id.allUsersRecycler).adapter = allUsersAdapter
        findViewById<RecyclerView>(R.id.allUsersRecycler).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // users displayed in "all users" list can be selected by tapping
        // here we add a delegate to handle those user interactions
        allUsersAdapter.addDelegate(
            UserAdapterDelegate(
                UserListAdapter.ItemType.USERS,
                onUserClicked = { viewModel.toggleSelection(it) }
            )
        )
        // similarly pre-selected users (displayed in horizontal top row) can be selected to unselect them
        selectedUsersAdapter.addDelegate(
            UserAdapterDelegate(
                UserListAdapter.ItemType.SELECTED,
                onUserDeleteClicked = { viewModel.toggleSelection(it) }
            )
        )

        // initiate view model and add observer
        viewModel = ViewModelProvider(this, viewModelFactory).get(SelectUsersViewModel::class.java)
        // The view model is assigned before the scroll listener and the debouncer observer are
        // registered. Otherwise their callbacks could reach the lateinit viewModel too early and
        // throw UninitializedPropertyAccessException.
        viewModel.observeUiState(this, this)
        // Passes the exclusion list and the preselected eids, so the first state can already show
        // those users as selected.
        viewModel.init(networkEid, filteredEids, preSelectedEids)

        findViewById<RecyclerView>(R.id.allUsersRecycler).addOnScrollListener(loadMoreListener)

        lifecycle.addObserver(searchDebounce)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(AppR.menu.menu_add_participants, menu)
        val searchItem = menu.findItem(AppR.id.search)
        searchView = (searchItem.actionView as SearchView)
        searchView?.apply {
            // Lets the expanded search view span the whole toolbar instead of its default maximum
            // width.
            maxWidth = Integer.MAX_VALUE
            setIconifiedByDefault(true)
            queryHint = searchHint ?: getString(AppR.string.SEARCH_IN_HINT, getString(AppR.string.MENU_ITEM_PERSONS))

            // Zeroes the left margin of the search view's internal edit frame so the field lines
            // up with the toolbar edge.
            val searchFrame = findViewById<LinearLayout>(AppR.id.search_edit_frame)
            (searchFrame.layoutParams as LinearLayout.LayoutParams).leftMargin = 0

            setOnQueryTextListener(
                object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        searchDebounce.debounce(query)
                        return true
                    }

                    override fun onQueryTextChange(newText: String?): Boolean {
                        searchDebounce.debounce(newText)
                        return true
                    }
                }
            )
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up navigation finishes without calling setResult, so the caller receives
            // RESULT_CANCELED and no eids.
            android.R.id.home -> {
                UiUtils.hideSoftKeyboard(this)
                finish()
                true
            }
            AppR.id.done -> {
                collectResultAndFinish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Runs for every state the view model emits; a null state is ignored.
     */
    override fun onChanged(state: SelectUsersState?) {
        state ?: return

        // prep auto transition to animate adding of users into the list of selected users
        val transition = AutoTransition().apply {
            // Children of both recyclers are excluded, so the transition animates layout changes
            // such as the selected row appearing or the progress bar toggling, and leaves item
            // changes to the RecyclerView.
            excludeChildren(AppR.id.allUsersRecycler, true)
            excludeChildren(AppR.id.selectedUsersRecycler, true)
        }
        TransitionManager.beginDelayedTransition(findViewById<ConstraintLayout>(R.id.rootView), transition)

        // Keeps the scroll listener from requesting another page while one is loading, or when no
        // more pages exist.
        loadMoreListener.isLoading = state.isLoading
        loadMoreListener.hasMore = state.hasMore

        // update adapters using our custom DiffUtil callback
        selectedUsersAdapter.setItemsWithDiffs(state.selectedUsers, CommonDiffUtilCallback(selectedUsersAdapter.items, state.selectedUsers))
        allUsersAdapter.setItemsWithDiffs(state.allUsers, CommonDiffUtilCallback(allUsersAdapter.items, state.allUsers))

        // The selected-users group is hidden whenever nothing is selected, so the row takes no
        // space.
        findViewById<Group>(R.id.selectedUsersViews).setVisible(state.selectedUsers.isNotEmpty())
        findViewById<FrameLayout>(R.id.horizontalProgressBarContainer).setVisible(state.isLoading)

        // Error, check-load-more and selection-added are each read through get(state), and their
        // actions run only when get returns non-null.
        state.error.get(state)?.let { ErrorHandler.handleError(this, it) }
        state.checkLoadMore.get(state)?.let { loadMoreListener.trigger(findViewById(R.id.allUsersRecycler)) }
        state.selectionAdded.get(state)?.let {
            // After a pick, the query is cleared without being submitted, the search view
            // collapses, and the row scrolls to its last item, where the new user is expected.
            searchView?.setQuery(null, false)
            searchView?.isIconified = true
            findViewById<RecyclerView>(R.id.selectedUsersRecycler).scrollToPosition(state.selectedUsers.size - 1)
        }
        // In single-select mode, the first state that holds exactly one selected user ends the
        // screen at once with that user as the result.
        if (!selectMultiple && state.selectedUsers.size == 1) {
            collectResultAndFinish()
        }
    }

    /**
     * Reads the eids from the selected adapter, so the result matches what was last drawn by
     * onChanged. Every item in that adapter must be a UserUiModel, or the cast throws
     * ClassCastException.
     */
    private fun collectResultAndFinish() {
        val selectedUsers = selectedUsersAdapter.items.map { (it as UserUiModel).eid }
        // Example: with numRequiredUsers 2 and one user selected, 1 < 2, so a pluralised toast
        // names the required count and the activity stays open.
        if (selectedUsers.size < numRequiredUsers) {
            Toast.makeText(
                this,
                resources.getQuantityString(AppR.plurals.ERROR_NOT_ENOUGH_USERS_SELECTED, numRequiredUsers, numRequiredUsers),
                Toast.LENGTH_SHORT
            ).show()

            return
        }

        val data = Intent()
        data.putStringArrayListExtra(SELECTED_USERS_EIDS, ArrayList(selectedUsers))
        // RESULT_OK with the eid list under SELECTED_USERS_EIDS; the caller reads the list back
        // with that same key.
        setResult(Activity.RESULT_OK, data)
        finish()
    }
}
