/*
 * Drives the signed-in user's account screens with Robolectric against the test server, checking
 * both the screen state and what the server holds afterwards. Tests that need a session log in
 * through TestServer.logIn first. Each screen is built from the start intent its caller would use,
 * and results are read from the activity's shadow. clickRow selects picker rows by the model
 * object behind them rather than by their text. The profile tests share a helper that seeds the
 * local user record before the screen opens.
 */
package com.vallelix.ui.activities;

import static com.vallelix.TestScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.vallelix.TestNetwork;
import com.vallelix.TestServer;
import com.vallelix.VallelixApplication;
import com.vallelix.api.VallelixService;
import com.vallelix.dagger.components.AppComponent;
import com.vallelix.dagger.modules.NetworkModule;
import com.vallelix.model.Country;
import com.vallelix.model.Language;
import com.vallelix.model.SelectableWrapper;
import com.vallelix.ui.activities.legaldocuments.TermsOfUseAcceptanceActivity;
import com.vallelix.ui.activities.settings.LanguageSelectionActivity;
import com.vallelix.ui.activities.settings.PhoneIddSelectionActivity;
import com.vallelix.ui.activities.settings.user.ProfileSettingsActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import nl.vallelix.ryanco.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The screens of the signed-in user's account: the terms of use, the profile and its pickers, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends TestServer {
    /**
     * Passed with each aggregate and user request that these tests make directly to the API.
     */
    private static final String TIMEZONE = "Europe/Amsterdam";
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void acceptingTheTermsOfUseReachesTheServer() throws Exception {
        TestServer.logIn("dana@acme.test", "dana-temp", NETWORK);
        // as TosDialogFragment opens it, for result 701
        Activity activity = Robolectric.buildActivity(TermsOfUseAcceptanceActivity.class,
                TermsOfUseAcceptanceActivity.getStartIntent(context, NETWORK, "Terms", true)).setup().get();
        View accept = activity.findViewById(R.id.acceptTermsButton);
        // Nothing is checked or clicked until the accept button has become visible.
        TestNetwork.idleUntil(() -> accept.getVisibility() == View.VISIBLE);
        assertEquals("Terms of use", ((androidx.appcompat.app.AppCompatActivity) activity).getSupportActionBar().getTitle());

        accept.performClick();
        // The result code and intent are read only once the activity is finishing, when they have
        // been set.
        TestNetwork.idleUntil(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals(NETWORK, Shadows.shadowOf(activity).getResultIntent().getStringExtra("NETWORK_EID"));
        // A null pending-terms precondition in the server's network metadata shows the acceptance
        // was stored there, not just reported to the caller.
        assertNull(api().getNetwork(NETWORK).execute().body().getEndUserMetaData().getPendingTermsAndConditionsPrecondition());
    }

    /** ProfileSettingsActivity as SettingsFragment opens it, for Anna, whose profile the network's aggregate stored. */
    private Activity profileSettingsOfAnna() throws Exception {
        TestServer.logIn("anna@acme.test", "anna-secret", NETWORK);
        // The profile screen shows the local user record, so that record is replaced with the
        // server's copy before the activity is created.
        VallelixApplication.getAppComponent().dbHandler().replaceUser(
                api().getNetworkAggregate(NETWORK, TIMEZONE).execute().body().getNetworkProfile(), true);
        return Robolectric.buildActivity(ProfileSettingsActivity.class,
                ProfileSettingsActivity.getStartIntent(context, NETWORK)).setup().get();
    }

    @Test
    public void profileSettingsSaveTheEditedProfile() throws Exception {
        Activity activity = profileSettingsOfAnna();
        TextView jobTitle = activity.findViewById(R.id.jobTitleTextInputEditText);
        // This value was seeded from the server, which confirms the fields were filled before the
        // edit.
        assertEquals("Communications manager", jobTitle.getText().toString());
        assertEquals("Postal code", String.valueOf(((TextInputLayout) activity.findViewById(R.id.zipCodeTextInputLayout)).getHint()));

        jobTitle.requestFocus(); // as a tap into the field; Robolectric's activity reports it only when told:
        Shadows.shadowOf(activity).setCurrentFocus(jobTitle);
        jobTitle.setText("Head of communications");
        activity.findViewById(R.id.saveProfileButton).performClick();
        TestNetwork.idleUntil(activity::isFinishing);

        assertTrue(activity.isFinishing());
        // Read back from the server, to prove the edit was saved remotely and not only on screen.
        assertEquals("Head of communications", api().getUser(NETWORK, "usr-anna", TIMEZONE).execute().body().getJobTitle());
    }

    @Test
    public void profileSettingsRefuseAnEmptyFirstName() throws Exception {
        Activity activity = profileSettingsOfAnna();
        ((TextView) activity.findViewById(R.id.firstNameTextInputEditText)).setText("");
        // Runs the main-looper work queued over the next 300 ms, so the field's validation error
        // is in place before it is read.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertEquals(context.getString(R.string.FIRST_NAME_REQUIRED),
                ((TextInputLayout) activity.findViewById(R.id.firstNameTextInputLayout)).getError());
        activity.findViewById(R.id.saveProfileButton).performClick();
        // The toast's count argument is 1 because only the first name is invalid.
        assertEquals(context.getString(R.string.PROFILE_SETTINGS_INVALID_FIELDS, 1), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The server still holds the original first name, so the refused save sent nothing.
        assertEquals("Anna", api().getUser(NETWORK, "usr-anna", TIMEZONE).execute().body().getName().getFirstName());
    }

    /** Clicks the row of the list whose item (a SelectableWrapper) matches. */
    private static void clickRow(RecyclerView list, Predicate<Object> matches) {
        // Rows are looked up through the adapter's item list, where each model is wrapped in a
        // SelectableWrapper. The scan runs from position 0 and throws IndexOutOfBoundsException if
        // no item matches.
        List<?> items = ((com.vallelix.controller.adapter.DelegatableAdapter) list.getAdapter()).getItems();
        int position = 0;
        while (!matches.test(((SelectableWrapper<?>) items.get(position)).getItem())) position++;
        // A row's view holder exists only once it is laid out. The list therefore scrolls to the
        // row and the looper idles before the holder is fetched.
        list.scrollToPosition(position);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void phoneIddSelectionReturnsTheChosenCallingCodeToItsPhoneView() {
        // as ProfileContactInfoFragment.onIddCodeRequested opens it for the phone view 7 with code 31
        Activity activity = Robolectric.buildActivity(PhoneIddSelectionActivity.class,
                PhoneIddSelectionActivity.getStartIntent(context, 7, "31")).setup().get();

        // Belgium is chosen, so its calling code 32 replaces the 31 that the screen was opened
        // with.
        clickRow(activity.findViewById(R.id.countriesRecyclerView), country -> ((Country) country).getCode().equals("BE"));

        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The phone view id given to the start intent comes back unchanged, so the caller knows
        // which field to fill.
        assertEquals(7, shadow.getResultIntent().getIntExtra("calling_view_id", -1));
        assertEquals("32", shadow.getResultIntent().getStringExtra(PhoneIddSelectionActivity.SELECTED_COUNTRY));
    }

    @Test
    public void languageSelectionReturnsTheTickedLanguages() {
        // as ProfileSettingsActivity opens it with the user's languages
        Activity activity = Robolectric.buildActivity(LanguageSelectionActivity.class,
                LanguageSelectionActivity.getStartIntent(context, Arrays.asList("en", "nl"))).setup().get();
        RecyclerView list = activity.findViewById(R.id.languagesRecyclerView);

        // Starting from en and nl, the first click unticks nl and the second ticks de, which
        // leaves en and de.
        clickRow(list, language -> ((Language) language).getCode().equals("nl"));
        clickRow(list, language -> ((Language) language).getCode().equals("de"));
        activity.findViewById(R.id.saveLanguagesButton).performClick();

        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals(Arrays.asList("en", "de"),
                LanguageSelectionActivity.getSelectedLanguages(Shadows.shadowOf(activity).getResultIntent()));
    }
}
