/*
 * Shows and edits the profile info page of the profile settings screens: first name, family name,
 * job title, birthday and languages. On each start it asks the shared view model to load the
 * profile, and the observer copies each value of a ProfileInfo state into its field. The typed
 * name and job title go back to the view model when one of those fields loses focus, and again
 * before a birthday or languages click is handed on. The two name layouts are rechecked by
 * debounced watchers once typing pauses.
 */
package com.vallelix.ui.fragments.settings.profile;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vallelix.ui.state.UiState;
import com.vallelix.ui.view.Debouncer;
import com.vallelix.util.DebounceTextWatcher;
import com.vallelix.viewmodel.user.ProfileSettingsUiState;

import nl.vallelix.ryanco.R;

public class ProfileInfoFragment extends ProfileSettingsFragment {

    private TextInputLayout firstNameTextInputLayout;
    private TextInputLayout familyNameTextInputLayout;
    private TextInputLayout birthdayTextInputLayout;

    private TextInputEditText firstNameTextInputEditText;
    private TextInputEditText familyNameTextInputEditText;
    private TextInputEditText jobTitleTextInputEditText;
    private TextInputEditText birthdayTextInputEditText;
    private TextInputEditText languagesTextInputEditText;

    /**
     * Runs the base class validity check on the first name layout only after the debouncer fires,
     * not on every keystroke; the debouncer is added as a lifecycle observer in onViewCreated.
     */
    private DebounceTextWatcher firstNameWatcher = new DebounceTextWatcher(new Debouncer<CharSequence>() {
        @Override
        public void onActivated(CharSequence charSequence) {
            checkInputHasValidValue(firstNameTextInputLayout);
        }
    });

    /**
     * Same as the first name watcher but for the family name layout; job title has no watcher, so
     * it is never checked this way.
     */
    private DebounceTextWatcher familyNameWatcher = new DebounceTextWatcher(new Debouncer<CharSequence>() {
        @Override
        public void onActivated(CharSequence charSequence) {
            checkInputHasValidValue(familyNameTextInputLayout);
        }
    });

    public static ProfileInfoFragment getInstance() {
        return new ProfileInfoFragment();
    }

    @Override
    public int provideLayout() {
        return R.layout.fragment_settings_profile;
    }

    @Override
    public Observer<UiState> provideUiStateObserver() {
        // Routes states by type: ProfileInfo refills the fields, InputErrorStateChanged goes to
        // the error handler, and any other UiState is ignored.
        return state -> {
            if (state instanceof ProfileSettingsUiState.ProfileInfo) {
                handleProfileInfoUiState((ProfileSettingsUiState.ProfileInfo) state);
            } else if (state instanceof ProfileSettingsUiState.InputErrorStateChanged) {
                handleInputErrorUiState((ProfileSettingsUiState.InputErrorStateChanged) state);
            }
        };
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        firstNameTextInputLayout = view.findViewById(R.id.firstNameTextInputLayout);
        firstNameTextInputEditText = view.findViewById(R.id.firstNameTextInputEditText);
        // The watcher is attached before the layout's error handling starts, so text set later by
        // updateValue also passes through the debouncer.
        firstNameTextInputEditText.addTextChangedListener(firstNameWatcher);
        firstNameTextInputEditText.setOnFocusChangeListener(this);

        familyNameTextInputLayout = view.findViewById(R.id.familyNameTextInputLayout);
        familyNameTextInputEditText = view.findViewById(R.id.familyNameTextInputEditText);
        familyNameTextInputEditText.addTextChangedListener(familyNameWatcher);
        familyNameTextInputEditText.setOnFocusChangeListener(this);

        jobTitleTextInputEditText = view.findViewById(R.id.jobTitleTextInputEditText);
        jobTitleTextInputEditText.setOnFocusChangeListener(this);

        birthdayTextInputLayout = view.findViewById(R.id.birthdayTextInputLayout);
        // The end icon clears the birthday through the view model instead of emptying the text, so
        // the stored value and the field stay in step through the next ProfileInfo state.
        birthdayTextInputLayout.setEndIconOnClickListener(view1 -> profileSettingsViewModel.onBirthdayCleared());
        birthdayTextInputEditText = view.findViewById(R.id.birthdayTextInputEditText);
        // Birthday and languages take clicks rather than focus, because their values are chosen
        // through the view model and not typed.
        birthdayTextInputEditText.setOnClickListener(this);
        languagesTextInputEditText = view.findViewById(R.id.languagesTextInputEditText);
        languagesTextInputEditText.setOnClickListener(this);
        initInputColor(view);

        // The debouncers are registered with the fragment lifecycle so they can react to its
        // lifecycle events.
        getLifecycle().addObserver(familyNameWatcher.getDebouncer());
        getLifecycle().addObserver(firstNameWatcher.getDebouncer());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading in onStart rather than onViewCreated refills the fields each time the fragment
        // starts again, for example after returning from another screen.
        profileSettingsViewModel.loadProfileInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.birthdayTextInputEditText:
                // Saves the typed name and job title first, so the view model holds the latest
                // text before it handles the birthday click.
                storeTextfieldValues();
                profileSettingsViewModel.onBirthdayClicked();
                break;
            case R.id.languagesTextInputEditText:
                storeTextfieldValues();
                profileSettingsViewModel.onLanguagesClicked();
                break;
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only the loss of focus matters; gaining focus saves nothing.
        if (hasFocus) {
            return;
        }

        // Birthday and languages are absent here because they never get a focus listener in
        // onViewCreated.
        switch (view.getId()) {
            case R.id.familyNameTextInputEditText:
            case R.id.firstNameTextInputEditText:
            case R.id.jobTitleTextInputEditText:
                storeTextfieldValues();
                break;
        }
    }

    private void handleProfileInfoUiState(ProfileSettingsUiState.ProfileInfo state) {
        updateValue(firstNameTextInputEditText, state.getFirstName());
        updateValue(familyNameTextInputEditText, state.getFamilyName());
        updateValue(jobTitleTextInputEditText, state.getJobTitle());
        updateValue(birthdayTextInputEditText, state.getBirthday());
        updateValue(languagesTextInputEditText, state.getLanguages());
    }

    /**
     * Sends first and family name together in one call and the job title in a separate one,
     * reading all three fields even if only one changed.
     */
    private void storeTextfieldValues() {
        profileSettingsViewModel.setUserName(getInputLayoutText(firstNameTextInputEditText),
                getInputLayoutText(familyNameTextInputEditText));
        profileSettingsViewModel.setUserJobTitle(getInputLayoutText(jobTitleTextInputEditText));
    }

    /**
     * Job title, birthday and languages layouts are looked up here by id, so this must run after
     * the view is inflated.
     */
    private void initInputColor(View view) {
        setInputColor(firstNameTextInputLayout);
        setInputColor(familyNameTextInputLayout);
        setInputColor(view.findViewById(R.id.jobTitleTextInputLayout));
        setInputColor(view.findViewById(R.id.birthdayTextInputLayout));
        setInputColor(view.findViewById(R.id.languagesTextInputLayout));
    }
}
