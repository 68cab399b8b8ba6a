/*
 * Builds the HTTP user-agent string, checks for network connectivity, shows a no-connection
 * snackbar and clears WebView cookies. The injected Environment supplies a white-label app id,
 * which is added to the user agent only when it is not empty. The instance connectivity check
 * passes the injected application context to the static one.
 */
package com.vallelix.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;
import android.webkit.CookieManager;

import com.google.android.material.snackbar.Snackbar;
import com.vallelix.Environment;
import com.vallelix.extensions.FrameworkExtensionsKt;

import javax.inject.Inject;

import nl.vallelix.ryanco.R;

public class NetworkUtils {
        public static final String TAG = NetworkUtils.class.getCanonicalName();

    private Environment environment;

    private Context applicationContext;

    @Inject
    public NetworkUtils(Context applicationContext, Environment environment) {
        this.applicationContext = applicationContext;
        this.environment = environment;
    }

    /**
     * Brand and model are joined with a space. The white-label part, when present, goes just
     * before the closing ";)".
     */
    public String getUserAgent() {
        String userAgent = "android-client/" + "269" +
            " (android-version: " + Build.VERSION.SDK_INT + "; " +
            "app-version: " + "8.8.2" + "; " +
            "device: " + Build.BRAND + " " + Build.MODEL + getWhitelableAppIdParameter() + ";)";

        return userAgent;
    }

    private String getWhitelableAppIdParameter() {
        String whitelabelAppId = environment.getWhiteLabelAppId();
        String whitelableAppIdParameter = "";
        if (!whitelabelAppId.isEmpty()) {
            whitelableAppIdParameter = "; whitelabelApp: " + whitelabelAppId;
        }

        return whitelableAppIdParameter;
    }

    public boolean isConnectedToInternet() {
        return isConnectedToInternet(applicationContext);
    }


    /**
     * Returns true as soon as any reported network is CONNECTED. A missing ConnectivityManager or
     * a null network list counts as offline.
     */
    public static boolean isConnectedToInternet(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Activity.CONNECTIVITY_SERVICE);
        if (connMgr != null) {
            NetworkInfo[] version = connMgr.getAllNetworkInfo();

            if (version != null) {
                for (NetworkInfo networkInfo : version) {
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * With a listener, the snackbar stays until dismissed and offers a retry action; without one
     * it shows for LENGTH_LONG. Any exception while building or showing it is logged, and the
     * return can then be null, so callers must check for null.
     */
    public static Snackbar showNoConnectionSnackbar(Activity activity, View.OnClickListener listener) {
        Snackbar snackbar = null;

        try {
            snackbar = FrameworkExtensionsKt.makeSnackbar(activity, R.string.TOAST_NO_INTERNET, Snackbar.LENGTH_INDEFINITE);
            if (listener != null) {
                snackbar.setAction(R.string.RETRY_BUTTON_TITLE, listener);
            } else {
                snackbar.setDuration(Snackbar.LENGTH_LONG);
            }
            snackbar.show();
        } catch (Exception e) {
            Logger.reportWarning(TAG, "Problem showing Snackbar", e);
        }

        return snackbar;
    }


    /**
     * Removes every cookie without a completion callback, then flushes the cookie store to
     * persistent storage.
     */
    public static void clearCookies() {
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }

}
