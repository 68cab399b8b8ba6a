package com.vallelix;

import com.vallelix.dagger.components.AppComponent;
import com.vallelix.dagger.modules.NetworkModule;
import com.vallelix.storage.repository.auth.AuthRepository;
import com.vallelix.storage.repository.auth.AuthRepositoryImpl;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import vallelixserver.VallelixServer;

/**
 * The server stand-in for tests of the app's screens, which extend this class: it starts once for each test class,
 * before Robolectric creates VallelixApplication, whose object graph reads the setting that points at it.
 */
public class TestServer {
    private static VallelixServer server;

    @BeforeClass
    public static void start() throws Exception {
        // A fresh server for each test class that extends this one, and its address is set before
        // any test creates the app.
        server = VallelixServer.start(0);
        System.setProperty(Environment.SERVER_URL_SETTING, server.baseUrl());
    }

    @AfterClass
    public static void stop() {
        // The setting is cleared before the server stops, so no later class reads the address of a
        // stopped server.
        System.clearProperty(Environment.SERVER_URL_SETTING);
        server.stop();
    }

    /** Logs in through the app's AuthRepository, as LoginActivity does, and makes networkEid the active network (none if null). */
    public static void logIn(String username, String password, String networkEid) throws InterruptedException {
        AppComponent app = VallelixApplication.getAppComponent();
        Environment environment = NetworkModule.getEnvironment(VallelixApplication.getApplication());
        // The service is built from the app's own client, Gson and storage, so the screens see the
        // tokens this login stores.
        AuthRepository auth = new AuthRepositoryImpl(new NetworkModule().provideAuthService(app.getOkHttpClient(),
                app.getGson(), environment), app.getSharedStorageUtils(), environment);
        // Arrays, because the callbacks cannot assign captured locals.
        Throwable[] failure = new Throwable[1];
        boolean[] done = new boolean[1];
        auth.login(username, password, () -> done[0] = true, e -> { failure[0] = e; done[0] = true; });
        TestNetwork.idleUntil(() -> done[0]);
        // A refused login fails here, with its cause, instead of at a later screen.
        if (failure[0] != null) throw new IllegalStateException("login failed", failure[0]);
        app.getSharedStorageUtils().storeNetworkEid(networkEid);
    }
}
