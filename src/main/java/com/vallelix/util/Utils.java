package com.vallelix.util;

import android.app.Activity;

public class Utils {

    /**
     * True only while the activity is neither destroyed nor finishing, so callers can skip UI work
     * after finish().
     */
    public static boolean isActivityRunning(Activity activity) {
        if (activity.isDestroyed() ||
                activity.isFinishing()) {
            return false;
        } else {
            return true;
        }
    }
}
