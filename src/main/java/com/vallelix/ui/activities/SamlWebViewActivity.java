/*
 * Runs a SAML sign-in inside a WebView. It posts form parameters from the launching intent to the
 * identity provider URL, then watches each navigation for the app's login callback. When the
 * callback arrives, SamlWebViewClient reads tokens from its fragment, stores them through
 * SharedStorageUtils, notifies PushRegistrar and hands off to NavigationUtils. Failure paths in
 * onCreate, the callback and SSL errors go through handleError, which shows a toast, logs the
 * throwable and finishes the activity. Injection runs before anything else in onCreate because the
 * client later reads the injected fields.
 */
package com.vallelix.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallelix.api.error.ApiError;
import com.vallelix.api.error.AuthenticationError;
import com.vallelix.api.error.LocalError;
import com.vallelix.controller.push.PushRegistrar;
import com.vallelix.error.ErrorHandler;
import com.vallelix.util.Logger;
import com.vallelix.util.NavigationUtils;
import com.vallelix.util.SharedStorageUtils;
import com.vallelix.util.UrlUtils;

import dagger.android.AndroidInjection;

import java.util.HashMap;

import javax.inject.Inject;

import nl.vallelix.ryanco.R;

public class SamlWebViewActivity extends Activity {
    private static final String TAG = SamlWebViewActivity.class.getName();

    /**
     * Assigned only by initWebView, so on the error path in onCreate it is never set.
     */
    private WebView webView;
    /**
     * Username from the intent, saved as the last username only after a successful callback.
     */
    private String email;

