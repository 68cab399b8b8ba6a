// Stand-in for Urban Airship's UAirship (the SDK 9-12 API; Urban Airship is not served; see README).
// Autopilot takes off with the app's options: shared() gives the instance of this start, whose PushManager keeps its
// flags and gives the device its channel.
package com.urbanairship;

import android.app.Application;
import android.content.Context;

import com.urbanairship.push.PushManager;

public class UAirship {
    private static UAirship sharedAirship;
    private static Application application;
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

    static synchronized void takeOff(Application app, AirshipConfigOptions options) {
        application = app;
        sharedAirship = new UAirship();
    }

    public static Context getApplicationContext() {
        return application;
    }

    public PushManager getPushManager() {
        return pushManager;
    }
}
