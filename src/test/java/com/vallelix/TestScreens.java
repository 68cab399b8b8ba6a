package com.vallelix;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.clans.fab.FloatingActionButton;
import com.vallelix.api.VallelixService;
import com.vallelix.ui.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the app's screens show, and the steps that the tests of the screens share. */
public final class TestScreens {
    public static final String NETWORK = "net-acme";

    /**
     * Logs in and opens the home screen as the app does after network selection. Its first start loads and stores
     * the network, which the other screens and the timeline's compose options read; the second is the one returned.
     */
    public static MainActivity enterNetwork(String user, String password) throws Exception {
        TestServer.logIn(user, password, NETWORK);
        Intent start = MainActivity.getStartIntent(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(MainActivity.class, start).setup();
        TestNetwork.idleUntil(() -> VallelixApplication.getAppComponent().dbHandler().getNetwork(NETWORK) != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        TestNetwork.idleUntil(() -> shows(main, "Where should we go for lunch?"));
        return main;
    }

    /** Starts the activity with the intent and waits until it shows {@code expected}. */
    public static <T extends Activity> T open(Class<T> type, Intent intent, String expected) throws InterruptedException {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestNetwork.idleUntil(() -> shows(activity, expected));
        return activity;
    }

    /** Whether a shown TextView of the activity contains {@code text}. */
    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    public static boolean shows(View view, String text) {
        if (view == null || !view.isShown()) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The shown view with exactly this text, or null. */
    public static View find(View view, String text) {
        if (view == null || !view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the view, or the nearest clickable view around it. */
    public static void click(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    /** The floating action button (of the timeline's compose menu) with this label, or null. */
    public static FloatingActionButton findFab(View view, String label) {
        if (view instanceof FloatingActionButton && label.equals(((FloatingActionButton) view).getLabelText())) return (FloatingActionButton) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                FloatingActionButton found = findFab(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lets the view models' background work and the main looper run for a while. */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 500;
        TestNetwork.idleUntil(() -> System.currentTimeMillis() > end);
    }

    /** The app's own API service on its network chain with the stored token, to read back what the screens sent. */
    public static VallelixService api() {
        return new TestNetwork(RuntimeEnvironment.getApplication()).vallelixService.get();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static CharSequence title(AppCompatActivity activity) {
        return activity.getSupportActionBar().getTitle();
    }
}
