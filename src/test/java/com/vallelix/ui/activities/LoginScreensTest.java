/*
 * Tests the screens that come before the timeline, each built with the intent its caller in the
 * app would use. Three helpers start a screen, fill in its field or fields and press its button:
 * samlLoginWith also waits for the user-name check and returns the shadow, while forgotPasswordFor
 * and setPassword leave any waiting to the test, because their refusal cases are checked at once.
 * Each screen has a success case, which waits for the server and checks the next screen, the
 * result or the toast, and a refusal case checked through the field error or toast.
 */
package com.vallelix.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.vallelix.TestNetwork;
import com.vallelix.TestServer;
import com.vallelix.ui.activities.password.SetPasswordActivity;

import nl.vallelix.ryanco.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The screens before the timeline: the user name, the forgotten password and the first password, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest extends TestServer {
    /**
     * The Robolectric application, used to build intents and to look up the expected message
     * strings.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** SamlLoginActivity as NavigationUtils.openDefaultOrSamlLoginActivity opens it, after typing the user name and "next". */
    private ShadowActivity samlLoginWith(String username) throws InterruptedException {
        // Built by hand with the same target and no-animation flag that the opener uses, so the
        // screen starts as it does in the app.
        Intent intent = new Intent(context, SamlLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        Activity activity = Robolectric.buildActivity(SamlLoginActivity.class, intent).setup().get();
        ((TextView) activity.findViewById(R.id.saml_login_username)).setText(username);
        activity.findViewById(R.id.saml_login_button).performClick();
        // The wait ends once the login button is enabled, which is taken as the sign the user-name
        // check has answered; the shadow is returned so callers can see whether a screen was
        // started or a toast shown.
        TestNetwork.idleUntil(() -> activity.findViewById(R.id.saml_login_button).isEnabled());
        return Shadows.shadowOf(activity);
    }

    @Test
    public void samlLoginOpensThePasswordScreenForAUserOfTheServer() throws Exception {
        Intent next = samlLoginWith(" dana@acme.test ").getNextStartedActivity();

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("dana@acme.test", next.getStringExtra("USERNAME"));
    }

    @Test
    public void samlLoginRefusesAnUnknownUserName() throws Exception {
        ShadowActivity samlLogin = samlLoginWith("nobody@acme.test");

        // An unknown user name starts nothing and leaves ERROR_LOGGING_IN as the latest toast.
        assertNull(samlLogin.getNextStartedActivity());
        assertEquals(context.getString(R.string.ERROR_LOGGING_IN), ShadowToast.getTextOfLatestToast());
    }

    /** ForgotPasswordActivity as LoginActivity.openForgetPassword opens it with the user name typed there. */
    private Activity forgotPasswordFor(String username) {
        Intent intent = new Intent(context, ForgotPasswordActivity.class).putExtra("USERNAME", username);
        Activity activity = Robolectric.buildActivity(ForgotPasswordActivity.class, intent).setup().get();
        // The user name arrives prefilled from the intent, so only the send button is clicked;
        // there is no wait here because the empty-email case is checked at once.
        activity.findViewById(R.id.forgot_password_button).performClick();
        return activity;
    }

    @Test
    public void forgotPasswordHasTheServerSendTheResetLink() throws Exception {
        Activity activity = forgotPasswordFor("bram@acme.test");
        // On success the screen finishes and toasts that the link was sent, so isFinishing is the
        // condition to wait on.
        TestNetwork.idleUntil(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(context.getString(R.string.FORGOT_PASSWORD_LINK_SENT), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgotPasswordRefusesAnEmptyEmail() {
        // An empty user name is refused on the form: the field shows ERROR_FIELD_REQUIRED and the
        // screen stays open.
        Activity activity = forgotPasswordFor("");

        assertEquals(context.getString(R.string.ERROR_FIELD_REQUIRED),
                ((TextInputLayout) activity.findViewById(R.id.forgot_password_email_textinputlayout)).getError());
        assertFalse(activity.isFinishing());
    }

    /** SetPasswordActivity as SelectNetworkActivity.openSetPasswordActivity opens it, with the new password typed twice. */
    private Activity setPassword(String password) {
        // Both password fields get the same text, so only the strength rule can refuse it, never a
        // mismatch between the two.
        Activity activity = Robolectric.buildActivity(SetPasswordActivity.class,
                SetPasswordActivity.getStartIntent(context, "net-acme")).setup().get();
        ((TextView) activity.findViewById(R.id.setPassword)).setText(password);
        ((TextView) activity.findViewById(R.id.setPasswordConfirmation)).setText(password);
        activity.findViewById(R.id.setPasswordButton).performClick();
        return activity;
    }

    @Test
    public void setPasswordReplacesTheTemporaryPasswordAndReturnsTheNetwork() throws Exception {
        // Dana signs in with her temporary password first, so the screen has a session in which to
        // change it.
        TestServer.logIn("dana@acme.test", "dana-temp", "net-acme");

        Activity activity = setPassword("Dana-Sm1th!2026");
        TestNetwork.idleUntil(activity::isFinishing);

        // Success finishes with RESULT_OK and hands the network id back under NETWORK_EID.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals("net-acme", Shadows.shadowOf(activity).getResultIntent().getStringExtra("NETWORK_EID"));
        // Logging in with the new password is the test's check that the server now holds it.
        TestServer.logIn("dana@acme.test", "Dana-Sm1th!2026", "net-acme");
    }

    @Test
    public void setPasswordRefusesAPasswordThatIsTooWeak() {
        // "password1" is refused with ERROR_WEAK_PASSWORD on the first password field, and the
        // screen stays open.
        Activity activity = setPassword("password1");

        assertEquals(context.getString(R.string.ERROR_WEAK_PASSWORD),
                ((TextInputLayout) activity.findViewById(R.id.setPasswordLayout)).getError());
        assertFalse(activity.isFinishing());
    }
}
