// Stand-in for Urban Airship's Autopilot: the base of the app's CustomAutoPilot. Nothing calls it here: the real
// SDK's own content provider does, from the manifest's com.urbanairship.autopilot entry (Urban Airship is not served; see README).
package com.urbanairship;

import android.content.Context;

public abstract class Autopilot {
    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        return null;
    }

    public abstract void onAirshipReady(UAirship airship);
}
