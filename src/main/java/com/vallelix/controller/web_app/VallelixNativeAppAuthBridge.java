/*
 * Hands the stored session tokens to JavaScript, but only when the current page's host is one of
 * the allowed hosts. setCurrentUrl must supply the page URL before getSessionJSON is called.
 * Failures are reported to the ErrorListener, and JavaScript receives null instead of a JSON
 * string.
 */
package com.vallelix.controller.web_app;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.vallelix.VallelixApplication;
import com.vallelix.api.error.LocalError;
import com.vallelix.util.SharedStorageUtils;

import java.net.MalformedURLException;
import java.net.URL;

import nl.vallelix.ryanco.R;

import org.json.JSONException;
import org.json.JSONObject;

public class VallelixNativeAppAuthBridge {

    private Context appContext;
    private String apiBaseUrl;
    private ErrorListener errorListener;
    /**
     * URL of the page now shown; its host decides whether getSessionJSON may release tokens.
     */
    private String currentUrl;

    public VallelixNativeAppAuthBridge(Context context, String apiBaseUrl, ErrorListener errorListener) {
        this.appContext = context;
        this.apiBaseUrl = apiBaseUrl;
        this.errorListener = errorListener;
    }

    /**
     * Returns {"accessToken", "accessTokenExpiryDate", "refreshToken"} as a string. A malformed
     * URL, a blocked host or a JSON error is passed to errorListener, and null is returned.
     */
    @JavascriptInterface
    public String getSessionJSON() {
        JSONObject returnObject = null;
        try {
            String host = new URL(currentUrl).getHost();
            String apiHost = new URL(apiBaseUrl).getHost();

            if (!isAllowedToAuthenticate(host, apiHost)) {
                throw new LocalError(LocalError.Code.SECURITY, null, null, appContext.getString(R.string.ERROR_SECURITY_WEBSITE_BLOCKED, host));
            }

            SharedStorageUtils sharedStorageUtils = VallelixApplication.getAppComponent().getSharedStorageUtils();
            returnObject = new JSONObject();
            returnObject.put("accessToken", sharedStorageUtils.getValidAccessToken());
            returnObject.put("accessTokenExpiryDate", sharedStorageUtils.getAccessTokenExpiryDate());
            returnObject.put("refreshToken", sharedStorageUtils.getValidRefreshToken());

        } catch (MalformedURLException | JSONException | LocalError exception) {
            errorListener.onError(exception);
        }
        return returnObject != null ? returnObject.toString() : null;
    }

    /**
     * With an API host of "api.example.org", the hosts "api.example.org" and "x.api.example.org"
     * pass. "evilapi.example.org" fails because the suffix match requires a leading dot.
     */
    private boolean isAllowedToAuthenticate(String host, String apiHost) {
        return host.endsWith(".app-host.example") || host.endsWith(".test.app-host.example") || host.equals(apiHost) || host.endsWith("." + apiHost);
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    public interface ErrorListener {
        void onError(Exception exception);
    }
}
