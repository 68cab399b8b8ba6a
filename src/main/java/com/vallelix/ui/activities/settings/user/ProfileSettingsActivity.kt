/*
 * Runs the profile editing screen: two fragments share one container and are switched by two tabs,
 * with a save button below and ProfileSettingsViewModel holding the state. The view model is set
 * up with the network id from the intent. Its UI state drives the progress bar and closes the
 * screen once the user is updated, while its one-time events open pickers, show messages or report
 * errors. Picker results come back through onActivityResult or a date dialog and are written into
 * the view model. Pressing back with unsaved changes asks whether to save or discard.
 */
package com.vallelix.ui.activities.settings.user

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.vallelix.error.ErrorHandler
import com.vallelix.extensions.setVisible
import com.vallelix.ui.activities.settings.LanguageSelectionActivity
import com.vallelix.ui.activities.settings.PhoneIddSelectionActivity
import com.vallelix.ui.event.EventObserver
import com.vallelix.ui.fragments.settings.profile.ProfileContactInfoFragment
import com.vallelix.ui.fragments.settings.profile.ProfileInfoFragment
import com.vallelix.ui.state.UiState
import com.vallelix.util.NetworkUtils
import com.vallelix.util.UiUtils
import com.vallelix.viewmodel.user.ProfileEvent
import com.vallelix.viewmodel.user.ProfileSettingsUiState
import com.vallelix.viewmodel.user.ProfileSettingsViewModel
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_profile_settings.*
import nl.vallelix.ryanco.R
import org.threeten.bp.LocalDate

