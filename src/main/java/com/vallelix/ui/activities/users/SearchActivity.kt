/*
 * Hosts a search screen whose result list is one fragment, picked from the SearchType in the
 * launch intent and scoped to a required network eid. The companion's factory methods build those
 * intents. Typed text goes through searchDebounce into SearchViewModel.search, while a submitted
 * query reaches the view model at once. The toolbar SearchView exists only after
 * onCreateOptionsMenu, so handleIntent checks that it is initialized before filling in the query
 * of an ACTION_SEARCH intent.
 */
package com.vallelix.ui.activities.users

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import com.vallelix.ui.fragments.FilesListFragment
import com.vallelix.ui.fragments.GroupsListFragment
import com.vallelix.ui.fragments.settings.notification.group.GroupNotificationSettingsFragment
import com.vallelix.ui.fragments.users.UserListFragment
import com.vallelix.ui.view.Debouncer
import com.vallelix.util.UiUtils
import com.vallelix.viewmodel.search.SearchViewModel
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_search_user.*
import nl.vallelix.ryanco.R

class SearchActivity : AppCompatActivity() {

    /**
     * Carried in the EXTRA_SEARCH_TYPE extra as a Serializable; it selects both the list fragment
     * in onCreate and the fallback hint in onCreateOptionsMenu.
     */
    enum class SearchType {
        USERS, GROUPS, FILES, MY_GROUPS, MY_BUSINESS_UNITS, MY_DEPARTMENTS
    }

    private lateinit var searchViewModel: SearchViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var searchView: SearchView
    private lateinit var searchType: SearchType

