package com.vallelix.api.error;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A refused login or token request (an OAuth error of the auth server). */
public class AuthenticationError extends Exception {

    public enum Type {
        INVALID_GRANT,
        RATE_LIMITED,
        UNKNOWN
    }

    private final Type error;
    private final int backoffTime;

    public AuthenticationError(@NonNull Type error, @Nullable String message) {
        this(error, message, 0);
    }

    /** @param backoffTime seconds to wait before trying again, 0 when unknown */
    public AuthenticationError(@NonNull Type error, @Nullable String message, int backoffTime) {
        super(message);
        this.error = error;
        this.backoffTime = backoffTime;
    }

    @NonNull
    public Type getError() {
        return error;
    }

    public int getBackoffTime() {
        return backoffTime;
    }
}
