package com.vallelix;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallelix.ui.activities.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Starts the server stand-in, then the app under Robolectric, opens LauncherActivity and prints what it shows:
 * mvn -q test -Dtest=ShowLauncherScreen [-Dlogin=anna@acme.test:anna-secret]
 * With a login, the app first logs in through its AuthRepository (no network chosen yet), and the launcher shows
 * where it goes instead.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowLauncherScreen extends TestServer {

    @Test
    public void show() throws Exception {
        String login = System.getProperty("login");
        if (login != null) {
            // A limit of 2 splits at the first colon only, so the password may contain colons. A
            // value with no colon throws ArrayIndexOutOfBoundsException on parts[1].
            String[] parts = login.split(":", 2);
            // Null network, so the login picks no network.
            TestServer.logIn(parts[0], parts[1], null);
        }
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Non-null when the launcher started another activity during setup, meaning it moved on
        // instead of showing its own screen.
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        if (next != null) {
            System.out.println("The launcher goes on to " + next.getComponent().getShortClassName());
        } else {
            System.out.println("LauncherActivity shows:");
            print(launcher.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        // Hidden views and their children are skipped, so only what a user would see is printed.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        // Only clickable views that have an id are listed, by resource entry name.
        if (view.isClickable() && view.getId() != View.NO_ID) {
            System.out.println("  can be clicked: " + view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
