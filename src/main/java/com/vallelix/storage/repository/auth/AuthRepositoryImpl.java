/*
 * Handles sign-in against the OAuth token service: a password grant whose tokens and user name are
 * saved in SharedStorageUtils, a lookup of how a user name logs in, and logout that clears the
 * stored tokens and then revokes the refresh token on the server. Refused token requests are
 * turned by toError into an AuthenticationError carrying the OAuth error code, its description and
 * a back-off time taken from Retry-After or the body. All network calls are asynchronous and
 * report only through the given listeners.
 */
package com.vallelix.storage.repository.auth;

import androidx.annotation.NonNull;

import com.vallelix.Environment;
import com.vallelix.api.AuthService;
import com.vallelix.api.Constants;
import com.vallelix.api.error.AuthenticationError;
import com.vallelix.model.AccessTokenResponse;
import com.vallelix.model.LoginInfoResponse;
import com.vallelix.util.SharedStorageUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Logs in through the OAuth token endpoint and keeps the tokens it gets in SharedStorageUtils.
 */
public class AuthRepositoryImpl implements AuthRepository {
    /**
     * Status code for rate limiting; toError treats it like an OAuth rate_limited error.
     */
    private static final int HTTP_TOO_MANY_REQUESTS = 429;

    private final AuthService service;
    private final SharedStorageUtils sharedStorageUtils;
    private final Environment environment;

    public AuthRepositoryImpl(AuthService service, SharedStorageUtils sharedStorageUtils, Environment environment) {
        this.service = service;
        this.sharedStorageUtils = sharedStorageUtils;
        this.environment = environment;
    }

    @Override
    public void login(final String username, String password, final Listener listener, final ErrorListener errorListener) {
        // Sent as the form fields of an OAuth password grant; this class uses the password only
        // for this request and does not store it.
        Map<String, String> fields = new HashMap<>();
        fields.put("grant_type", "password");
        fields.put("username", username);
        fields.put("password", password);

        service.login(fields).enqueue(new Callback<AccessTokenResponse>() {
            @Override
            public void onResponse(@NonNull Call<AccessTokenResponse> call, @NonNull Response<AccessTokenResponse> response) {
                AccessTokenResponse tokens = response.body();
                // A 2xx without an access token is refused too; toError then returns a plain
                // HttpException, because such a response has no error body to classify.
                if (!response.isSuccessful() || tokens == null || tokens.getAccessToken() == null) {
                    errorListener.onError(toError(response));
                    return;
                }
                // A missing or non-positive lifetime falls back to
                // Constants.ACCESS_TOKEN_LONG_TTL, e.g. expires_in 0 stores the token with that
                // long lifetime instead of 0.
                int expiresIn = tokens.getExpiresIn() > 0 ? tokens.getExpiresIn() : Constants.ACCESS_TOKEN_LONG_TTL;
                sharedStorageUtils.storeAccessToken(tokens.getAccessToken(), expiresIn);
                // The refresh token is written only when the server sends one.
                if (tokens.getRefreshToken() != null) {
                    sharedStorageUtils.storeRefreshToken(tokens.getRefreshToken());
                }
                sharedStorageUtils.storeLastUsername(username);
                listener.onSuccess();
            }

            @Override
            public void onFailure(@NonNull Call<AccessTokenResponse> call, @NonNull Throwable t) {
                errorListener.onError(t);
            }
        });
    }

    @Override
    public void loginInfoForUsername(String username, final LoginInfoListener listener, final ErrorListener errorListener) {
        service.loginInfoForUsername(Constants.SAML_REDIRECT_SCHEME, username, environment.getWhiteLabelAppId())
                .enqueue(new Callback<LoginInfoResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<LoginInfoResponse> call, @NonNull Response<LoginInfoResponse> response) {
                        LoginInfoResponse loginInfo = response.body();
                        // Unlike login and logout, a refused lookup is not parsed by toError; it
                        // is reported as a plain HttpException.
                        if (!response.isSuccessful() || loginInfo == null) {
                            errorListener.onError(new HttpException(response));
                            return;
                        }
                        listener.onSuccess(loginInfo);
                    }

                    @Override
                    public void onFailure(@NonNull Call<LoginInfoResponse> call, @NonNull Throwable t) {
                        errorListener.onError(t);
                    }
                });
    }

    @Override
    public void invalidateToken(final Listener listener, final ErrorListener errorListener) {
        // The stored tokens are gone whatever the server answers
        sharedStorageUtils.clearTokens();
        // When no refresh token is left to revoke, logout succeeds at once without a network call.
        String refreshToken = sharedStorageUtils.takeRefreshTokenToInvalidate();
        if (refreshToken == null) {
            listener.onSuccess();
            return;
        }

        service.invalidateToken(refreshToken).enqueue(new Callback<AccessTokenResponse>() {
            @Override
            public void onResponse(@NonNull Call<AccessTokenResponse> call, @NonNull Response<AccessTokenResponse> response) {
                if (response.isSuccessful()) {
                    listener.onSuccess();
                } else {
                    // A refused revocation is still reported as an error, although the local
                    // tokens were already cleared above.
                    errorListener.onError(toError(response));
                }
            }

            @Override
            public void onFailure(@NonNull Call<AccessTokenResponse> call, @NonNull Throwable t) {
                errorListener.onError(t);
            }
        });
    }

    /** The OAuth error of a refused request ({"error": "invalid_grant", "error_description": …}). */
    private static Throwable toError(Response<?> response) {
        String error = null;
        String description = null;
        // Retry-After is read as whole seconds; a missing header or an HTTP-date gives 0, and the
        // body's retry_after field is then used instead. Example: a header of "30" gives 30 and
        // the body value is ignored.
        int backoffTime = parseSeconds(response.headers().get("Retry-After"));
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            try {
                // An error body can be read only once, so it is consumed here and nowhere else; a
                // body that is not JSON leaves error and description null.
                JSONObject json = new JSONObject(errorBody.string());
                error = json.optString("error", null);
                description = json.optString("error_description", null);
                if (backoffTime == 0) backoffTime = json.optInt("retry_after", 0);
            } catch (IOException | JSONException ignored) {
                // not an OAuth error body
            }
        }

        AuthenticationError.Type type;
        // The 429 check comes first, so a 429 whose body says invalid_grant is still RATE_LIMITED.
        if (response.code() == HTTP_TOO_MANY_REQUESTS || "rate_limited".equals(error)) {
            type = AuthenticationError.Type.RATE_LIMITED;
        } else if ("invalid_grant".equals(error)) {
            type = AuthenticationError.Type.INVALID_GRANT;
        } else if (error == null && response.isSuccessful()) {
            return new HttpException(response);
        } else {
            type = AuthenticationError.Type.UNKNOWN;
        }
        // The message prefers error_description and falls back to the bare error code; both can be
        // null, e.g. for a 500 with an HTML body, which gives UNKNOWN.
        return new AuthenticationError(type, description != null ? description : error, backoffTime);
    }

    /**
     * Negative values are clamped to 0 and unparsable text gives 0, e.g. " 12 " gives 12, "-5"
     * gives 0 and "soon" gives 0.
     */
    private static int parseSeconds(String value) {
        try {
            return value != null ? Math.max(0, Integer.parseInt(value.trim())) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
