/*
 * Profile settings section that shows and edits a user's postal address, phone numbers and email
 * addresses. UI state from the view model arrives through the observer from
 * provideUiStateObserver. ContactInfo states fill the five address fields and rebuild the phone
 * and email rows, reusing existing row views. Edits flow back out: address fields report on focus
 * changes, the country field on a click, and phone and email rows through the two listeners, which
 * resend every row's entry. Choosing a phone calling code goes through a separate activity, and
 * its result is routed back to the row that asked for it.
 */
package com.vallelix.ui.fragments.settings.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vallelix.model.User;
import com.vallelix.ui.activities.settings.PhoneIddSelectionActivity;
import com.vallelix.ui.state.UiState;
import com.vallelix.ui.view.EmailInputView;
import com.vallelix.ui.view.SectionView;
import com.vallelix.ui.view.SettingsEntryUpdateListener;
import com.vallelix.ui.view.SettingsInputView;
import com.vallelix.ui.view.TelephoneInputView;
import com.vallelix.util.UiUtils;
import com.vallelix.viewmodel.user.ProfileSettingsUiState;

import java.util.ArrayList;
import java.util.List;

import nl.vallelix.ryanco.R;

public class ProfileContactInfoFragment extends ProfileSettingsFragment implements TelephoneInputView.PhoneDataRequestedListener {
    /**
     * Request code for the calling code picker started in onIddCodeRequested. onActivityResult
     * ignores results with any other code.
     */
    private static final int IDD_TAG_REQUEST = 37;

    /**
     * Bundle key under which getInstance stores the network identifier it is given.
     */
    private static final String NETWORK_EID_EXTRA = "NETWORK_EID";

    private TextInputEditText addressTextInputEditText;
    private TextInputEditText addressOptionalTextInputEditText;
    private TextInputEditText zipCodeTextInputEditText;
    private TextInputEditText cityTextInputEditText;
    private TextInputEditText countryTextInputEditText;
    private SectionView phoneSectionView;
    private SectionView emailSectionView;

    /**
     * Shared by every phone row. Clearing a row passes only that row's entry to the view model,
     * while ending an edit collects the entries of all rows in display order and sends the whole
     * list.
     */
    private SettingsEntryUpdateListener<User.TelephoneNumber, SettingsInputView> phoneListener = new SettingsEntryUpdateListener<User.TelephoneNumber, SettingsInputView>() {
        @Override
        public void onEntryEditStart(SettingsInputView view, User.TelephoneNumber entry) {

        }

        @Override
        public void onEntryCleared(SettingsInputView view, User.TelephoneNumber entry) {
            profileSettingsViewModel.onPhoneClearedClicked(entry);
        }

        @Override
        public void onEntryEditEnd(SettingsInputView view) {
            profileSettingsViewModel.setUserPhones(getTelephoneNumbers());
        }
    };

    /**
     * Follows the same pattern as phoneListener, for email rows: clearing reports one entry, and
     * ending an edit sends the full list from getEmailAddresses.
     */
    private SettingsEntryUpdateListener<User.EmailAddress, SettingsInputView> emailListener = new SettingsEntryUpdateListener<User.EmailAddress, SettingsInputView>() {
        @Override
        public void onEntryEditStart(SettingsInputView view, User.EmailAddress entry) {

        }

        @Override
        public void onEntryCleared(SettingsInputView view, User.EmailAddress entry) {
            profileSettingsViewModel.onEmailCleared(entry);
        }

        @Override
        public void onEntryEditEnd(SettingsInputView view) {
            profileSettingsViewModel.setUserEmails(getEmailAddresses());
        }
    };

    @Override
    public int provideLayout() {
        return R.layout.fragment_settings_profile_contact;
    }

