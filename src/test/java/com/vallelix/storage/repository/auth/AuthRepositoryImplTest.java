/*
 * Checks the login and logout rules of the auth repository against a VallelixServer started for
 * the class. The server's base URL goes into a system property before any test builds its
 * TestNetwork. That network supplies the auth service, shared storage and environment used to
 * assemble the repository in setUp. Each test drives the repository's callback API, then reads the
 * tokens back from the same storage or calls the server directly.
 */
package com.vallelix.storage.repository.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.vallelix.Environment;
import com.vallelix.TestNetwork;
import com.vallelix.api.error.AuthenticationError;
import com.vallelix.dagger.modules.RepositoryModule;
import com.vallelix.dagger.modules.RepositoryModule_ProvideAuthRepositoryFactory;
import com.vallelix.util.SharedStorageUtils;

import java.util.HashMap;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import vallelixserver.VallelixServer;

/** The login rules of AuthRepositoryImpl against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AuthRepositoryImplTest {
    /**
     * Shared by all tests of the class: started before the first test and stopped after the last.
     */
    private static VallelixServer server;
    private TestNetwork network;
    private SharedStorageUtils storage;
    private AuthRepository repository;
    private boolean succeeded;
    /**
     * Set only by the repository callbacks. JUnit makes a fresh instance per test, so each test
     * starts with false and null.
     */
    private Throwable error;

    @BeforeClass
    public static void startServer() throws Exception {
        // The property is set here, in class setup, so it is in place before setUp constructs any
        // TestNetwork.
        server = VallelixServer.start(0);
        System.setProperty(Environment.SERVER_URL_SETTING, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        // Cleared before stopping, so later test classes do not inherit a URL that points at a
        // stopped server.
        System.clearProperty(Environment.SERVER_URL_SETTING);
        server.stop();
    }

    @Before
    public void setUp() {
        network = new TestNetwork(RuntimeEnvironment.getApplication());
        storage = network.sharedStorageUtils.get();
        // Built through the Dagger-generated factory from the test network's providers. The
        // repository therefore shares storage with the storage field that the assertions read.
        repository = RepositoryModule_ProvideAuthRepositoryFactory.create(new RepositoryModule(), network.authService,
                network.sharedStorageUtils, network.environment).get();
    }

    private void login(String username, String password) throws InterruptedException {
        // Success and failure arrive only through these callbacks. The wait below returns once
        // either one has fired.
        repository.login(username, password, () -> succeeded = true, e -> error = e);
        TestNetwork.idleUntil(() -> succeeded || error != null);
    }

    @Test
    public void loginStoresTheTokensAndLogoutClearsAndInvalidatesThem() throws Exception {
        login("anna@acme.test", "anna-secret");
        assertNull(error);
        assertTrue(succeeded);
        assertNotNull(storage.getValidAccessToken());
        String refreshToken = storage.getValidRefreshToken();
        assertNotNull(refreshToken);

        // Reset so that the wait below does not end at once on the login's earlier success.
        succeeded = false;
        repository.invalidateToken(() -> succeeded = true, e -> error = e);
        TestNetwork.idleUntil(() -> succeeded || error != null);
        assertNull(error);
        assertFalse(storage.isRefreshTokenValid());
        assertNull(storage.getValidAccessToken());

        // The refresh token saved before logout is sent straight to the auth service. The server
        // must refuse it, which shows the invalidation reached the server and not only local
        // storage.
        Map<String, String> refresh = new HashMap<>();
        refresh.put("grant_type", "refresh_token");
        refresh.put("refresh_token", refreshToken);
        assertFalse(network.authService.get().refreshToken(refresh).execute().isSuccessful());
    }

    @Test
    public void wrongPasswordIsRefusedAndStoresNothing() throws Exception {
        login("anna@acme.test", "not-her-password");
        assertFalse(succeeded);
        // The failure arrives as an AuthenticationError whose type is INVALID_GRANT for the
        // rejected password.
        assertEquals(AuthenticationError.Type.INVALID_GRANT, ((AuthenticationError) error).getError());
        assertFalse(storage.isRefreshTokenValid());
        assertNull(storage.getValidAccessToken());
    }
}
