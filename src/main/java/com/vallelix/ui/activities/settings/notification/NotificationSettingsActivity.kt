/*
 * Hosts the notification settings screens in one container and swaps fragments as the user
 * navigates. On a fresh start, onCreate sets up the toolbar and shows the top-level notifications
 * screen without a back-stack entry. The listener methods replace it with a deeper settings screen
 * or the do-not-disturb screen and push that onto the back stack. Every fragment receives the
 * network identifier that newIntent stores in the launching intent.
 */
package com.vallelix.ui.activities.settings.notification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.vallelix.ui.fragments.settings.dnd.DndSettingsFragment
import com.vallelix.util.UiUtils
import com.vallelix.util.extraInternal
import com.vallelix.util.unsafeLazy
import dagger.android.AndroidInjection
import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R as VallelixR

class NotificationSettingsActivity : AppCompatActivity(), OpenFragmentListener, TitleListener {

    /**
     * Read lazily on first use from the extra that newIntent writes, so both keys must stay
     * identical.
     */
    private val networkEid by unsafeLazy { extraInternal("NETWORK_EID", String::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        UiUtils.updateToolbarFgAndStatusBarColors(this)
        setContentView(R.layout.activity_settings_notifications)
        val toolbar = findViewById<Toolbar>(VallelixR.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        UiUtils.updateToolbarBgColors(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }


        // Skipped on recreation because the fragment manager restores the previous fragment, and
        // adding another would duplicate it.
        if (savedInstanceState == null) {
            openFragment(
                fragment = NotificationSettingsFragment.newInstance(
                    networkEid,
                    SettingsScreen.NOTIFICATIONS,
                    null
                ),
                pushToBackStack = false
            )
        }
    }

    override fun openFragment(screen: SettingsScreen, type: SettingsType?) {
        openFragment(
            fragment = NotificationSettingsFragment.newInstance(networkEid, screen, type),
            pushToBackStack = true
        )
    }

    override fun openDnd() = openFragment(DndSettingsFragment.newInstance(networkEid), true)

    override fun updateTitle(title: String) {
        supportActionBar?.title = title
    }

    private fun openFragment(fragment: Fragment, pushToBackStack: Boolean) {
        val fm = supportFragmentManager
        fm.beginTransaction().apply {
            replace(R.id.containerNotificationSettings, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)

            // Only pushed screens get an entry, so pressing back on the root screen finishes the
            // activity instead of emptying the container.
            if (pushToBackStack) addToBackStack("push_backstack")

            commit()
        }
    }

    companion object {
        fun newIntent(context: Context, networkEid: String): Intent {
            return Intent(context, NotificationSettingsActivity::class.java).apply {
                putExtra("NETWORK_EID", networkEid)
            }
        }
    }
}
