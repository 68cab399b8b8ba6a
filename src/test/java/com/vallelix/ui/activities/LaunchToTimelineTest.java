/*
 * Walks the sign-in flow screen by screen: each activity is built from the intent the previous one
 * started, given input and clicked, and the intent it starts next is captured and checked for its
 * target class before the following activity is built from it. The first test goes from the
 * launcher through user name, password and network choice to the timeline of Acme. The second
 * starts the password screen on its own with a USERNAME extra and checks how a refused password is
 * shown.
 */
package com.vallelix.ui.activities;

import static com.vallelix.TestScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.vallelix.TestNetwork;
import com.vallelix.TestScreens;
import com.vallelix.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nl.vallelix.ryanco.R;

/** The app from its launcher screen: log in with user name and password, choose a network, see its timeline. */
@RunWith(RobolectricTestRunner.class)
public class LaunchToTimelineTest extends TestServer {

    @Test
    public void logInChooseNetworkAndReadTheTimeline() throws Exception {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The launcher's login button leads to the user-name screen, not straight to the password
        // screen.
        launcher.findViewById(R.id.launcher_login_button).performClick();
        Intent next = nextStarted(launcher, SamlLoginActivity.class);

        Activity userName = Robolectric.buildActivity(SamlLoginActivity.class, next).setup().get();
        assertEquals("E-mail address or user name",
                String.valueOf(((TextInputLayout) userName.findViewById(R.id.saml_login_username_textinputlayout)).getHint()));
        ((TextView) userName.findViewById(R.id.saml_login_username)).setText("anna@acme.test");
        userName.findViewById(R.id.saml_login_button).performClick();
        next = nextStarted(userName, LoginActivity.class);
        // The typed user name travels on to the password screen in the USERNAME extra.
        assertEquals("anna@acme.test", next.getStringExtra("USERNAME"));

        Activity password = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        ((TextView) password.findViewById(R.id.login_password)).setText("anna-secret");
        password.findViewById(R.id.login_button).performClick();
        next = nextStarted(password, SelectNetworkActivity.class);

        Activity networks = Robolectric.buildActivity(SelectNetworkActivity.class, next).setup().get();
        // The network list is fetched after the login, so the test waits for Acme to appear before
        // clicking it.
        TestNetwork.idleUntil(() -> find(networks.getWindow().getDecorView(), "Acme") != null);
        click(find(networks.getWindow().getDecorView(), "Acme"));
        next = nextStarted(networks, MainActivity.class);

        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The timeline loads asynchronously; after the wait, both the post title and its text must
        // be on screen.
        TestNetwork.idleUntil(() -> shows(main, "Lunch on Friday"));
        assertTrue(shows(main, "Lunch on Friday"));
        assertTrue(shows(main, "Today in the canteen: pea soup and apple pie."));
    }

    @Test
    public void aWrongPasswordIsRefusedOnTheLoginScreen() throws Exception {
        Intent intent = new Intent().putExtra("USERNAME", "anna@acme.test");
        Activity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        TextView password = login.findViewById(R.id.login_password);
        password.setText("not-her-password");
        login.findViewById(R.id.login_button).performClick();
        TextInputLayout passwordLayout = login.findViewById(R.id.login_password_textinputlayout);
        // The error is only set once the password has been refused, so its appearance is the
        // condition to stop waiting on.
        TestNetwork.idleUntil(() -> passwordLayout.getError() != null);

        // A wrong password shows the LOGIN_VALIDATION_EMAIL message on the password field, empties
        // the field and starts no further screen.
        assertEquals(login.getString(R.string.LOGIN_VALIDATION_EMAIL), String.valueOf(passwordLayout.getError()));
        assertEquals("", password.getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * Wraps TestScreens.nextStarted with a failure message naming the screen that started nothing,
     * and compares the target class by name so a wrong screen fails here rather than later when
     * the next activity is built.
     */
    private static Intent nextStarted(Activity activity, Class<?> expected) throws InterruptedException {
        Intent intent = TestScreens.nextStarted(activity);
        assertNotNull(activity.getClass().getSimpleName() + " started nothing", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
