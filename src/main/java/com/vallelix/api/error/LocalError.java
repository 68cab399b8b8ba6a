/*
 * Carries a device-side failure as a LocalError.Code, an optional cause and an optional message
 * for the user.
 */
package com.vallelix.api.error;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** An error found on the device rather than by the server. */
public class LocalError extends Exception {

    public enum Code {
        NOT_FOUND,
        SECURITY
    }

    private final Code code;
    @Nullable
    private final String friendlyMessage;

    public LocalError(@NonNull Code code, @Nullable String details, @Nullable Throwable cause,
                      @Nullable String friendlyMessage) {
        // details becomes the exception message, while friendlyMessage is kept apart for display;
        // either may be null.
        super(details, cause);
        this.code = code;
        this.friendlyMessage = friendlyMessage;
    }

    @NonNull
    public Code getCode() {
        return code;
    }

    @Nullable
    public String getFriendlyMessage() {
        return friendlyMessage;
    }
}
