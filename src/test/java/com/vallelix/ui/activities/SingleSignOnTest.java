/*
 * Tests how SamlWebViewActivity handles the redirect that ends a single sign-on. samlWebView
 * builds the activity from the extras it is started with. redirect then feeds a URL straight to
 * the WebView's client, so no page is loaded. A successful redirect must store the token, remember
 * the username and start SelectNetworkActivity. An error redirect must close the activity with a
 * toast and leave no token behind.
 */
package com.vallelix.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.vallelix.TestServer;
import com.vallelix.VallelixApplication;
import com.vallelix.dagger.components.AppComponent;
import com.vallelix.dagger.modules.NetworkModule;
import com.vallelix.model.AccessTokenResponse;
import com.vallelix.util.SharedStorageUtils;

import java.util.HashMap;
import java.util.Map;
import nl.vallelix.ryanco.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Single sign-on: SamlWebViewActivity's page redirects back to the app with the server's tokens, or with an error. */
@RunWith(RobolectricTestRunner.class)
public class SingleSignOnTest extends TestServer {
    /**
     * The application context, used to build the intent and to read the expected error string.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** SamlWebViewActivity as SamlLoginActivity opens it for a SAML user, and its WebView. */
    private Activity samlWebView() {
        HashMap<String, String> form = new HashMap<>();
        form.put("SAMLRequest", "PHNhbWxwOkF1dGhuUmVxdWVzdC8+");
        Intent intent = new Intent(context, SamlWebViewActivity.class).putExtra("USERNAME", "anna@acme.test")
                .putExtra("IPD_URL", "https://idp.acme.test/saml/login").putExtra("FORM_JSON", form);
        // setup() runs create, start and resume, so the WebView and its client exist before
        // redirect is called.
        return Robolectric.buildActivity(SamlWebViewActivity.class, intent).setup().get();
    }

    /** Has the page redirect as the identity provider does at its end: the WebView asks its client about the URL. */
    private static boolean redirect(Activity activity, String url) {
        WebView web = activity.findViewById(R.id.saml_webview);
        // A true return means the client handled the URL itself rather than letting the WebView
        // load it.
        return Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
    }

    @Test
    public void theRedirectWithTokensLogsInAndOpensNetworkSelection() throws Exception {
        // tokens of the server, as its single sign-on hands them over
        AppComponent app = VallelixApplication.getAppComponent();
        // A password grant against the test server gives a real token pair, so the token stored
        // after the redirect is one the server accepts in the last check.
        Map<String, String> grant = new HashMap<>();
        grant.put("grant_type", "password");
        grant.put("username", "anna@acme.test");
        grant.put("password", "anna-secret");
        AccessTokenResponse tokens = new NetworkModule().provideAuthService(app.getOkHttpClient(), app.getGson(),
                NetworkModule.getEnvironment(VallelixApplication.getApplication())).login(grant).execute().body();
        Activity saml = samlWebView();

        // The tokens travel in the URL fragment after '#', under the keys at and rt.
        assertTrue(redirect(saml, "vallelix://login/#at=" + tokens.getAccessToken() + "&rt=" + tokens.getRefreshToken() + "&xi=3600"));

        SharedStorageUtils storage = app.getSharedStorageUtils();
        assertEquals(tokens.getAccessToken(), storage.getValidAccessToken());
        assertEquals("anna@acme.test", storage.getUsernamesForLoginAutocomplete().get(0));
        // getNextStartedActivity takes the intent off Robolectric's queue and gives null when
        // nothing was started.
        Intent next = Shadows.shadowOf(saml).getNextStartedActivity();
        assertEquals(SelectNetworkActivity.class.getName(), next.getComponent().getClassName());
        // the stored token opens the server to the app
        assertEquals("Acme", new NetworkModule().provideVallelixService(app.getOkHttpClient(), app.getGson(),
                NetworkModule.getEnvironment(VallelixApplication.getApplication())).getNetwork("net-acme").execute().body().getName());
    }

    @Test
    public void theRedirectWithAnErrorCodeEndsTheLogin() {
        Activity saml = samlWebView();

        // The error URL is also handled by the client, so it too returns true.
        assertTrue(redirect(saml, "vallelix://login/#error_code=2"));

        assertTrue(saml.isFinishing());
        assertEquals(context.getString(R.string.GENERAL_ERROR_DESCRIPTION), ShadowToast.getTextOfLatestToast());
        assertNull(VallelixApplication.getAppComponent().getSharedStorageUtils().getValidAccessToken());
        // No activity follows a failed login, so the user stays on the login path.
        assertNull(Shadows.shadowOf(saml).getNextStartedActivity());
    }
}