    @Inject
    PushRegistrar pushRegistrar;
    @Inject
    SharedStorageUtils sharedStorageUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saml_web_view);

        Intent caller = getIntent();

        email = caller.getStringExtra("USERNAME");

        final String ipdUrl = caller.getStringExtra("IPD_URL");
        // The FORM_JSON extra is cast to a HashMap, and UrlUtils.param turns it into the request
        // body string posted below.
        final String ipdFormParams = UrlUtils.param((HashMap) caller.getSerializableExtra("FORM_JSON"));

        // Both the URL and the encoded body must be non-empty, otherwise nothing is loaded and the
        // activity reports a login error and closes.
        if (!TextUtils.isEmpty(ipdUrl) && !TextUtils.isEmpty(ipdFormParams)) {
            initWebView();
            // postUrl sends an HTTP POST with these bytes as the body, and getBytes uses the
            // platform default charset.
            webView.postUrl(ipdUrl, ipdFormParams.getBytes());
        } else {
            handleError(new AuthenticationError(AuthenticationError.Type.UNKNOWN, getResources().getString(R.string.ERROR_LOGGING_IN)));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history, and only when there is no earlier page does the
        // activity handle the key itself.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        webView = (WebView)findViewById(R.id.saml_webview);

        webView.setWebViewClient(new SamlWebViewClient());

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webView.clearCache(true);
        webView.clearHistory();
        webSettings.setSaveFormData(false);

        // removeAllCookies runs asynchronously with no callback here, and flush writes the cookie
        // store to persistent storage.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }

    /**
     * Intercepts the login callback URL and reports load errors, and it shares the activity's
     * fields and error handling.
     */
    private class SamlWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!url.startsWith("vallelix://login/")) {
                return false;
            }

            // The login callback carries the tokens (or an error code) in its fragment
            Uri callbackUri = Uri.parse(url);
            String fragment = callbackUri.getFragment();

            String accessToken = UrlUtils.getFragmentParameter(fragment, "at");
            String refreshToken = UrlUtils.getFragmentParameter(fragment, "rt");

            // A missing or empty token counts as failure. An absent error_code becomes 0, which
            // createError then looks up like any other code.
            if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(refreshToken)) {
                String errorCodeStr = UrlUtils.getFragmentParameter(fragment, "error_code");
                int errorCode = (errorCodeStr != null) ? Integer.parseInt(errorCodeStr) : 0;
                handleError(createError(errorCode));
                return true;
            }

            // Used as the lifetime in seconds when xi is absent or empty.
            int expiresIn = 3600;
            String expiresInStr = UrlUtils.getFragmentParameter(fragment, "xi");

            if (!TextUtils.isEmpty(expiresInStr)) {
                expiresIn = Integer.parseInt(expiresInStr);
            }

            sharedStorageUtils.storeAccessToken(accessToken, expiresIn);
            sharedStorageUtils.storeRefreshToken(refreshToken);
            // Tokens are stored before PushRegistrar is told about the login.
            pushRegistrar.onLoggedIn();

            if (email != null) {
                sharedStorageUtils.storeLastUsername(email);
            }

            Intent caller = getIntent();
            // A push message from the launching intent, possibly null, is passed unchanged to the
            // next screen.
            Parcelable pushMessage = caller.getParcelableExtra("PUSH_MESSAGE");

            NavigationUtils.openSelectNetworkOrMainActivity(SamlWebViewActivity.this, pushMessage);

            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The base implementation cancels the load. After that the error is reported with the
            // SSL certificate message and the activity closes.
            super.onReceivedSslError(view, handler, error);
            LocalError localError = new LocalError(
                    LocalError.Code.SECURITY, error.toString(),
                    null, getString(R.string.ERROR_SSL_CERTIFICATE));
            handleError(localError);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Resource errors are only logged, and the page stays open.
            super.onReceivedError(view, request, error);
            String errorMessage = mapWebErrorResourceToString(error);
            Logger.reportWarning(TAG, errorMessage);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // HTTP error responses are also only logged, without closing the activity.
            super.onReceivedHttpError(view, request, errorResponse);
            String errorMessage = mapWebResourceResponseToString(errorResponse);
            Logger.reportWarning(TAG, errorMessage);
        }
    }

    /**
     * Only SECURITY LocalErrors show their own friendly message, and every other error, including
     * ApiErrors from the callback, shows the general description. The activity finishes in all
     * cases.
     */
    private void handleError(final Throwable ex) {
        if (ex instanceof LocalError) {
            LocalError localError = (LocalError) ex;
            if (localError.getCode() == LocalError.Code.SECURITY) {
                showError(localError.getFriendlyMessage());
            } else {
                showError(getString(R.string.GENERAL_ERROR_DESCRIPTION));
            }
        } else {
            showError(getString(R.string.GENERAL_ERROR_DESCRIPTION));
        }
        Logger.reportWarning(TAG, "Exception in SAML Webvew", ex);
        finish();
    }

    /**
     * The message is looked up by the raw code. Known codes give a typed ApiError, and unknown
     * ones give a generic error with the same message.
     */
    private ApiError createError(int errorCode) {
        String message = ErrorHandler.findMessageForErrorCode(this, errorCode);
        ApiError.Code errorApiCode = ApiError.Code.findByCode(errorCode);
        if (errorApiCode != null) {
            return new ApiError(errorApiCode, null, message);
        } else {
            return ApiError.genericError(message);
        }
    }

    private void showError(String message) {
        Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG);
        toast.show();
    }

    @NonNull
    private String mapWebResourceResponseToString(@Nullable WebResourceResponse response) {
        // Builds log text such as "onReceivedHttpError : status code : 404, error reason : Not
        // Found".
        String errorMessage = "onReceivedHttpError : ";
        if (response != null) {
            errorMessage += "status code : " + response.getStatusCode();
            if (!TextUtils.isEmpty(response.getReasonPhrase()))
                errorMessage += ", error reason : " + response.getReasonPhrase();
            else
                errorMessage += ", error reason : reason phrase is null or empty";
        } else {
            errorMessage += ", error response is null";
        }
        return errorMessage;
    }

    @NonNull
    private String mapWebErrorResourceToString(@Nullable WebResourceError error) {
        String errorMessage = "onReceivedError :";
        if (error != null) {
            // The error code and description getters need API 23, so below that only a fixed note
            // is logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                errorMessage += "error code: " + error.getErrorCode() + ", ";
                errorMessage += "errorDescription: " + error.getDescription();
            } else {
                errorMessage += "version code is lower than Android 6.0, error message cannot be retrieved";
            }
        } else {
            errorMessage += " error is null";
        }
        return errorMessage;
    }
}
