package com.vallelix;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.vallelix.api.VallelixService;
import com.vallelix.model.Message;
import com.vallelix.ui.activities.MainActivity;
import com.vallelix.ui.fragments.options.message.MessageOptionsFragment;

import java.util.Collections;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import nl.vallelix.ryanco.R;

/** What the app's screens show, and the steps that the tests of the screens share. */
public final class TestScreens {
    /**
     * The network id that enterNetwork logs into and that fromServer asks for.
     */
    public static final String NETWORK = "net-acme";

    /**
     * Logs in and opens the home screen as the app does after network selection. Its first start loads and stores
     * the network, which the other screens and the timeline's compose options read; the second is the one returned.
     */
    public static MainActivity enterNetwork(String user, String password) throws Exception {
        TestServer.logIn(user, password, NETWORK);
        Intent start = MainActivity.getStartIntent(RuntimeEnvironment.getApplication());
        // This first activity is never used. Its start only gets the network loaded into the
        // database.
        Robolectric.buildActivity(MainActivity.class, start).setup();
        // Waits at most ten seconds; if the network never arrives, the second start still runs.
        TestNetwork.idleUntil(() -> VallelixApplication.getAppComponent().dbHandler().getNetwork(NETWORK) != null);
        // Started after the network is stored, so this screen has the network from its creation.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        TestNetwork.idleUntil(() -> shows(main, "Where should we go for lunch?"));
        return main;
    }

    /** Taps the More tab and waits until its header shows the user's profile. */
    public static void openMoreMenu(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.moreMenuScreen).performClick();
        TestNetwork.idleUntil(() -> main.findViewById(R.id.userNameLabel) != null
                && ((TextView) main.findViewById(R.id.userNameLabel)).length() > 0);
    }

    /** Taps the More tab, then the menu entry with this title; returns the intent that the entry started. */
    public static Intent moreMenuEntry(MainActivity main, String title) throws Exception {
        // the entries shown depend on the user's profile and network, which the header shows once loaded
        openMoreMenu(main);
        // the menu is a list: scroll it as a finger would until the entry shows
        RecyclerView list = (RecyclerView) ((ViewGroup) main.findViewById(R.id.navigationView)).getChildAt(0);
        View entry = find(list, title);
        // At most 10 scrolls of half the list height each. If the entry is still not found, entry
        // stays null and click throws.
        for (int i = 0; entry == null && i < 10; i++) {
            list.scrollBy(0, list.getHeight() / 2);
            // Lets the scroll lay out and bind new rows before the next search.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            entry = find(list, title);
        }
        click(entry);
        // Null if the entry started no activity.
        return Shadows.shadowOf(main).getNextStartedActivity();
    }

    /** Starts the activity with the intent and waits until it shows {@code expected}. */
    public static <T extends Activity> T open(Class<T> type, Intent intent, String expected) throws InterruptedException {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestNetwork.idleUntil(() -> shows(activity, expected));
        return activity;
    }

    /** The activity that the screen starts next, once it has (null if it starts none in time). */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // The array lets the lambda keep the intent. getNextStartedActivity removes it from
        // Robolectric's queue, so it must be kept the first time it is seen.
        TestNetwork.idleUntil(() -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Opens the options of the detail screen's message and chooses one. */
    public static void chooseOption(AppCompatActivity detail, String option) throws InterruptedException {
        chooseOption(detail, MessageOptionsFragment.TAG, option);
    }

    /** Opens the screen's options (the sheet with this tag) and chooses one. */
    public static void chooseOption(AppCompatActivity detail, String sheetTag, String option) throws InterruptedException {
        // clickMenuItem returns false until the menu item exists, so it is retried until it
        // succeeds or ten seconds pass.
        TestNetwork.idleUntil(() -> Shadows.shadowOf(detail).clickMenuItem(R.id.action_options));
        View[] row = new View[1];
        TestNetwork.idleUntil(() -> {
            Fragment options = detail.getSupportFragmentManager().findFragmentByTag(sheetTag);
            // Waits until the sheet is added, its view is inflated and the option shows. The
            // assignment keeps the row that was found.
            return options != null && options.getView() != null && (row[0] = find(options.getView(), option)) != null;
        });
        click(row[0]);
        settle();
    }

    /** Confirms the dialog that shows. */
    public static void confirm() throws InterruptedException {
        // Only the latest dialog counts, and only once it is an AlertDialog that is showing.
        TestNetwork.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** The message as the server now gives it to the logged-in user, read through the app's MessageService. */
    public static Message fromServer(String eid) {
        // Builds a new graph on each call, so it reads the stored state as it is now. blockingGet
        // waits on this thread and throws if the request fails.
        return new TestNetwork(RuntimeEnvironment.getApplication()).messageService.get()
                .getMessage(NETWORK, eid, Collections.emptyMap()).blockingGet();
    }

    /** Whether a shown TextView of the activity contains {@code text}. */
    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    public static boolean shows(View view, String text) {
        // A hidden view and everything inside it never match.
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
        // An exact match, unlike shows, which matches any part of the text. Returns the first hit
        // in depth-first order.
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
        // The loop above climbs to the first clickable ancestor, so passing a label inside a row
        // clicks the row.
        view.performClick();
    }

    /** The floating action button (of the timeline's compose menu) with this label, or null. */
    public static FloatingActionButton findFab(View view, String label) {
        // Unlike find, this doesn't check isShown, so it also finds buttons of a closed menu.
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
        // The condition turns true only after 500 ms, so this always runs the looper for about
        // half a second.
        long end = System.currentTimeMillis() + 500;
        TestNetwork.idleUntil(() -> System.currentTimeMillis() > end);
    }

    /** The app's own API service on its network chain with the stored token, to read back what the screens sent. */
    public static VallelixService api() {
        // A new graph on each call; its singletons are not shared with the app's own component.
        return new TestNetwork(RuntimeEnvironment.getApplication()).vallelixService.get();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static CharSequence title(AppCompatActivity activity) {
        // Throws NullPointerException if the activity has no support action bar.
        return activity.getSupportActionBar().getTitle();
    }
}
