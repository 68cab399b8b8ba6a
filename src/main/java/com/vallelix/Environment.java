package com.vallelix;

import androidx.annotation.NonNull;

/**
 * A backend: where the app logs in (auth), calls the API and connects to the emitter (socket.io),
 * with the white-label app id and the push keys that belong to it.
 */
public final class Environment {
    /** The setting (Java system property or environment variable) with the URL of the local server. */
    public static final String SERVER_URL_SETTING = "VALLELIX_SERVER_URL";
    public static final String DEFAULT_LOCAL_SERVER_URL = "http://localhost:8080/";

    private final String name;
    private final EnvironmentType type;
    private final String authBaseUrl;
    private final String apiBaseUrl;
    private final String emitterUrl;
    private final String whiteLabelAppId;
    private final String pushKey;
    private final String pushSecret;

    public Environment(@NonNull String name, @NonNull EnvironmentType type, @NonNull String authBaseUrl,
                       @NonNull String apiBaseUrl, @NonNull String emitterUrl, @NonNull String whiteLabelAppId,
                       @NonNull String pushKey, @NonNull String pushSecret) {
        this.name = name;
        this.type = type;
        this.authBaseUrl = authBaseUrl;
        this.apiBaseUrl = apiBaseUrl;
        this.emitterUrl = emitterUrl;
        this.whiteLabelAppId = whiteLabelAppId;
        this.pushKey = pushKey;
        this.pushSecret = pushSecret;
    }

    /** The environment of the given type. */
    @NonNull
    public static Environment of(@NonNull EnvironmentType type) {
        switch (type) {
            case PRODUCTION:
                return new Environment("Production", type,
                        "https://auth.example.invalid/",
                        "https://api.example.invalid/",
                        "https://emitter.example.invalid/",
                        "", "YOUR_PUSH_KEY", "YOUR_PUSH_SECRET");
            case DEVELOPMENT:
            default:
                // The local server answers the auth and API paths and the emitter at one address
                String server = localServerUrl();
                return new Environment("Local", EnvironmentType.DEVELOPMENT,
                        server, server, server,
                        "", "YOUR_DEV_PUSH_KEY", "YOUR_DEV_PUSH_SECRET");
        }
    }

    /**
     * The URL of the local server: the setting {@value #SERVER_URL_SETTING} (system property, else
     * environment variable), else {@value #DEFAULT_LOCAL_SERVER_URL}. Always ends with "/".
     */
    @NonNull
    public static String localServerUrl() {
        String url = System.getProperty(SERVER_URL_SETTING);
        if (url == null || url.trim().isEmpty()) url = System.getenv(SERVER_URL_SETTING);
        if (url == null || url.trim().isEmpty()) url = DEFAULT_LOCAL_SERVER_URL;
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public EnvironmentType getType() {
        return type;
    }

    @NonNull
    public String getAuthBaseUrl() {
        return authBaseUrl;
    }

    @NonNull
    public String getApiBaseUrl() {
        return apiBaseUrl;
    }

    @NonNull
    public String getEmitterUrl() {
        return emitterUrl;
    }

    /** The white-label app id, "" when the app is not a white-label one. */
    @NonNull
    public String getWhiteLabelAppId() {
        return whiteLabelAppId;
    }

    @NonNull
    public String getPushKey() {
        return pushKey;
    }

    @NonNull
    public String getPushSecret() {
        return pushSecret;
    }

    public boolean isDevelopmentBuild() {
        return type != EnvironmentType.PRODUCTION;
    }

    @NonNull
    @Override
    public String toString() {
        return name + " (" + apiBaseUrl + ")";
    }
}
