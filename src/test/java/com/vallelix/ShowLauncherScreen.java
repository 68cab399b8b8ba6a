package com.vallelix;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallelix.dagger.components.AppComponent;
import com.vallelix.dagger.modules.NetworkModule;
import com.vallelix.storage.repository.auth.AuthRepository;
import com.vallelix.storage.repository.auth.AuthRepositoryImpl;
import com.vallelix.ui.activities.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import vallelixserver.VallelixServer;

/**
 * Starts the server stand-in, then the app under Robolectric, opens LauncherActivity and prints what it shows:
 * mvn -q test -Dtest=ShowLauncherScreen [-Dlogin=anna@acme.test:anna-secret]
 * With a login, the app first logs in through its AuthRepository, and the launcher shows where it goes instead.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowLauncherScreen {

    @Test
    public void show() throws Exception {
        VallelixServer server = VallelixServer.start(0);
        System.setProperty(Environment.SERVER_URL_SETTING, server.baseUrl());
        try {
            String login = System.getProperty("login");
            if (login != null) {
                AppComponent app = VallelixApplication.getAppComponent();
                Environment environment = NetworkModule.getEnvironment(VallelixApplication.getApplication());
                AuthRepository auth = new AuthRepositoryImpl(new NetworkModule().provideAuthService(app.getOkHttpClient(),
                        app.getGson(), environment), app.getSharedStorageUtils(), environment);
                boolean[] done = new boolean[1];
                String[] parts = login.split(":", 2);
                auth.login(parts[0], parts[1], () -> done[0] = true, e -> { throw new IllegalStateException(e); });
                TestNetwork.idleUntil(() -> done[0]);
            }
            Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
            if (next != null) {
                System.out.println("The launcher goes on to " + next.getComponent().getShortClassName());
            } else {
                System.out.println("LauncherActivity shows:");
                print(launcher.getWindow().getDecorView());
            }
        } finally {
            System.clearProperty(Environment.SERVER_URL_SETTING);
            server.stop();
        }
    }

    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view.isClickable() && view.getId() != View.NO_ID) {
            System.out.println("  can be clicked: " + view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
