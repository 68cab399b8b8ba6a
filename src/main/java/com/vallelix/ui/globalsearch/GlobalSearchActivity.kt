/*
 * Runs the app's global search screen. A results fragment sits in globalSearchFrameLayout, and a
 * toolbar SearchView sends queries to GlobalSearchViewModel. States from that view model and from
 * GlobalSearchDrilldownViewModel both carry a navigateTo value. handleNavigation turns that value
 * into one of three things: a detail activity, an external URL, or a drilldown fragment pushed
 * onto the back stack. The network id read in onCreate goes with each query and each detail
 * intent, and ACTION_SEARCH intents only take effect once the SearchView has been built in
 * onCreateOptionsMenu.
 */
package com.vallelix.ui.globalsearch

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.vallelix.ui.activities.ConversationActivity
import com.vallelix.ui.activities.EventDetailActivity
import com.vallelix.ui.activities.NewsDetailActivity
import com.vallelix.ui.activities.UpdateDetailActivity
import com.vallelix.ui.activities.polls.PollDetailActivity
import com.vallelix.ui.activities.profile.user.UserActivity
import com.vallelix.ui.globalsearch.SearchNavigation.AllResults
import com.vallelix.ui.globalsearch.SearchNavigation.Conversation
import com.vallelix.ui.globalsearch.SearchNavigation.Event
import com.vallelix.ui.globalsearch.SearchNavigation.Feedback
import com.vallelix.ui.globalsearch.SearchNavigation.News
import com.vallelix.ui.globalsearch.SearchNavigation.Poll
import com.vallelix.ui.globalsearch.SearchNavigation.Update
import com.vallelix.ui.globalsearch.SearchNavigation.User
import com.vallelix.ui.globalsearch.drilldown.GlobalSearchDrilldownFragment
import com.vallelix.ui.globalsearch.drilldown.GlobalSearchDrilldownViewModel
import com.vallelix.util.SharedStorageUtils
import com.vallelix.util.UiUtils

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_global_search.*

import nl.vallelix.ryanco.R

/**
 * Observes GlobalSearchState directly, so onChanged receives the main view model's emissions.
 */
class GlobalSearchActivity : AppCompatActivity(R.layout.activity_global_search), Observer<GlobalSearchState> {

    companion object {
        @JvmStatic
        fun getIntent(context: Context): Intent = Intent(context, GlobalSearchActivity::class.java)
    }

    @Inject
    lateinit var sharedStorageUtils: SharedStorageUtils

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var globalSearchViewModel: GlobalSearchViewModel

    private lateinit var globalSearchDrilldownViewModel: GlobalSearchDrilldownViewModel

    private lateinit var searchView: SearchView

    /**
     * Set in onCreate with a non-null assertion, so a missing stored network id makes startup
     * throw.
     */
    private lateinit var networkEid: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so sharedStorageUtils and viewModelFactory are set
        // before any of the code below reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        UiUtils.updateToolbarFgAndStatusBarColors(this)
        UiUtils.updateToolbarBgColors(toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        networkEid = sharedStorageUtils.networkEid!!

        // The results fragment is added only on first creation. On recreation the fragment manager
        // restores the current fragment and any drilldown back stack, which another replace would
        // discard.
        if (savedInstanceState == null) {
            val globalSearchResultsFragment = GlobalSearchResultsFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .replace(R.id.globalSearchFrameLayout, globalSearchResultsFragment)
                .commit()
        }

        // On a fresh launch the menu is not inflated yet, so searchView is uninitialized and this
        // does nothing. onCreateOptionsMenu repeats the call once the view exists.
        handleIntent(intent)

        globalSearchViewModel = ViewModelProvider(this, viewModelFactory)
            .get(GlobalSearchViewModel::class.java)
        globalSearchViewModel.observeUiState(this, this)

        globalSearchDrilldownViewModel = ViewModelProvider(this, viewModelFactory)
            .get(GlobalSearchDrilldownViewModel::class.java)
        // Drilldown emissions go through the same dispatcher as the main state, so taps in either
        // list open the same destinations.
        globalSearchDrilldownViewModel.observeUiState(this, Observer {
            handleNavigation(it.navigateTo.get(it))
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_global_search, menu)
        val searchItem = menu.findItem(R.id.search)
        searchView = searchItem.actionView as SearchView
        // Sends the SearchView's current text as soon as the menu is built, before the listener
        // below is attached.
        globalSearchViewModel.submitQuery(networkEid, searchView.query.toString())
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager

        // Expands the action view immediately and lets it fill the toolbar width, so the field is
        // open and focused without a tap on the icon.
        searchView.run {
            setSearchableInfo(searchManager.getSearchableInfo(componentName))
            maxWidth = Integer.MAX_VALUE
            onActionViewExpanded()
            setIconifiedByDefault(true)
            isIconified = false
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            queryHint = getString(R.string.GENERIC_SEARCH)
        }

        // Zeroes the left margin of the SearchView's inner edit frame, which lines the text field
        // up with the toolbar content.
        val searchEditFrame = searchView.findViewById<LinearLayout>(R.id.search_edit_frame)
        val layoutParams = searchEditFrame.layoutParams as LinearLayout.LayoutParams
        layoutParams.leftMargin = 0

        // Queries go to the view model only on submit. Typing does not search live, but clearing
        // the field does.
        searchView.setOnQueryTextListener(object: SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                globalSearchViewModel.submitQuery(networkEid, query)
                UiUtils.hideSoftKeyboard(this@GlobalSearchActivity)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // An empty or blank field submits null rather than the text, so clearing the box
                // resets the results. Returning false for other text leaves the SearchView's
                // default handling in place.
                if (newText.isNullOrBlank()) {
                    globalSearchViewModel.submitQuery(networkEid, null)
                    return true
                }
                return false
            }
        })

