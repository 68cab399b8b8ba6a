// Stand-in for Urban Airship's Autopilot: the base of the app's CustomAutoPilot. UrbanAirshipProvider (declared in the
// manifest, as the SDK's own manifest declares it) takes off with the class named by the com.urbanairship.autopilot
// meta-data (Urban Airship is not served; see README).
package com.urbanairship;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public abstract class Autopilot {
    static final String AUTOPILOT_META_DATA = "com.urbanairship.autopilot";

    /**
     * Makes the app's Autopilot, takes off with its options, tells it that the SDK is ready and gives the device its
     * channel; once for each start of the app (tests start a new Application in the same JVM).
     */
    public static synchronized void automaticTakeOff(Context context) {
        if (UAirship.getApplicationContext() == context.getApplicationContext()) return;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String name = info.metaData == null ? null : info.metaData.getString(AUTOPILOT_META_DATA);
            if (name == null) return;
            Autopilot autopilot = (Autopilot) Class.forName(name).getDeclaredConstructor().newInstance();
            UAirship.takeOff((Application) context.getApplicationContext(), autopilot.createAirshipConfigOptions(context));
            autopilot.onAirshipReady(UAirship.shared());
            UAirship.shared().getPushManager().registerChannel(UAirship.getApplicationContext());
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            android.util.Log.e("UAirship", "Autopilot: unable to take off", e);
        }
    }

    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        return null;
    }

    public abstract void onAirshipReady(UAirship airship);
}
