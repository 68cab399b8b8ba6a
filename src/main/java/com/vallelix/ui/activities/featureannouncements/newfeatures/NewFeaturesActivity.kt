/*
 * Hosts the new-features list screen for one network id. It reads that id from the launching
 * intent, sets up the toolbar with an up arrow that triggers back navigation, and on first
 * creation places a NewFeaturesFragment for the id into the container. newIntent writes the id
 * under the same "NETWORK_EID" key that networkEid reads.
 */
package com.vallelix.ui.activities.featureannouncements.newfeatures

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.vallelix.util.UiUtils
import com.vallelix.util.extraInternal
import com.vallelix.util.unsafeLazy
import nl.vallelix.ryanco.R
import nl.vallelix.vallelix.R.id

class NewFeaturesActivity : AppCompatActivity() {

    /**
     * Read lazily through extraInternal on first access, which happens when the fragment is
     * created in onCreate.
     */
    private val networkEid by unsafeLazy { extraInternal("NETWORK_EID", String::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_new_features)

        UiUtils.updateToolbarFgAndStatusBarColors(this)
        setSupportActionBar(findViewById<Toolbar>(id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        UiUtils.updateToolbarBgColors(findViewById<Toolbar>(id.toolbar))
        findViewById<Toolbar>(id.toolbar).setNavigationOnClickListener { onBackPressed() }

        // On recreation the fragment manager restores the existing fragment, so replacing again
        // here would rebuild it and lose its restored state.
        if (savedInstanceState == null) {
            with(supportFragmentManager.beginTransaction()) {
                replace(R.id.containerFrameLayout, NewFeaturesFragment.newInstance(networkEid))
                commit()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, networkEid: String): Intent =
            Intent(context, NewFeaturesActivity::class.java).putExtra("NETWORK_EID", networkEid)
    }
}
