/*
 * Loads the icon font from the app assets on first request and keeps it in a static field under a
 * class-wide lock, so later callers share one Typeface.
 */
package com.vallelix.util;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The Font Awesome icon font, loaded once from the assets.
 */
public final class TypefaceUtils {
    public static final String TAG = TypefaceUtils.class.getSimpleName();
    private static final String FONT_AWESOME_PATH = "fonts/fontawesome-webfont.ttf";

    private static Typeface typefaceAwesome;

    private TypefaceUtils() {
    }

    public static synchronized Typeface getTypefaceAwesome(Context context) {
        if (typefaceAwesome == null) {
            try {
                typefaceAwesome = Typeface.createFromAsset(context.getAssets(), FONT_AWESOME_PATH);
            } catch (RuntimeException e) {
                Logger.debug(TAG, "Font Awesome is missing from the assets: " + e);
                // The failure is not cached, so each later call tries the load again.
                return Typeface.DEFAULT;
            }
        }
        return typefaceAwesome;
    }
}
