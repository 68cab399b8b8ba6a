/*
 * Two radio groups stand for the sort and response filters. The two maps translate in both
 * directions between filter options and radio button ids: option to button when the groups are
 * preset from the intent, and button back to option when Apply builds the result. The caller
 * starts the screen through IntentBuilder, and the same extra keys carry both the input and the
 * returned choice.
 */
package com.vallelix.ui.activities.events.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import com.vallelix.usecase.GetEventsListUseCase.PresenceOption
import com.vallelix.usecase.GetEventsListUseCase.SortingOption
import com.vallelix.util.UiUtils

import kotlinx.android.synthetic.main.activity_event_filter.*

import nl.vallelix.ryanco.R

/**
 * Lets the user choose how the event list is sorted (upcoming or past) and filtered by response.
 * Returns the choice under "sorting_option" and "presence_option".
 */
class EventFilterActivity : AppCompatActivity() {

    /**
     * Single mapping between options and buttons; a new option needs an entry here or it can be
     * neither shown nor returned.
     */
    private val sortingButtons = mapOf(
        SortingOption.UPCOMING to R.id.eventFilterUpcomingRadioButton,
        SortingOption.PAST to R.id.eventFilterPastRadioButton
    )
    private val presenceButtons = mapOf(
        PresenceOption.ALL to R.id.eventFilterAllRadioButton,
        PresenceOption.ATTENDING to R.id.eventFilterAttendingRadioButton,
        PresenceOption.DECLINED to R.id.eventFilterDeclinedRadioButton,
        PresenceOption.MAYBE to R.id.eventFilterMaybeRadioButton,
        PresenceOption.NO_RESPONSE to R.id.eventFilterNoResponseRadioButton,
        PresenceOption.CREATED_BY_ME to R.id.eventFilterCreatedByMeRadioButton
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        UiUtils.updateToolbarFgAndStatusBarColors(this)
        setContentView(R.layout.activity_event_filter)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.FILTER_TITLE)
        UiUtils.updateToolbarBgColors(toolbar)

        // Preset only on a fresh start, so after recreation the user's current choice is not
        // overwritten with the intent's values.
        if (savedInstanceState == null) {
            // A missing extra, or one stored as null, falls back to UPCOMING and ALL. getValue
            // then throws if the option has no entry in the map.
            val sorting = intent.getSerializableExtra(EXTRA_SORTING_OPTION) as SortingOption? ?: SortingOption.UPCOMING
            val presence = intent.getSerializableExtra(EXTRA_PRESENCE_OPTION) as PresenceOption? ?: PresenceOption.ALL
            eventFilterSortingRadioGroup.check(sortingButtons.getValue(sorting))
            eventFilterPresenceRadioGroup.check(presenceButtons.getValue(presence))
        }

        eventFilterApplyButton.setOnClickListener {
            // Reverse lookup from the checked button id to its option. Each group must have a
            // mapped button checked; with none checked, first finds no match and throws.
            val sorting = sortingButtons.entries.first { it.value == eventFilterSortingRadioGroup.checkedRadioButtonId }.key
            val presence = presenceButtons.entries.first { it.value == eventFilterPresenceRadioGroup.checkedRadioButtonId }.key
            setResult(
                Activity.RESULT_OK,
                Intent()
                    .putExtra(EXTRA_SORTING_OPTION, sorting)
                    .putExtra(EXTRA_PRESENCE_OPTION, presence)
            )
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Leaving by the up button sets no result, so the caller keeps its current filter.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Wraps the intent the caller passes in and writes the current filter into it.
     */
    class IntentBuilder(private val intent: Intent) {
        /**
         * Either option may be null; a null extra is read back as the default, for example
         * setSortingFilter(null, ATTENDING) opens with Upcoming and Attending checked.
         */
        fun setSortingFilter(sortingOption: SortingOption?, presenceOption: PresenceOption?): IntentBuilder {
            intent.putExtra(EXTRA_SORTING_OPTION, sortingOption)
            intent.putExtra(EXTRA_PRESENCE_OPTION, presenceOption)
            return this
        }

        /**
         * Returns the same intent object that was wrapped, not a copy.
         */
        fun build(): Intent = intent
    }

    companion object {
        private const val EXTRA_SORTING_OPTION = "sorting_option"
        private const val EXTRA_PRESENCE_OPTION = "presence_option"

        /**
         * Returns the builder rather than an intent, so callers must finish with build().
         */
        @JvmStatic
        fun getIntent(context: Context) = IntentBuilder(Intent(context, EventFilterActivity::class.java))
    }
}
