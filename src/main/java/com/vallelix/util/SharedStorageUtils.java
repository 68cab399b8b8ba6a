package com.vallelix.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.vallelix.api.Constants;
import com.vallelix.storage.IDBHandler;

import org.threeten.bp.Instant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * What the app keeps between runs: the tokens (encrypted through KeyStoreUtil) and their expiry,
 * the active network and user, the user names used to log in and the local legal state.
 */
public class SharedStorageUtils {
    public static final String TAG = SharedStorageUtils.class.getSimpleName();

    public static final String ACCESS_TOKEN_KEY = "access_token_encrypted";
    public static final String ACCESS_TOKEN_EXPIRY_KEY = "access_token_expiry";
    public static final String REFRESH_TOKEN_KEY = "refresh_token_encrypted";
    public static final String REFRESH_TOKEN_EXPIRY_KEY = "refresh_token_expiry";
    public static final String NETWORK_EID_KEY = "network_eid";
    public static final String NETWORK_COUNT_KEY = "network_count";
    /** Written by NetworkRepositoryImpl with the network. */
    public static final String USER_EID_KEY = "GLOBAL_USER_EID";
    /** Set by ErrorHandler when the API asks for the terms of use, removed when they are accepted. */
    public static final String PENDING_TERMS_KEY = "has_pending_terms";
    public static final String USERNAMES_KEY = "login_usernames";
    public static final String ACCEPTED_PRIVACY_STATEMENTS_KEY = "accepted_privacy_statement_versions";

    /** Lifetime of a refresh token on the server (14 days), counted from when it was stored. */
    public static final long REFRESH_TOKEN_TTL_SECONDS = 14 * 24 * 3600;
    private static final int MAX_USERNAMES = 10;

    private final Context context;
    private final SharedPreferences preferences;
    private final KeyStoreUtil keyStoreUtil;
    private final IDBHandler dbHandler;
    // The refresh token of a session that was just cleared, until AuthRepository invalidates it on the server
    private String refreshTokenToInvalidate;

    public SharedStorageUtils(Context context, SharedPreferences preferences, KeyStoreUtil keyStoreUtil, IDBHandler dbHandler) {
        this.context = context;
        this.preferences = preferences;
        this.keyStoreUtil = keyStoreUtil;
        this.dbHandler = dbHandler;
    }

    // Tokens

    public void storeAccessToken(String accessToken, int expiresIn) {
        long expiry = System.currentTimeMillis() + expiresIn * 1000L;
        preferences.edit()
                .putLong(ACCESS_TOKEN_EXPIRY_KEY, expiry)
                .putString(ACCESS_TOKEN_KEY, keyStoreUtil.encrypt(accessToken))
                .apply();
    }

    public void storeRefreshToken(String refreshToken) {
        long expiry = System.currentTimeMillis() + REFRESH_TOKEN_TTL_SECONDS * 1000L;
        preferences.edit()
                .putLong(REFRESH_TOKEN_EXPIRY_KEY, expiry)
                .putString(REFRESH_TOKEN_KEY, keyStoreUtil.encrypt(refreshToken))
                .apply();
    }

    public void clearTokens() {
        rememberRefreshTokenToInvalidate();
        preferences.edit()
                .remove(ACCESS_TOKEN_KEY)
                .remove(ACCESS_TOKEN_EXPIRY_KEY)
                .remove(REFRESH_TOKEN_KEY)
                .remove(REFRESH_TOKEN_EXPIRY_KEY)
                .apply();
    }

    /** A stored access token that does not expire within the next {@link Constants#EXPIRY_MARGIN} seconds. */
    public boolean isAccessTokenValid() {
        return getValidAccessToken() != null;
    }

    public String getValidAccessToken() {
        long expiry = preferences.getLong(ACCESS_TOKEN_EXPIRY_KEY, 0L);
        if (System.currentTimeMillis() + Constants.EXPIRY_MARGIN * 1000L >= expiry) return null;
        return emptyToNull(keyStoreUtil.decrypt(preferences.getString(ACCESS_TOKEN_KEY, null)));
    }

    /** @return the expiry of the stored access token (ISO-8601), or null when there is none */
    public String getAccessTokenExpiryDate() {
        long expiry = preferences.getLong(ACCESS_TOKEN_EXPIRY_KEY, 0L);
        return expiry > 0 ? Instant.ofEpochMilli(expiry).toString() : null;
    }