    @Override
    public Observer<UiState> provideUiStateObserver() {
        return new Observer<UiState>() {
            @Override
            public void onChanged(UiState uiState) {
                // Only ContactInfo states are handled. Any other UiState delivered to this
                // observer leaves the views unchanged.
                if (uiState instanceof ProfileSettingsUiState.ContactInfo) {
                    handleContactInfoUiState((ProfileSettingsUiState.ContactInfo) uiState);
                }
            }
        };
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        addressTextInputEditText = view.findViewById(R.id.addressTextInputEditText);
        // The four free-text address fields save through onFocusChange. The country field below
        // takes a click listener instead, and its clicks go to onCountryClicked.
        addressTextInputEditText.setOnFocusChangeListener(this);

        addressOptionalTextInputEditText = view.findViewById(R.id.addressOptionalTextInputEditText);
        addressOptionalTextInputEditText.setOnFocusChangeListener(this);

        zipCodeTextInputEditText = view.findViewById(R.id.zipCodeTextInputEditText);
        zipCodeTextInputEditText.setOnFocusChangeListener(this);

        cityTextInputEditText = view.findViewById(R.id.cityTextInputEditText);
        cityTextInputEditText.setOnFocusChangeListener(this);

        countryTextInputEditText = view.findViewById(R.id.countryTextInputEditText);
        countryTextInputEditText.setOnClickListener(this);

        phoneSectionView = view.findViewById(R.id.phoneSectionView);
        emailSectionView = view.findViewById(R.id.emailSectionView);

        initInputColor(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Requests the contact data on every start, so returning to the screen refreshes it. The
        // result arrives later through the UI state observer.
        profileSettingsViewModel.loadProfileContact();
    }

    /**
     * Reads the rows in child order. Every child of the phone section is cast to
     * TelephoneInputView, so any other view type in that section would throw ClassCastException
     * here.
     */
    private ArrayList<User.TelephoneNumber> getTelephoneNumbers() {
        ArrayList<User.TelephoneNumber> inputViews =
                new ArrayList<>(phoneSectionView.getChildCount());

        for (int i = 0; i < phoneSectionView.getChildCount(); i++) {
            TelephoneInputView view = (TelephoneInputView) phoneSectionView.getChildAt(i);
            inputViews.add(view.getEntry());
        }

        return inputViews;
    }

    /**
     * Mirrors getTelephoneNumbers for the email section, so every child there must be an
     * EmailInputView.
     */
    private ArrayList<User.EmailAddress> getEmailAddresses() {
        ArrayList<User.EmailAddress> inputViews =
                new ArrayList<>(emailSectionView.getChildCount());

        for (int i = 0; i < emailSectionView.getChildCount(); i++) {
            EmailInputView view = (EmailInputView) emailSectionView.getChildAt(i);
            inputViews.add(view.getEntry());
        }

        return inputViews;
    }

    /**
     * Makes the rows match the list by reusing views: existing rows are updated, missing ones are
     * appended and extra ones are trimmed. With 2 rows and 4 numbers, rows 2 and 3 are created and
     * all four are updated. With 3 rows and 1 number, row 0 is updated, then rows 2 and 1 are
     * removed. A null list clears the section, and an empty list ends the same way through the
     * trim loop.
     */
    private void displayPhoneNumbers(List<User.TelephoneNumber> telephoneNumbers) {
        if (telephoneNumbers == null) {
            phoneSectionView.removeAllViews();

            return;
        }

        int childCount = phoneSectionView.getChildCount();
        for (int i = 0; i < telephoneNumbers.size(); i++) {
            // childCount is read once before the loop, so rows appended here do not move this
            // threshold. Each index past it gets exactly one new view.
            if (i >= childCount) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // A bottom margin of 16 dp, converted to pixels for the screen density, spaces the
                // rows apart.
                layoutParams.setMargins(0, 0, 0, UiUtils.convertDpsToPixels(getResources(), 16));
                TelephoneInputView phoneInputView = new TelephoneInputView(getContext());
                phoneInputView.setLayoutParams(layoutParams);

                phoneSectionView.addView(phoneInputView);
            }

            TelephoneInputView phoneInputView = (TelephoneInputView) phoneSectionView.getChildAt(i);
            phoneInputView.update(telephoneNumbers.get(i));
            // Listeners are set on every pass, including reused rows, so newly appended rows are
            // wired the same way as existing ones.
            phoneInputView.setUpdateListener(phoneListener);
            phoneInputView.setPhoneDataRequestedListener(this);
        }

        if (telephoneNumbers.size() < childCount) {
            // remove surplus views from the end so earlier indices stay valid
            for (int i = childCount - 1; i >= telephoneNumbers.size(); i--) {
                phoneSectionView.removeViewAt(i);
            }
        }
    }

    private void displayAddress(ProfileSettingsUiState.ContactInfo.AddressInfo address) {
        updateValue(addressTextInputEditText, address.getAddress());
        updateValue(addressOptionalTextInputEditText, address.getOptionalAddress());
        updateValue(zipCodeTextInputEditText, address.getPostalCode());
        updateValue(cityTextInputEditText, address.getCity());
        updateValue(countryTextInputEditText, address.getCountry());
    }

