/*
 * Shows a user's profile in two sections, one with birthday and spoken languages and one with
 * phone numbers, email addresses and a postal address, filled in each time updateUserProfile is
 * called with a User. The fragment receives only a network id and a user id as arguments; the
 * profile itself is pushed in from outside, kept in userProfile, saved as JSON across state saves
 * and replayed from onViewCreated. initViews must run before updateUserProfile, since the latter
 * writes into the views it binds. Each field hides its own view or container when its formatted
 * text is empty, and the section headers and the content/empty layouts follow from those
 * visibilities.
 */
package com.vallelix.ui.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.vallelix.VallelixApplication;
import com.vallelix.model.User;
import com.vallelix.util.NavigationUtils;
import com.vallelix.util.StringUtils;
import com.vallelix.util.UiUtils;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import nl.vallelix.ryanco.R;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;
import org.threeten.bp.format.FormatStyle;

public class UserProfileAboutFragment extends Fragment {
    /**
     * Besides logging, this is set as the tag of the root view in onCreateView.
     */
    public static final String TAG = UserProfileAboutFragment.class.getSimpleName();
    /**
     * Bundle key for the profile JSON written in onSaveInstanceState and read back in
     * onViewCreated.
     */
    private static final String USER_PROFILE = "user_profile";

    /**
     * onCreateView reads the ids back under the same "NETWORK_EID" and "USER_EID" keys.
     */
    public static UserProfileAboutFragment getInstance(String networkEid, String userEid) {
        Bundle args = new Bundle();
        args.putString("NETWORK_EID", networkEid);
        args.putString("USER_EID", userEid);

        UserProfileAboutFragment fragment = new UserProfileAboutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Last value passed to updateUserProfile, possibly null; read by the birthday and address
     * click listeners and saved on state save.
     */
    private User userProfile;
    private TextView aboutText;
    private TextView birthdayText;
    private TextView languagesText;
    private View contentLayout;
    private View emptyLayout;
    /**
     * Built per view from the container's context; formatTelephoneNumbers uses it to parse and
     * reformat numbers.
     */
    private PhoneNumberUtil phoneNumberUtil;
    private TextView phoneText;
    private TextView emailText;
    private TextView addressText;
    private ImageView phoneIcon;
    private ImageView emailIcon;
    private ImageView addressIcon;
    private View phoneContainer;
    private View emailContainer;
    private View addressContainer;
    private TextView contactInfoText;
    private View contactSectionSeparator;
    private ProgressBar loadingTopProgressView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_profile_about, container, false);
        view.setTag(TAG);

        Bundle bundle = getArguments();
        String networkEid = bundle.getString("NETWORK_EID");
        String userEid = bundle.getString("USER_EID");

        phoneNumberUtil = PhoneNumberUtil.createInstance(container.getContext());

