/*
 * Shows two radio buttons, published and scheduled, with the one matching the filter passed in
 * already checked. Any change of selection returns the new filter at once and closes the screen.
 * The toolbar's up button closes the screen without setting a result.
 */
package com.vallelix.ui.activities.news.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import com.vallelix.ui.activities.news.list.NewsListFilterState
import com.vallelix.util.UiUtils

import kotlinx.android.synthetic.main.activity_news_filter.*

import nl.vallelix.ryanco.R

/**
 * Lets the user choose between published and scheduled news.
 * Receives the current filter under "news_filter" and returns the chosen one under the same key.
 */
class NewsFilterActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        UiUtils.updateToolbarFgAndStatusBarColors(this)
        setContentView(R.layout.activity_news_filter)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.FILTER_TITLE)
        UiUtils.updateToolbarBgColors(toolbar)

        // A missing extra falls back to PUBLISHED. Any state other than SCHEDULED checks the
        // published button.
        val current = intent.getSerializableExtra(EXTRA_NEWS_FILTER) as NewsListFilterState? ?: NewsListFilterState.PUBLISHED
        newsFilterRadioGroup.check(
            if (current == NewsListFilterState.SCHEDULED) R.id.newsFilterScheduledRadioButton else R.id.newsFilterPublishedRadioButton
        )
        // The listener is added only after the initial check; if it were added first, the initial
        // check would fire it and the screen would close with a result straight away.
        newsFilterRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            val chosen = if (checkedId == R.id.newsFilterScheduledRadioButton) NewsListFilterState.SCHEDULED else NewsListFilterState.PUBLISHED
            // Only two values can come back: SCHEDULED for the scheduled button and PUBLISHED for
            // any other checked id.
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_NEWS_FILTER, chosen))
            finish()
        }
    }

    /**
     * Up finishes without calling setResult, so the caller gets a cancelled result and keeps its
     * current filter.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EXTRA_NEWS_FILTER = "news_filter"

        /**
         * The intent only names the activity and carries no filter extra.
         */
        fun newIntent(context: Context): Intent = Intent(context, NewsFilterActivity::class.java)
    }
}
