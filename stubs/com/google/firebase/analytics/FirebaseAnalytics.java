// Stand-in for Firebase Analytics: events and user properties go nowhere (firebase-analytics is not served; FirebaseApp comes from the served firebase-common; see README).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void setUserId(String id) {
    }

    public void setUserProperty(String name, String value) {
    }

    public void resetAnalyticsData() {
    }

    public void logEvent(String name, Bundle params) {
    }
}
