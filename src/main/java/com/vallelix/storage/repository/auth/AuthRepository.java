package com.vallelix.storage.repository.auth;

import com.vallelix.model.LoginInfoResponse;

public interface AuthRepository {

    interface Listener {
        void onSuccess();
    }

    interface LoginInfoListener {
        void onSuccess(LoginInfoResponse loginInfoResponse);
    }

    interface ErrorListener {
        void onError(Throwable e);
    }

    /** Logs in with a user name and password; the tokens it gets are stored. */
    void login(String username, String password, Listener listener, ErrorListener errorListener);

    /** Asks which identity provider the user name logs in with. */
    void loginInfoForUsername(String username, LoginInfoListener listener, ErrorListener errorListener);

    /** Forgets the stored tokens and invalidates the refresh token on the server. */
    void invalidateToken(Listener listener, ErrorListener errorListener);
}