        // Now that searchView exists, an ACTION_SEARCH intent can be applied. setQuery with
        // submit=true fires onQueryTextSubmit above, so this call must come after the listener is
        // set.
        handleIntent(intent)
        return true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Hides the keyboard first, because back either pops the drilldown fragment or finishes the
     * activity.
     */
    override fun onBackPressed() {
        UiUtils.hideSoftKeyboard(this)
        super.onBackPressed()
    }

    /**
     * Null states are ignored, and any other state is routed through handleNavigation.
     */
    override fun onChanged(t: GlobalSearchState?) {
        if (t == null) return

        handleNavigation(t.navigateTo.get(t))
    }

    /**
     * Each SearchNavigation subtype maps to one destination. A null value or an unlisted type
     * falls into the empty else branch and does nothing.
     */
    private fun handleNavigation(searchNavigation: SearchNavigation?) {
        when (searchNavigation) {
            is User -> navigateToUserDetailActivity(searchNavigation)
            is Update -> navigateToUpdateDetailActivity(searchNavigation)
            is News -> navigateToNewsDetailActivity(searchNavigation)
            is Poll -> navigateToPollDetailActivity(searchNavigation)
            is Event -> navigateToEventDetailActivity(searchNavigation)
            is Conversation -> navigateToConversationActivity(searchNavigation)
            is Feedback -> openFeedbackUrl(searchNavigation)
            is AllResults -> navigateToAllResults(searchNavigation)
            else -> {}
        }
    }

    /**
     * Replaces the results fragment with a drilldown for one query and type. addToBackStack(null)
     * makes back return to the full results list.
     */
    private fun navigateToAllResults(allResults: AllResults) {
        val fragment = GlobalSearchDrilldownFragment.newInstance(
            allResults.query,
            allResults.type
        )
        supportFragmentManager.beginTransaction()
            .replace(R.id.globalSearchFrameLayout, fragment)
            .addToBackStack(null)
            .commit()
    }

    private fun handleIntent(intent: Intent) {
        // Both conditions are needed: only search intents carry SearchManager.QUERY, and the
        // SearchView is unavailable until the options menu has been created.
        if (Intent.ACTION_SEARCH == intent.action && ::searchView.isInitialized) {
            val query = intent.getStringExtra(SearchManager.QUERY)
            searchView.setQuery(query, true)
            UiUtils.hideSoftKeyboard(this)
        }
    }


    /**
     * Each navigate method builds its target's intent from the stored networkEid plus the eid
     * carried by the navigation value.
     */
    private fun navigateToConversationActivity(searchNavigation: Conversation) {
        val intent = ConversationActivity.getStartIntent(this, networkEid, searchNavigation.conversationEid)
        startActivity(intent)
    }

    private fun navigateToEventDetailActivity(searchNavigation: Event) {
        val intent = EventDetailActivity.getIntent(this, networkEid, searchNavigation.messageEid, false)
        startActivity(intent)
    }

    private fun navigateToPollDetailActivity(searchNavigation: Poll) {
        val intent = PollDetailActivity.getIntent(this, networkEid, searchNavigation.messageEid, false)
        startActivity(intent)
    }

    private fun navigateToNewsDetailActivity(searchNavigation: News) {
        val intent = NewsDetailActivity.getIntent(this, networkEid, searchNavigation.messageEid, false)
        startActivity(intent)
    }

    private fun navigateToUserDetailActivity(searchNavigation: User) {
        val intent = UserActivity.getStartIntent(this, networkEid, searchNavigation.userEid)
        startActivity(intent)
    }

    private fun navigateToUpdateDetailActivity(searchNavigation: Update) {
        val intent = UpdateDetailActivity.getIntent(this, networkEid, searchNavigation.messageEid, false)
        startActivity(intent)
    }

    /**
     * Opens the feedback URL in whatever app handles ACTION_VIEW for that URI, outside this app's
     * own screens.
     */
    private fun openFeedbackUrl(searchNavigation: Feedback) {
        val url = searchNavigation.url.toString()
        val feedbackIntent = Intent(Intent.ACTION_VIEW)
            .setData(Uri.parse(url))
        startActivity(feedbackIntent)
    }

}
