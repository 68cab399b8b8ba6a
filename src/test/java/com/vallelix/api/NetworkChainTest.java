/*
 * Checks what the shared HTTP chain adds to requests and makes of their answers, with every answer
 * scripted on a local mock server. Before each test the server URL setting points at that server,
 * a new graph is built, and storage is given an access token and a refresh token. Each test queues
 * answers in the order the chain will ask for them, then reads the recorded requests back in that
 * same order. After each test the setting is cleared before the server shuts down.
 */
package com.vallelix.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;


import com.vallelix.Environment;
import com.vallelix.TestNetwork;
import com.vallelix.api.error.ApiError;
import com.vallelix.util.SharedStorageUtils;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** NetworkModule's OkHttp/Retrofit chain (the interceptors and the authenticator) against a local HTTP server. */
@RunWith(RobolectricTestRunner.class)
public class NetworkChainTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own server and its
     * own request count.
     */
    private final MockWebServer server = new MockWebServer();
    private TestNetwork network;
    private SharedStorageUtils storage;

    @Before
    public void setUp() throws Exception {
        server.start();
        // This is set before TestNetwork is built, so its environment resolves to this server.
        System.setProperty(Environment.SERVER_URL_SETTING, server.url("/").toString());
        network = new TestNetwork(RuntimeEnvironment.getApplication());
        storage = network.sharedStorageUtils.get();
        // A token valid for 3600 seconds plus a refresh token: the pair that the interceptor and
        // the authenticator read.
        storage.storeAccessToken("old-token", 3600);
        storage.storeRefreshToken("refresh-1");
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(Environment.SERVER_URL_SETTING);
        server.shutdown();
    }

    @Test
    public void apiRequestCarriesTheAccessTokenAndTheLocale() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(204));

        assertTrue(network.vallelixService.get().likeMessage("net-1", "msg-1").execute().isSuccessful());

        RecordedRequest request = server.takeRequest();
        assertEquals("/networks/net-1/messages/msg-1/like", request.getPath());
        assertEquals("Bearer old-token", request.getHeader("Authorization"));
        // Only presence is checked, because the value depends on the default locale.
        assertFalse(request.getHeader("Accept-Language").isEmpty());
    }

    @Test
    public void unauthorizedAnswerRefreshesTheTokenOnceAndRepeatsTheRequest() throws Exception {
        // Three answers, in order: the rejection, the token endpoint's new pair, and the answer to
        // the retried call.
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{\"code\":2,\"message\":\"expired\"}"));
        server.enqueue(new MockResponse().setBody("{\"access_token\":\"new-token\",\"refresh_token\":\"refresh-2\",\"expires_in\":3600}"));
        server.enqueue(new MockResponse().setResponseCode(204));

        assertTrue(network.vallelixService.get().likeMessage("net-1", "msg-1").execute().isSuccessful());

        assertEquals("Bearer old-token", server.takeRequest().getHeader("Authorization"));
        RecordedRequest refresh = server.takeRequest();
        assertEquals("/oauth/v2/token", refresh.getPath());
        String form = refresh.getBody().readUtf8();
        // The refresh goes out as a form that carries the stored refresh token.
        assertTrue(form, form.contains("grant_type=refresh_token") && form.contains("refresh_token=refresh-1"));
        assertEquals("Bearer new-token", server.takeRequest().getHeader("Authorization"));
        // Exactly three requests mean one refresh and one retry, with no loop.
        assertEquals(3, server.getRequestCount());
        // The new pair replaces the stored one.
        assertEquals("new-token", storage.getValidAccessToken());
        assertEquals("refresh-2", storage.getValidRefreshToken());
    }

    @Test
    public void refusedRefreshLeavesTheUnauthorizedAnswerAsInvalidToken() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{\"code\":2,\"message\":\"expired\"}"));
        // After the token endpoint refuses, the original call is not repeated. That is why only
        // two requests reach the server, and why the 401 surfaces as an ApiError.
        server.enqueue(new MockResponse().setResponseCode(400).setBody("{\"error\":\"invalid_grant\"}"));

        try {
            network.vallelixService.get().likeMessage("net-1", "msg-1").execute();
            fail("expected an ApiError");
        } catch (ApiError e) {
            assertEquals(ApiError.Code.INVALID_TOKEN, e.getCode());
        }
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void errorAnswerBecomesApiErrorWithItsCode() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404).setBody("{\"code\":5,\"message\":\"Not here\"}"));

        try {
            // blockingAwait rethrows the failure wrapped in a RuntimeException, so the ApiError is
            // read from the cause. Its code comes from the 404 answer.
            network.messageService.get().deleteMessage("net-1", "msg-1").blockingAwait();
            fail("expected an ApiError");
        } catch (RuntimeException e) {
            ApiError error = (ApiError) e.getCause();
            assertEquals(ApiError.Code.NOT_FOUND, error.getCode());
        }
    }
}
