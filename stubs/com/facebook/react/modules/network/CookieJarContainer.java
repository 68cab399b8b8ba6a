// Stand-in for React Native's CookieJarContainer: an OkHttp CookieJar that wraps another (React Native is not served; see README).
package com.facebook.react.modules.network;

import okhttp3.CookieJar;

public interface CookieJarContainer extends CookieJar {
    void setCookieJar(CookieJar cookieJar);

    void removeCookieJar();
}