    /**
     * Uses the same reuse, append and trim scheme as displayPhoneNumbers, except that email rows
     * receive only the update listener.
     */
    private void displayEmailAddress(List<User.EmailAddress> emailAddresses) {
        if (emailAddresses == null) {
            emailSectionView.removeAllViews();
            return;
        }

        int childCount = emailSectionView.getChildCount();
        for (int i = 0; i < emailAddresses.size(); i++) {
            if (i >= childCount) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 0, UiUtils.convertDpsToPixels(getResources(), 16));

                EmailInputView emailInputView = new EmailInputView(getContext());
                emailInputView.setLayoutParams(layoutParams);

                emailSectionView.addView(emailInputView);
            }


            EmailInputView emailInputView = (EmailInputView) emailSectionView.getChildAt(i);
            emailInputView.update(emailAddresses.get(i));
            emailInputView.setUpdateListener(emailListener);
        }

        if (emailAddresses.size() < childCount) {
            // remove surplus views from the end so earlier indices stay valid
            for (int i = childCount - 1; i >= emailAddresses.size(); i--) {
                emailSectionView.removeViewAt(i);
            }
        }
    }

    @Override
    public void onIddCodeRequested(int viewId, String countryCode) {
        // Passes the requesting row's id in the start intent. onActivityResult expects it back
        // under calling_view_id to find the row that gets the code.
        startActivityForResult(PhoneIddSelectionActivity.getStartIntent(getContext(), viewId, countryCode), IDD_TAG_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == IDD_TAG_REQUEST) {
            int viewId = data.getIntExtra("calling_view_id", -1);
            String idd = data.getStringExtra("selected_country");

            for (int i = 0; i < phoneSectionView.getChildCount(); i++) {
                View v = phoneSectionView.getChildAt(i);
                // viewId is boxed to an Integer for equals, so a row matches only if its tag is an
                // Integer with the same value. The first matching row gets the code and the scan
                // stops. If no row matches, the result is dropped.
                if (v.getTag() != null && v.getTag().equals(viewId)) {
                    ((TelephoneInputView) v).onIddReceived(idd);
                    break;
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the country field is registered for clicks in onViewCreated. Other ids fall through
        // with no effect.
        switch (view.getId()) {
            case R.id.countryTextInputEditText:
                profileSettingsViewModel.onCountryClicked();
                break;
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Fires on both gaining and losing focus, since hasFocus is not checked. Each time it
        // sends all five address values, including the country text, so the view model receives a
        // complete address on every call.
        switch (view.getId()) {
            case R.id.addressTextInputEditText:
            case R.id.addressOptionalTextInputEditText:
            case R.id.zipCodeTextInputEditText:
            case R.id.cityTextInputEditText:
                profileSettingsViewModel.setUserAddress(
                        getInputLayoutText(addressTextInputEditText),
                        getInputLayoutText(addressOptionalTextInputEditText),
                        getInputLayoutText(zipCodeTextInputEditText),
                        getInputLayoutText(cityTextInputEditText),
                        getInputLayoutText(countryTextInputEditText));
                break;
        }
    }

    private void handleContactInfoUiState(ProfileSettingsUiState.ContactInfo uiState) {
        // The address is applied first, then the email rows, then the phone rows. All three parts
        // are refreshed on every ContactInfo state.
        displayAddress(uiState.getAddress());
        displayEmailAddress(uiState.getEmailAddresses());
        displayPhoneNumbers(uiState.getTelephoneNumbers());
    }

    private void initInputColor(View view) {
        TextInputLayout street = view.findViewById(R.id.addressTextInputLayout);
        setInputColor(street);

        TextInputLayout addInfo = view.findViewById(R.id.addressOptionalTextInputLayout);
        setInputColor(addInfo);

        TextInputLayout zipCode = view.findViewById(R.id.zipCodeTextInputLayout);
        setInputColor(zipCode);

        TextInputLayout city = view.findViewById(R.id.cityTextInputLayout);
        setInputColor(city);

        TextInputLayout country = view.findViewById(R.id.countryTextInputLayout);
        setInputColor(country);
    }

    /**
     * Creates the fragment with the network identifier stored in its arguments under
     * NETWORK_EID_EXTRA.
     */
    public static ProfileContactInfoFragment getInstance(final String networkEid) {
        Bundle args = new Bundle();
        args.putString(NETWORK_EID_EXTRA, networkEid);

        ProfileContactInfoFragment fragment = new ProfileContactInfoFragment();
        fragment.setArguments(args);

        return fragment;
    }
}
