/*
 * Hosts the default event-reminder settings screen. It reads a network id from the launching
 * intent, gives the toolbar an up arrow that acts as back, and places the settings fragment, built
 * with that id, into the container. Callers should build the intent with newIntent so the extra
 * key matches the one read here.
 */
package com.vallelix.ui.fragments.settings.eventreminders

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.vallelix.ui.fragments.settings.eventreminders.defaulteventremindersettings.DefaultEventReminderSettingsFragment
import com.vallelix.util.UiUtils
import com.vallelix.util.extraInternal
import com.vallelix.util.unsafeLazy
import kotlinx.android.synthetic.main.activity_event_reminder_settings.*
import nl.vallelix.ryanco.R

class DefaultEventReminderSettingsActivity : AppCompatActivity() {

    /**
     * Read from the extra that newIntent writes under the same key.
     */
    private val networkEid by unsafeLazy { extraInternal(EXTRA_NETWORK_EID, String::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_reminder_settings)

        UiUtils.updateToolbarFgAndStatusBarColors(this)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        UiUtils.updateToolbarBgColors(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        // Runs only on first creation: after recreation the fragment manager restores the existing
        // fragment, and replacing it again would reset its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.containerFrameLayout, DefaultEventReminderSettingsFragment.newInstance(networkEid))
            }.commit()
        }
    }

    companion object {

        /**
         * Kept private so newIntent is the only way callers supply the id.
         */
        private const val EXTRA_NETWORK_EID = "NETWORK_EID"

        fun newIntent(context: Context, networkEid: String): Intent =
            Intent(context, DefaultEventReminderSettingsActivity::class.java).apply {
                putExtra(EXTRA_NETWORK_EID, networkEid)
            }
    }
}
