/*
 * Implements React Native's CookieJarContainer so that no cookies are ever stored or sent. Every
 * request gets an empty cookie list, and any jar or response cookies handed to it are ignored.
 */
package com.vallelix.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.modules.network.CookieJarContainer;

import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Crutch to avoid caching cookies
 */
public class VallelixCookieJarContainer implements CookieJarContainer {

    @Nullable
    @Override
    public List<Cookie> loadForRequest(@NonNull HttpUrl url) {
        // This always returns a new-free, immutable empty list, never null, so OkHttp attaches no
        // Cookie header.
        return Collections.emptyList();
    }

    @Override
    public void removeCookieJar() {
        // no-op
    }

    @Override
    public void saveFromResponse(@NonNull HttpUrl url, @NonNull List<Cookie> cookies) {
        // no-op
    }

    @Override
    public void setCookieJar(@NonNull CookieJar cookieJar) {
        // no-op
    }
}