    /** A refresh token is stored and has not expired. */
    public boolean isRefreshTokenValid() {
        return getValidRefreshToken() != null;
    }

    public String getValidRefreshToken() {
        long expiry = preferences.getLong(REFRESH_TOKEN_EXPIRY_KEY, 0L);
        if (System.currentTimeMillis() >= expiry) return null;
        return emptyToNull(keyStoreUtil.decrypt(preferences.getString(REFRESH_TOKEN_KEY, null)));
    }

    /** @return the refresh token of the session cleared last (once), or the stored valid one */
    public synchronized String takeRefreshTokenToInvalidate() {
        String token = refreshTokenToInvalidate != null ? refreshTokenToInvalidate : getValidRefreshToken();
        refreshTokenToInvalidate = null;
        return token;
    }

    private synchronized void rememberRefreshTokenToInvalidate() {
        String token = getValidRefreshToken();
        if (token != null) refreshTokenToInvalidate = token;
    }

    // Network and user

    public String getNetworkEid() {
        return emptyToNull(preferences.getString(NETWORK_EID_KEY, null));
    }

    /** Stores the active network; an empty or null eid removes it. Switching networks clears the old network's data. */
    public void storeNetworkEid(String networkEid) {
        String current = getNetworkEid();
        if (TextUtils.isEmpty(networkEid)) {
            preferences.edit().remove(NETWORK_EID_KEY).apply();
            return;
        }
        if (current != null && !current.equals(networkEid)) {
            dbHandler.setActiveNetwork();
        }
        preferences.edit().putString(NETWORK_EID_KEY, networkEid).apply();
    }

    /** Forgets the active network and the data of it. */
    public void resetNetwork() {
        preferences.edit().remove(NETWORK_EID_KEY).apply();
        dbHandler.setActiveNetwork();
    }

    public int getNetworkCount() {
        return preferences.getInt(NETWORK_COUNT_KEY, 0);
    }

    public void storeNetworkCount(int networkCount) {
        preferences.edit().putInt(NETWORK_COUNT_KEY, networkCount).apply();
    }

    // Login names

    /** Remembers a user name that logged in, most recent first. */
    public void storeLastUsername(String username) {
        if (TextUtils.isEmpty(username)) return;
        List<String> usernames = getUsernamesForLoginAutocomplete();
        usernames.remove(username);
        usernames.add(0, username);
        while (usernames.size() > MAX_USERNAMES) usernames.remove(usernames.size() - 1);
        preferences.edit().putString(USERNAMES_KEY, TextUtils.join("\n", usernames)).apply();
    }

    public List<String> getUsernamesForLoginAutocomplete() {
        String stored = preferences.getString(USERNAMES_KEY, null);
        if (TextUtils.isEmpty(stored)) return new ArrayList<>();
        return new ArrayList<>(Arrays.asList(stored.split("\n")));
    }

    // Legal documents

    public boolean isTermsPending() {
        return preferences.getBoolean(PENDING_TERMS_KEY, false);
    }

    public void saveLocallyAcceptedPrivacyStatementVersion(String version) {
        if (version == null) return;
        Set<String> versions = new HashSet<>(preferences.getStringSet(ACCEPTED_PRIVACY_STATEMENTS_KEY, new HashSet<String>()));
        versions.add(version);
        preferences.edit().putStringSet(ACCEPTED_PRIVACY_STATEMENTS_KEY, versions).apply();
    }

    public boolean isPrivacyStatementAcceptedLocally(String version) {
        return version != null
                && preferences.getStringSet(ACCEPTED_PRIVACY_STATEMENTS_KEY, new HashSet<String>()).contains(version);
    }

    // Session

    /** Removes the session (tokens, network, user, legal state); keeps the login names, the device id and the encryption key. */
    public void clearAllExceptNecessary() {
        rememberRefreshTokenToInvalidate();
        preferences.edit()
                .remove(ACCESS_TOKEN_KEY)
                .remove(ACCESS_TOKEN_EXPIRY_KEY)
                .remove(REFRESH_TOKEN_KEY)
                .remove(REFRESH_TOKEN_EXPIRY_KEY)
                .remove(NETWORK_EID_KEY)
                .remove(NETWORK_COUNT_KEY)
                .remove(USER_EID_KEY)
                .remove(PENDING_TERMS_KEY)
                .remove(ACCEPTED_PRIVACY_STATEMENTS_KEY)
                .apply();
    }

    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    private static String emptyToNull(String value) {
        return TextUtils.isEmpty(value) ? null : value;
    }
}