        // Missing ids are only logged; the view is still returned and used.
        if (TextUtils.isEmpty(networkEid) || TextUtils.isEmpty(userEid)) {
            Log.e(TAG, "UserProfileAboutFragment.onCreateView() - empty networkEid/userEid");
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before restoring, because updateUserProfile writes into them.
        initViews(view);
        //if we are recreating the fragment due to system kill, restore the user
        if (savedInstanceState != null && savedInstanceState.containsKey(USER_PROFILE)) {
            // If no profile had been set, Gson wrote the string "null", which parses back to null,
            // so updateUserProfile returns at its null check.
            userProfile = new Gson().fromJson(savedInstanceState.getString(USER_PROFILE), User.class);
            updateUserProfile(userProfile);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(USER_PROFILE, new Gson().toJson(userProfile));
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    private void initViews(View view){
        contentLayout = view.findViewById(R.id.contentContainer);
        emptyLayout = view.findViewById(R.id.emptyLayout);

        aboutText = view.findViewById(R.id.aboutText);
        contactInfoText = view.findViewById(R.id.contactInfoText);
        addressContainer = view.findViewById(R.id.addressContainer);
        phoneContainer = view.findViewById(R.id.phoneContainer);
        emailContainer = view.findViewById(R.id.emailContainer);

        birthdayText = view.findViewById(R.id.birthdayText);
        languagesText = view.findViewById(R.id.languagesText);
        phoneText = view.findViewById(R.id.phoneText);
        phoneIcon = view.findViewById(R.id.phoneIcon);
        emailText = view.findViewById(R.id.emailText);
        emailIcon = view.findViewById(R.id.emailIcon);
        addressText = view.findViewById(R.id.addressText);
        addressIcon = view.findViewById(R.id.addressIcon);
        contactSectionSeparator = view.findViewById(R.id.contactSectionSeparator);

        // A multiplier of 1.5 with no added pixels makes each line one and a half times the font's
        // natural height in the multi-line phone and email fields.
        final float spacingAdd = 0f;
        final float spacingMult = 1.5f;
        phoneText.setLineSpacing(spacingAdd, spacingMult);
        emailText.setLineSpacing(spacingAdd, spacingMult);

        // Uses the raw ISO birthday from the profile, not the localized text shown, to open an
        // external new-event screen; an unparsable date is logged and the click does nothing.
        birthdayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(userProfile != null) {
                    String title = String.format(getString(R.string.USER_PROFILE_THEIR_BIRTHDAY), userProfile.getFullName());
                    LocalDate date;
                    try {
                        date = LocalDate.parse(userProfile.getBirthday());
                    } catch (DateTimeParseException e) {
                        Log.e(TAG, "Could not parse birthday", e);
                        return;
                    }
                    NavigationUtils.launchExternalNewEvent(getActivity(), date, title, getString(R.string.PROFILE_EDIT_BIRTH_DATE));
                }
            }
        });
        addressText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is built in its single-line form, with a comma after each address
                // line and after the city, and appended as the map search query.
                String locationUri = "geo:0,0?q=" + formatAddress(userProfile.getAddress(), true);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(locationUri));
                // The activity is started in a new task; if no app handles geo URIs the user sees
                // a short toast instead.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e(TAG, "Could not start external Activity", e);
                    Toast.makeText(getActivity(), R.string.EXTERNAL_APP_ERROR_NOT_FOUND, Toast.LENGTH_SHORT).show();
                }
            }
        });

        loadingTopProgressView = view.findViewById(R.id.horizontalProgressBar);
        UiUtils.setDefaultProgressBarColor(loadingTopProgressView);
        // The bar is shown only when the hosting activity implements LoadingState and reports
        // loading; any other host leaves it hidden.
        setProgressViewVisibility(getActivity() instanceof LoadingState && ((LoadingState)getActivity()).isLoading());

        // Content stays hidden until updateUserProfile decides between content and the empty
        // layout.
        contentLayout.setVisibility(View.GONE);
    }


    public void setProgressViewVisibility(boolean visible) {
        loadingTopProgressView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The profile is stored before the early return, so a state save still captures it while the
     * fragment has no activity.
     */
    public void updateUserProfile(User userProfile) {
        this.userProfile = userProfile;
        if (getActivity() == null || userProfile == null) {
            return;
        }

        //set about
        String firstName = (userProfile.getName() != null) ? userProfile.getName().getFirstName() : "";
        // When the profile has no name object, the title is formatted with an empty first name.
        aboutText.setText(String.format(getString(R.string.ACCOUNT_ABOUT_SECTION_TITLE), firstName));

        // An ISO date such as "1990-04-21" becomes the locale's LONG form, e.g. "April 21, 1990"
        // for US English; if parsing fails the raw string is shown unchanged.
        String birthday = userProfile.getBirthday();
        if (!TextUtils.isEmpty(birthday)) {
            try {
                LocalDate localDate = LocalDate.parse(birthday);
                Locale currentLocale = Locale.getDefault();
                birthday = localDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(currentLocale));
            } catch (DateTimeParseException e) {
                //use default value
            }
        }
        setTextToView(birthday, birthdayText);
        setTextToView(formatLanguages(userProfile.getLanguages()), languagesText);
        // The about header is hidden only when both the birthday and the languages views were
        // hidden by setTextToView.
        if(birthdayText.getVisibility() != View.VISIBLE && languagesText.getVisibility() != View.VISIBLE) {
            aboutText.setVisibility(View.GONE);
        } else {
            aboutText.setVisibility(View.VISIBLE);
        }

        //set contact information

        Spannable phoneStr = formatTelephoneNumbers(userProfile.getTelephoneNumbers());
        updateMultilineField(phoneStr, phoneText, phoneIcon, phoneContainer);
        if (!TextUtils.isEmpty(phoneStr)) {
            //remove underline from links
            Linkify.addLinks(phoneText, Patterns.PHONE, "tel:");
            StringUtils.removeUnderlines(phoneText.getText());
        }

        String emailStr = formatEmails(userProfile.getEmailAddresses());
        updateMultilineField(emailStr, emailText, emailIcon, emailContainer);
        // Email text is not linkified here; only the underline stripping is applied to the text as
        // set.
        if(!TextUtils.isEmpty(emailStr)) {
            //remove underline from links
            StringUtils.removeUnderlines(emailText.getText());
        }

        updateMultilineField(formatAddress(userProfile.getAddress(), false), addressText, addressIcon, addressContainer);

        // The contact header and its separator disappear only when all three contact containers
        // are hidden.
        if(phoneContainer.getVisibility() != View.VISIBLE && emailContainer.getVisibility() != View.VISIBLE && addressContainer.getVisibility() != View.VISIBLE) {
            contactInfoText.setVisibility(View.GONE);
            contactSectionSeparator.setVisibility(View.GONE);
        } else {
            contactInfoText.setVisibility(View.VISIBLE);
            contactSectionSeparator.setVisibility(View.VISIBLE);
        }

        // The empty layout replaces the content only when both section headers ended up hidden.
        if(aboutText.getVisibility() != View.VISIBLE && contactInfoText.getVisibility() != View.VISIBLE) {
            contentLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            contentLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }

    }

    @Nullable
    private String formatEmails(List<User.EmailAddress> emails) {
        if (emails == null) {
            return "";
        }
        ArrayList<String> result = new ArrayList<>();
        for (User.EmailAddress e : emails) {
            if (e.isHiddenSafe()) {
                continue;
            }
            String value = e.getValue();
            if (e.isPrimary()) { //add primary email to the front
                result.add(0, value);
            } else {
                result.add(value);
            }
        }
        return TextUtils.join("\n", result);
    }

    /**
     * Top padding centers the icon on the first text line: line height is bottom minus top plus
     * leading, so a 40px line and a 24px icon give (40 - 24) / 2 = 8px; an icon taller than the
     * line gives negative padding.
     */
    private void updateMultilineField(CharSequence text, TextView textView, ImageView iconView, View container) {
        if (!TextUtils.isEmpty(text)) {
            Paint.FontMetrics fm = textView.getPaint().getFontMetrics();
            int linesSpacing = (int) (fm.bottom - fm.top + fm.leading);
            int paddingTop = (linesSpacing - iconView.getDrawable().getIntrinsicHeight()) / 2;
            iconView.setPadding(0, paddingTop, 0, 0);
            textView.setText(text);
            container.setVisibility(View.VISIBLE);
        } else {
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike updateMultilineField, this hides or shows the text view itself rather than a
     * container.
     */
    private void setTextToView(CharSequence text, TextView textView) {
        if(!TextUtils.isEmpty(text)) {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
            if (textView.getText() instanceof Spannable) { //if we want to show links, removing the underline is only visual and doesn't make them clickable
                StringUtils.removeUnderlines(textView.getText());
            }
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * A null list returns null and an empty list returns "", and setTextToView hides the view for
     * both; each code is shown in the device's default locale, e.g. ["en", "fr"] gives "English,
     * French" on an English device.
     */
    private String formatLanguages(List<String> languages) {
        if(languages == null) {
            return null;
        }
        StringBuilder languagesBuilder = new StringBuilder();
        for (int i = 0; i < languages.size(); i++) {
            String langCode = languages.get(i);
            Locale locale = new Locale(langCode);
            languagesBuilder.append(locale.getDisplayLanguage());
            if(i < languages.size() - 1) {
                languagesBuilder.append(", ");
            }
        }
        return languagesBuilder.toString();
    }

    /**
     * A null list returns null, which hides the phone container; numbers are separated by
     * newlines, the separator being added only once something is already in the builder.
     */
    private Spannable formatTelephoneNumbers(List<User.TelephoneNumber> numbers) {
        if(numbers == null) {
            return null;
        }
        SpannableStringBuilder result = new SpannableStringBuilder();
        for (User.TelephoneNumber number : numbers) {
            if(result.length()>0) {
                result.append("\n");
            }

            String number_text ;
            if (!TextUtils.isEmpty(number.getIddCode())) {
                try {
                    // With IDD code "31" and value "612345678" the parser gets "+31612345678"; the
                    // null region works because the leading plus carries the country code.
                    String n = "+" + number.getIddCode() + number.getValue();
                    Phonenumber.PhoneNumber phoneNumber = phoneNumberUtil.parse(n, null);
                    number_text = phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
                } catch (NumberParseException e) {
                    number_text = number.getValue(); //fallback in case Number is invalid
                }
            } else {
                number_text = number.getValue();
            }
            if(number.getLabel() != null) {
                // The +1 skips the space so the grey span starts at the parenthesis: for "+1 555"
                // (length 6), appending " (Work)" colors positions 7 to the end, i.e. "(Work)".
                int spanIndex = number_text.length() + 1;
                number_text += " (" + getStringForLabel(number.getLabel()) + ")";
                Spannable spanString = new SpannableString(number_text);
                int spanColor = ContextCompat.getColor(getContext(), R.color.grey_500);
                spanString.setSpan(new ForegroundColorSpan(spanColor), spanIndex, number_text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                result.append(spanString);
            } else {
                result.append(number_text);
            }
        }
        return result;
    }

    @NonNull
    private String getStringForLabel(User.ContactLabel label) {
        switch (label) {
            case WORK: return getString(R.string.PROFILE_EDIT_LABEL_WORK);
            case HOME: return getString(R.string.PROFILE_EDIT_LABEL_HOME);
            case PRIVATE: return getString(R.string.PROFILE_EDIT_LABEL_PRIVATE);
            default:
                return getString(R.string.PROFILE_EDIT_LABEL_INTERNAL);
        }
    }

    /**
     * Returns null for no address; for lines ["Main St 1"], postal "1234AB", city "Town", country
     * "NL" and singleLine false the result is "Main St 1\n1234 AB Town\nNetherlands" on an English
     * device, while singleLine true adds a comma after each line and after the city.
     */
    private String formatAddress(User.Address address, boolean singleLine) {
        if(address == null) {
            return null;
        }
        StringBuilder addressBuilder = new StringBuilder();
        if(address.getLines() != null && address.getLines().size() > 0) {
            String separator = (singleLine) ? ",\n" : "\n";
            addressBuilder.append(TextUtils.join(separator, address.getLines()));
            addressBuilder.append(separator);
        }
        if(!TextUtils.isEmpty(address.getPostalCode())) {
            //put a space between the digit and non-digit groups of the postal code
            String[] split = address.getPostalCode().split("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)");
            if (split.length > 0) {
                addressBuilder.append(TextUtils.join(" ", split));
            }
        }
        if(!TextUtils.isEmpty(address.getCity())) {
            if(!TextUtils.isEmpty(address.getPostalCode())) {
                addressBuilder.append(" ");
            }
            addressBuilder.append(address.getCity());
            if(singleLine) {
                addressBuilder.append(",");
            }
        }
        if(!TextUtils.isEmpty(address.getCountry())) {
            if(!TextUtils.isEmpty(address.getPostalCode()) || !TextUtils.isEmpty(address.getCity())) { //add new line only if there was a postal code or a city
                addressBuilder.append("\n");
            }
            // The country field is taken as a region code, and its name is rendered in the
            // device's default locale.
            Locale locale = new Locale("", address.getCountry());
            addressBuilder.append(locale.getDisplayCountry());
        }
        return addressBuilder.toString();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands the destroyed fragment to the application's reference watcher so its retention can
        // be checked.
        VallelixApplication.getRefWatcher().watch(this);
    }

    /**
     * Implemented by host activities to report loading; it is queried once, when the views are
     * bound.
     */
    public interface LoadingState {
        boolean isLoading();
    }
}
