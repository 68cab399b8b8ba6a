/*
 * Shows two privacy switches, for sharing email and usage data, for the network whose id comes
 * from the launch intent. Each toggle sends its new value to the view model, and the view model's
 * states come back through onChanged. Those states set the progress bar, whether each switch is
 * enabled and checked, whether the usage-data row is shown, and any error. Injection must run
 * before the view model is created, and settings are loaded only on a fresh start.
 */
package com.vallelix.ui.activities.settings.privacy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.vallelix.error.ErrorHandler
import com.vallelix.extensions.setCheckedSilently
import com.vallelix.extensions.setVisible
import com.vallelix.ui.state.UiStateRender
import com.vallelix.util.UiUtils
import com.vallelix.viewmodel.privacy.PrivacySettingsState
import com.vallelix.viewmodel.privacy.PrivacySettingsViewModel

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_privacy_settings.*

import nl.vallelix.ryanco.R

class PrivacySettingsActivity : AppCompatActivity(), UiStateRender<PrivacySettingsState>, Observer<PrivacySettingsState> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set from the intent extra written by getStartIntent and sent with every view-model update.
     */
    private lateinit var networkEid: String
    private lateinit var viewModel: PrivacySettingsViewModel

    /**
     * Each user toggle sends the switch's new checked value together with the network id.
     */
    private val showEmailListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        viewModel.updateShareEmail(networkEid, isChecked)
    }

    private val shareUsageDataListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        viewModel.updateShareUsageData(networkEid, isChecked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_settings)
        // The injected factory is used to build the view model further down, so this must come
        // before that.
        AndroidInjection.inject(this)

        UiUtils.setDefaultProgressBarColor(horizontalProgressBar)

        UiUtils.updateToolbarFgAndStatusBarColors(this)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        UiUtils.updateToolbarBgColors(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        networkEid = intent.getStringExtra(NETWORK_EID)
        viewModel = ViewModelProvider(this, viewModelFactory).get(PrivacySettingsViewModel::class.java)
        viewModel.observeUiState(this, this)

        // A recreated activity gets back the same view model from ViewModelProvider, so only a
        // fresh start asks it to load settings.
        if (savedInstanceState == null) {
            viewModel.loadSettings(networkEid)
        }

        shareEmailSwitch.setOnCheckedChangeListener(showEmailListener)
        shareUsageDataSwitch.setOnCheckedChangeListener(shareUsageDataListener)
    }

    override fun onChanged(state: PrivacySettingsState?) {
        state ?: return
        horizontalProgressBar.setVisible(state.isLoading)

        // An UNKNOWN status leaves the switch visible but disabled; only CHECKED shows it as on.
        shareEmailSwitch.isEnabled = state.shareEmailStatus != PrivacySettingsState.CheckedStatus.UNKNOWN
        // The same listener that handles user toggles is passed along when the switch is set from
        // state.
        shareEmailSwitch.setCheckedSilently(state.shareEmailStatus == PrivacySettingsState.CheckedStatus.CHECKED, showEmailListener)

        // The whole usage-data row is hidden when the state says not to show it, not just the
        // switch.
        shareUsageDataLinearLayout.setVisible(state.showShareUsageData)
        shareUsageDataSwitch.isEnabled = state.shareUsageDataStatus != PrivacySettingsState.CheckedStatus.UNKNOWN
        shareUsageDataSwitch.setCheckedSilently(state.shareUsageDataStatus == PrivacySettingsState.CheckedStatus.CHECKED, shareUsageDataListener)

        // An error is shown only when the lookup returns non-null.
        state.error.get(state)?.let { ErrorHandler.handleError(this, it) }
    }

    companion object {
        private const val NETWORK_EID = "NETWORK_EID"

        @JvmStatic
        fun getStartIntent(context: Context, networkEid: String): Intent =
                Intent(context, PrivacySettingsActivity::class.java).putExtra(NETWORK_EID, networkEid)
    }
}