/** Edits the user's own profile: the profile info and contact info tabs, saved together through updateUser. */
class ProfileSettingsActivity : AppCompatActivity(), Observer<UiState> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: ProfileSettingsViewModel
    private var noConnectionSnackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so viewModelFactory is set before anything
        // restored during that call can reach this activity.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        UiUtils.updateToolbarFgAndStatusBarColors(this)
        setContentView(R.layout.activity_profile_settings)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        UiUtils.updateToolbarBgColors(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        viewModel = ViewModelProvider(this, viewModelFactory).get(ProfileSettingsViewModel::class.java)
        // The !! throws if the activity was started without NETWORK_EID, so start it through
        // getStartIntent.
        viewModel.init(intent.getStringExtra(NETWORK_EID)!!)
        viewModel.observeUiState(this, this)
        viewModel.observeEvents(this, EventObserver { onEvent(it) })

        // Runs only on first creation. After a restore, the fragment manager brings back both
        // fragments with their tags and hidden state, and adding them again would stack duplicates
        // in the container.
        if (savedInstanceState == null) {
            val contactFragment = ProfileContactInfoFragment.getInstance(intent.getStringExtra(NETWORK_EID))
            // Both fragments are added at once and the contact one is hidden. Switching tabs then
            // only toggles visibility, so each fragment keeps its views and the text entered in
            // it.
            supportFragmentManager.beginTransaction()
                .add(R.id.profileSettingsContainer, ProfileInfoFragment.getInstance(), TAG_INFO)
                .add(R.id.profileSettingsContainer, contactFragment, TAG_CONTACT)
                .hide(contactFragment)
                .commit()
        }

        profileSettingsTabLayout.addTab(profileSettingsTabLayout.newTab().setText(R.string.PROFILE_SETTINGS_TAB_PROFILE))
        profileSettingsTabLayout.addTab(profileSettingsTabLayout.newTab().setText(R.string.PROFILE_SETTINGS_TAB_CONTACT))
        // The listener is added after the tabs. When the first tab is added it becomes selected,
        // and that selection does not reach showTab.
        profileSettingsTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // After a restore, the contact fragment can be the visible one while the rebuilt tab row
        // starts on tab 0, so tab 1 is selected to match. On first creation the fragment is hidden
        // or not yet found after the pending commit, the check is false, and nothing is selected.
        if (supportFragmentManager.findFragmentByTag(TAG_CONTACT)?.isHidden == false) {
            profileSettingsTabLayout.getTabAt(1)?.select()
        }

        saveProfileButton.setOnClickListener { save() }
    }

    /**
     * Position 0 shows the info fragment and any other position shows the contact fragment. Focus
     * is cleared first so the field being left stores its value, as in save(). If either fragment
     * is missing, nothing switches.
     */
    private fun showTab(position: Int) {
        currentFocus?.clearFocus()
        val info = supportFragmentManager.findFragmentByTag(TAG_INFO) ?: return
        val contact = supportFragmentManager.findFragmentByTag(TAG_CONTACT) ?: return
        supportFragmentManager.beginTransaction().apply {
            if (position == 0) show(info).hide(contact) else show(contact).hide(info)
        }.commit()
    }

    private fun save() {
        // Leaving a field stores its value in the view model
        currentFocus?.clearFocus()
        UiUtils.hideSoftKeyboard(this)
        viewModel.updateUser()
    }

    override fun onBackPressed() {
        // Focus must be cleared before hasUserInfoChanged is read, so that an edit still in the
        // focused field counts as a change.
        currentFocus?.clearFocus()
        if (!viewModel.hasUserInfoChanged()) {
            super.onBackPressed()
            return
        }
        // Choosing Save does not finish here; the screen closes only when the state turns to
        // Updated. Choosing Discard finishes without saving.
        AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
            .setMessage(R.string.PROFILE_SETTINGS_UNSAVED_CHANGES)
            .setPositiveButton(R.string.SAVE_BUTTON) { _, _ -> save() }
            .setNegativeButton(R.string.DISCARD_BUTTON) { _, _ -> finish() }
            .show()
    }

    /**
     * While Loading is true the save button is disabled, so another tap cannot start a second
     * update during the running one.
     */
    override fun onChanged(state: UiState?) {
        when (state) {
            is ProfileSettingsUiState.Loading -> {
                profileSettingsProgressBar.setVisible(state.isLoading)
                saveProfileButton.isEnabled = !state.isLoading
            }
            is ProfileSettingsUiState.Updated -> finish()
            else -> {
                // The fragments render the profile and contact info
            }
        }
    }

    private fun onEvent(event: ProfileEvent) {
        when (event) {
            is ProfileEvent.LanguagePicker ->
                startActivityForResult(LanguageSelectionActivity.getStartIntent(this, event.languages), REQUEST_LANGUAGES)
            is ProfileEvent.CountryPicker ->
                startActivityForResult(PhoneIddSelectionActivity.getCountryStartIntent(this, event.country), REQUEST_COUNTRY)
            is ProfileEvent.BirthdayPicker -> showBirthdayPicker(event.birthday ?: LocalDate.now())
            is ProfileEvent.NoConnectionMessage -> {
                // The old snackbar is dismissed first, so at most one is shown. When the event
                // says it should be hidden, the field is left null.
                noConnectionSnackbar?.dismiss()
                noConnectionSnackbar = if (event.isVisible) {
                    NetworkUtils.showNoConnectionSnackbar(this) { viewModel.onRetryClicked() }
                } else null
            }
            is ProfileEvent.InvalidFieldsMessage -> Toast.makeText(this,
                getString(R.string.PROFILE_SETTINGS_INVALID_FIELDS, event.count), Toast.LENGTH_LONG).show()
            is ProfileEvent.InvalidEmailMessage -> Toast.makeText(this,
                getString(R.string.PROFILE_SETTINGS_INVALID_EMAIL, event.value), Toast.LENGTH_LONG).show()
            is ProfileEvent.Error -> {
                // The error is reported first, and the activity finishes afterwards only if the
                // event asks for it.
                ErrorHandler.handleError(this, event.throwable)
                if (event.finishActivity) finish()
            }
        }
    }

    private fun showBirthdayPicker(date: LocalDate) {
        // DatePickerDialog counts months from 0, while LocalDate counts them from 1, hence the -1
        // and +1. For example, 14 March is shown as month 2 and comes back as 3.
        DatePickerDialog(this, { _, year, month, day -> viewModel.setUserBirthday(year, month + 1, day) },
            date.year, date.monthValue - 1, date.dayOfMonth).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers and results without data are ignored, so the view model keeps its
        // previous value.
        if (resultCode != RESULT_OK || data == null) return
        when (requestCode) {
            REQUEST_LANGUAGES -> viewModel.setUserLanguages(LanguageSelectionActivity.getSelectedLanguages(data))
            REQUEST_COUNTRY -> viewModel.setUserCountry(data.getStringExtra(PhoneIddSelectionActivity.SELECTED_COUNTRY))
        }
    }

    companion object {
        /**
         * This key is written by getStartIntent and read by onCreate, so both must use this
         * constant.
         */
        private const val NETWORK_EID = "NETWORK_EID"
        private const val TAG_INFO = "profile_info"
        private const val TAG_CONTACT = "profile_contact"
        /**
         * The two request codes tell the picker results apart in onActivityResult, so they must
         * differ.
         */
        private const val REQUEST_LANGUAGES = 41
        private const val REQUEST_COUNTRY = 42

        @JvmStatic
        fun getStartIntent(context: Context?, networkEid: String): Intent =
            Intent(context, ProfileSettingsActivity::class.java).putExtra(NETWORK_EID, networkEid)
    }
}