    /**
     * Forwards the text to the view model once the Debouncer fires; it is added as a lifecycle
     * observer at the end of onCreate.
     */
    private val searchDebounce = object : Debouncer<String>() {
        override fun onActivated(value: String) {
            searchViewModel.search(value)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AndroidInjection.inject(this)

        UiUtils.updateToolbarFgAndStatusBarColors(this)
        setContentView(R.layout.activity_search_user)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        UiUtils.updateToolbarBgColors(toolbar)

        searchViewModel = ViewModelProvider(this, viewModelFactory).get(SearchViewModel::class.java)

        // Without a network eid the activity finishes and returns, so nothing below runs,
        // including the fragment setup.
        val networkEid = intent?.getStringExtra(EXTRA_NETWORK_EID) ?: run {
            finish()
            return
        }
        // An intent without the type extra falls back to USERS.
        searchType = intent?.getSerializableExtra(EXTRA_SEARCH_TYPE) as SearchType?
            ?: SearchType.USERS

        // Only on first creation; after recreation the fragment manager restores the fragment
        // already in the frame, and replacing it again would discard that state.
        if (savedInstanceState == null) {

            val fragment = when (searchType) {
                SearchType.USERS -> UserListFragment.getNetworkUsersInstance(networkEid)
                SearchType.GROUPS -> GroupsListFragment.ofSearch(networkEid)
                SearchType.FILES -> {
                    // May be null when the intent was not built by getFilesSearchIntent.
                    val parentFolderEid = intent.getStringExtra(EXTRA_PARENT_FOLDER_EID)
                    FilesListFragment.newInstance(networkEid, parentFolderEid, hasSearch = true)
                }
                SearchType.MY_GROUPS -> GroupNotificationSettingsFragment.ofSearchMyBasicGroups(networkEid)
                SearchType.MY_BUSINESS_UNITS -> GroupNotificationSettingsFragment.ofSearchMyBusinessUnits(networkEid)
                SearchType.MY_DEPARTMENTS -> GroupNotificationSettingsFragment.ofSearchMyDepartments(networkEid)
            }

            supportFragmentManager.beginTransaction()
                .replace(R.id.searchListFrameLayout, fragment)
                .commit()
        }

        // searchView is assigned only in onCreateOptionsMenu, so if the menu is not built yet this
        // call does nothing and the call at the end of that method applies the query.
        handleIntent(intent)
        lifecycle.addObserver(searchDebounce)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_user_menu, menu)

        // Associate searchable configuration with the SearchView
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView = menu.findItem(R.id.search).actionView as SearchView

        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        // Removes the default width cap so the field can span the toolbar.
        searchView.maxWidth = Integer.MAX_VALUE

        // Expands and de-iconifies the view so the field is open as soon as the screen appears.
        searchView.onActionViewExpanded()
        searchView.setIconifiedByDefault(true)
        searchView.isIconified = false

        // An explicit hint wins, and only getFilesSearchIntent sets one. With no hint, or a null
        // one, the type decides: for example FILES with searchHint = null gives MENU_ITEM_FILES,
        // which is then formatted into SEARCH_IN_HINT.
        val searchTypeHint = intent.extras?.getString(EXTRA_SEARCH_HINT) ?: (when (searchType) {
            SearchType.USERS -> getString(R.string.MENU_ITEM_PERSONS)
            SearchType.GROUPS -> getString(R.string.MENU_ITEM_GROUPS)
            SearchType.FILES -> getString(R.string.MENU_ITEM_FILES)
            SearchType.MY_GROUPS -> getString(R.string.MENU_ITEM_GROUPS)
            SearchType.MY_BUSINESS_UNITS -> getString(R.string.NOTIFICATION_TITLE_business_unit)
            SearchType.MY_DEPARTMENTS -> getString(R.string.NOTIFICATION_TITLE_department)
        })

        searchView.queryHint = getString(R.string.SEARCH_IN_HINT, searchTypeHint)

        // Zeroes the left margin of the SearchView's inner edit frame.
        searchView.findViewById<LinearLayout>(R.id.search_edit_frame).apply {
            (layoutParams as LinearLayout.LayoutParams).leftMargin = 0
        }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitting bypasses the debouncer, so the search runs at once.
                searchViewModel.search(query)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Each keystroke hands the text to the debouncer instead of searching right away.
                searchDebounce.debounce(newText.toString())
                return true
            }
        })

        handleIntent(intent)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow hides the keyboard before closing, as onBackPressed does.
        if (item.itemId == android.R.id.home) {
            UiUtils.hideSoftKeyboard(this)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A new intent sent to this existing activity is only passed to handleIntent; the fragment and
     * search type chosen in onCreate stay the same.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onBackPressed() {
        UiUtils.hideSoftKeyboard(this)
        super.onBackPressed()
    }

    private fun handleIntent(intent: Intent) {
        // Only ACTION_SEARCH intents carry SearchManager.QUERY. Passing false to setQuery fills
        // the field without submitting it, though the text change still reaches the debouncer.
        if (Intent.ACTION_SEARCH == intent.action && ::searchView.isInitialized) {
            val query = intent.getStringExtra(SearchManager.QUERY)
            searchView.setQuery(query, false)
        }
    }

    /**
     * Each factory sets the network eid and a fixed SearchType; only the files variant adds a
     * parent folder and a hint.
     */
    companion object {
        private const val EXTRA_NETWORK_EID = "NETWORK_EID"
        private const val EXTRA_SEARCH_HINT = "SEARCH_HINT"
        private const val EXTRA_SEARCH_TYPE = "SEARCH_TYPE"
        private const val EXTRA_PARENT_FOLDER_EID = "PARENT_FOLDER_EID"

        @JvmStatic
        fun getUserSearchIntent(context: Context, networkEid: String): Intent {
            return Intent(context, SearchActivity::class.java).apply {
                putExtra(EXTRA_NETWORK_EID, networkEid)
                putExtra(EXTRA_SEARCH_TYPE, SearchType.USERS)
            }
        }

        @JvmStatic
        fun getGroupsSearchIntent(context: Context, networkEid: String): Intent {
            return Intent(context, SearchActivity::class.java).apply {
                putExtra(EXTRA_NETWORK_EID, networkEid)
                putExtra(EXTRA_SEARCH_TYPE, SearchType.GROUPS)
            }
        }

        @JvmStatic
        fun getFilesSearchIntent(context: Context, networkEid: String, parentFolderEid: String, searchHint: String? = null): Intent {
            return Intent(context, SearchActivity::class.java).apply {
                putExtra(EXTRA_NETWORK_EID, networkEid)
                putExtra(EXTRA_SEARCH_TYPE, SearchType.FILES)
                putExtra(EXTRA_PARENT_FOLDER_EID, parentFolderEid)
                putExtra(EXTRA_SEARCH_HINT, searchHint)
            }
        }

        @JvmStatic
        fun getMyBasicGroupsSearchIntent(context: Context, networkEid: String): Intent {
            return Intent(context, SearchActivity::class.java).apply {
                putExtra(EXTRA_NETWORK_EID, networkEid)
                putExtra(EXTRA_SEARCH_TYPE, SearchType.MY_GROUPS)
            }
        }

        @JvmStatic
        fun getMyBusinessUnitsSearchIntent(context: Context, networkEid: String): Intent {
            return Intent(context, SearchActivity::class.java).apply {
                putExtra(EXTRA_NETWORK_EID, networkEid)
                putExtra(EXTRA_SEARCH_TYPE, SearchType.MY_BUSINESS_UNITS)
            }
        }

        @JvmStatic
        fun getMyDepartmentsSearchIntent(context: Context, networkEid: String): Intent {
            return Intent(context, SearchActivity::class.java).apply {
                putExtra(EXTRA_NETWORK_EID, networkEid)
                putExtra(EXTRA_SEARCH_TYPE, SearchType.MY_DEPARTMENTS)
            }
        }
    }
}
