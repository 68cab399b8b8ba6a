package com.vallelix;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

/** Which environment the app uses: the one chosen in the environment chooser, else the local one. */
public class EnvironmentRepository {
    static final String ENVIRONMENT_TYPE_KEY = "environment_type";

    private final SharedPreferences preferences;

    public EnvironmentRepository(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @NonNull
    public EnvironmentType getEnvironmentType() {
        String stored = preferences.getString(ENVIRONMENT_TYPE_KEY, null);
        if (stored != null) {
            try {
                return EnvironmentType.valueOf(stored);
            } catch (IllegalArgumentException ignored) {
                // a type of an older version: fall back to the default
            }
        }
        return EnvironmentType.DEVELOPMENT;
    }

    @NonNull
    public Environment getEnvironment() {
        return Environment.of(getEnvironmentType());
    }

    /** Takes effect when the app process starts again. */
    public void setEnvironmentType(@NonNull EnvironmentType type) {
        preferences.edit().putString(ENVIRONMENT_TYPE_KEY, type.name()).commit();
    }
}
