// Stand-in for Urban Airship's UAirship (the SDK 9-12 API; Urban Airship is not served; see README).
// Nothing takes off and nothing registers: shared() gives one instance whose PushManager keeps its flags
// and has no channel id, and there is no application context to give.
package com.urbanairship;

import android.content.Context;

import com.urbanairship.push.PushManager;

public class UAirship {
    private static UAirship sharedAirship;
    private final PushManager pushManager = new PushManager();

    private UAirship() {
    }

    public static synchronized UAirship shared() {
        if (sharedAirship == null) sharedAirship = new UAirship();
        return sharedAirship;
    }

    public static synchronized boolean isFlying() {
        return sharedAirship != null;
    }

    public static boolean isTakingOff() {
        return false;
    }

    public static Context getApplicationContext() {
        return null;
    }

    public PushManager getPushManager() {
        return pushManager;
    }
}
