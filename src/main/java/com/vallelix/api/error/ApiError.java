package com.vallelix.api.error;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

/**
 * An error of a call to the API: an error answer of the server (its JSON error code, see
 * {@link #fromResponse}) or a local failure to reach it (the negative codes).
 * An IOException, so that ResponseInterceptor can throw it through OkHttp and Retrofit.
 */
public class ApiError extends IOException {

    public enum Code {
        SUCCESS(0),
        GENERIC_ERROR(1),
        INVALID_TOKEN(2),
        INVALID_CONSUMER(3),
        INSUFFICIENT_SCOPE(4),
        NOT_FOUND(5),
        ALREADY_MEMBER(6),
        NOT_A_MEMBER(7),
        TOS_NOT_ACCEPTED(34),
        DOWN_FOR_SCHEDULED_MAINTENANCE(5000),
        // Local errors: the server could not be reached or understood
        NO_CONNECTION(-1001),
        SOCKET_TIMEOUT(-1002),
        SERVER_DOWN(-1003),
        UNEXPECTED_REPLY(-1004);

        private final int value;

        Code(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }

        @Nullable
        public static Code findByCode(int code) {
            for (Code c : values()) {
                if (c.value == code) return c;
            }
            return null;
        }
    }

    private final Code code;
    @Nullable
    private final String friendlyMessage;

    public ApiError(@NonNull Code code, @Nullable String details) {
        this(code, details, null, null);
    }

    public ApiError(@NonNull Code code, @Nullable String details, @Nullable String friendlyMessage) {
        this(code, details, null, friendlyMessage);
    }

    public ApiError(@NonNull Code code, @Nullable String details, @Nullable Throwable cause,
                    @Nullable String friendlyMessage) {
        super(details != null ? code + ": " + details : code.toString(), cause);
        this.code = code;
        this.friendlyMessage = friendlyMessage;
    }

    public static ApiError genericError(@Nullable String friendlyMessage) {
        return new ApiError(Code.GENERIC_ERROR, null, friendlyMessage);
    }

    @NonNull
    public Code getCode() {
        return code;
    }

    /** The message to show to the user, when the server (or the caller) gave one. */
    @Nullable
    public String getFriendlyMessage() {
        return friendlyMessage;
    }

    /** The JSON error of the API: {"code": 5, "message": "shown to the user", "details": "…"}, optionally wrapped in {"error": …}. */
    static final class Body {
        Code code;
        String message;
        String details;
    }

    /**
     * The error of an unsuccessful API answer: the code of its JSON body, or else one that follows from the
     * HTTP status.
     */
    @NonNull
    public static ApiError fromResponse(@NonNull Gson gson, int httpStatus, @Nullable String body) {
        Body parsed = null;
        try {
            JsonElement json = body != null ? JsonParser.parseString(body) : null;
            if (json != null && json.isJsonObject()) {
                JsonObject object = json.getAsJsonObject();
                if (object.has("error") && object.get("error").isJsonObject()) {
                    object = object.getAsJsonObject("error");
                }
                if (object.has("code")) parsed = gson.fromJson(object, Body.class);
            }
        } catch (RuntimeException ignored) {
            // not a JSON error body
        }
        if (parsed != null && parsed.code != null) {
            return new ApiError(parsed.code, parsed.details != null ? parsed.details : "HTTP " + httpStatus, parsed.message);
        }
        return new ApiError(codeForStatus(httpStatus), "HTTP " + httpStatus + (body != null && !body.isEmpty() ? ": " + body : ""));
    }

    private static Code codeForStatus(int httpStatus) {
        switch (httpStatus) {
            case 401:
                return Code.INVALID_TOKEN;
            case 403:
                return Code.INSUFFICIENT_SCOPE;
            case 404:
                return Code.NOT_FOUND;
            default:
                return httpStatus >= 500 ? Code.SERVER_DOWN : Code.GENERIC_ERROR;
        }
    }
}
